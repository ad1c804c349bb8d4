/*
 * Animator update listener for an AppBarLayout that turns each frame of an animation into one
 * colour and applies it. The colour comes from MaterialColors.e given the animated Float and the
 * default colours of the start and end lists; it is wrapped in a ColorStateList and handed to the
 * shape drawable's k method. The layout's x drawable also gets the colour when the layout's y
 * value equals targetColor, and then each lift-on-scroll listener in the layout's t list is
 * notified if the drawable's b.c is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final ColorStateList startColors;

    public final ColorStateList endColors;

    public final MaterialShapeDrawable background;

    public final Integer targetColor;

    public final AppBarLayout appBarLayout;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.appBarLayout = appBarLayout;
        this.startColors = colorStateList;
        this.endColors = colorStateList2;
        this.background = materialShapeDrawable;
        this.targetColor = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int ignored = AppBarLayout.B;
        AppBarLayout appBarLayout = this.appBarLayout;
        // getClass() throws NullPointerException here if the layout is null, before any colour
        // work is done.
        appBarLayout.getClass();
        // Only each list's default colour is used, so per-state colours are ignored; the cast
        // needs the animator to produce Float values.
        int color = MaterialColors.e((Float) valueAnimator.getAnimatedValue(), this.startColors.getDefaultColor(), this.endColors.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(color);
        MaterialShapeDrawable materialShapeDrawable = this.background;
        materialShapeDrawable.k(valueOf);
        Integer num;
        // Uses equals, so a different boxed Integer with the same value still matches; a null x or
        // null y skips this step.
        if (appBarLayout.x != null && (num = appBarLayout.y) != null && num.equals(this.targetColor)) {
            DrawableCompat.i(appBarLayout.x, color);
        }
        ArrayList arrayList = appBarLayout.t;
        // Returns early when no listeners are registered, avoiding an iterator.
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AppBarLayout.LiftOnScrollListener liftOnScrollListener = (AppBarLayout.LiftOnScrollListener) it.next();
            // The condition does not depend on the listener, so either every listener is notified
            // or none is.
            if (materialShapeDrawable.b.c != null) {
                liftOnScrollListener.onUpdate();
            }
        }
    }
}
