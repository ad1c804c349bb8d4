/*
 * Animator update listener with two behaviours chosen by kind. Kind 0 ignores the animated value
 * and only calls a() on a ViewPropertyAnimatorUpdateListener target. Any other kind treats target
 * as an AppBarLayout and drawable as a MaterialShapeDrawable. It pushes the current value into
 * that drawable, and into the layout's x drawable when x is also a MaterialShapeDrawable, then
 * calls onUpdate on each listener in the layout's t list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorUpdateTask implements ValueAnimator.AnimatorUpdateListener {

	public final int kind;
	public final Object target, drawable;

	public AnimatorUpdateTask(int kind, Object target, Object drawable) {
		this.kind = kind;
		this.target = target;
		this.drawable = drawable;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0:
				((ViewPropertyAnimatorUpdateListener) target).a();
				break;
			default:
				AppBarLayout appBarLayout = (AppBarLayout) target;
				MaterialShapeDrawable drawable = (MaterialShapeDrawable) this.drawable;
				int i = AppBarLayout.B;
				appBarLayout.getClass();
				// The cast assumes the animator was built with float values, so any other value
				// type throws ClassCastException here.
				float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
				drawable.j(floatValue);
				Drawable drawable2 = appBarLayout.x;
				// The instanceof test also rejects a null x, so in that case only the captured
				// drawable is updated.
				if (drawable2 instanceof MaterialShapeDrawable) {
					((MaterialShapeDrawable) drawable2).j(floatValue);
				}
				Iterator it = ((ArrayList) appBarLayout.t).iterator();
				while (it.hasNext()) {
					((AppBarLayout.LiftOnScrollListener) it.next()).onUpdate();
				}
		}
	}
}
