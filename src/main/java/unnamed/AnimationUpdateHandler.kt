package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.elnelin.login.allemailaccess.Activity.Language_Activity
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

/**
 * Animator update listener shared by several targets.
 *
 * `kind` selects how the target is updated:
 *   0 -> Language_Activity (scales its view)
 *   1 -> Lanuguage_Main_Activity (scales its view)
 *   2 -> Guide_Activity (scales its view)
 *   3 -> AppLovin player UI component
 *   4 -> ClippableRoundedCornerLayout (animates its corner radius)
 *   other -> DrawerLayout (fades the scrim)
 */
class AnimationUpdateHandler(
    val target: KeyEvent.Callback,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The cast in each branch must match the target type that `kind` selects. A mismatched pair
     * throws ClassCastException on the first animation frame, not when the listener is built.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as Language_Activity
                // The animator must be built over floats; an int or color animator would fail this
                // cast. The same value is written to both axes so the view scales uniformly.
                val scale = animator.animatedValue as Float
                activity.my_view.scaleX = scale
                activity.my_view.scaleY = scale
            }
            1 -> {
                val activity = target as Lanuguage_Main_Activity
                val scale = animator.animatedValue as Float
                activity.my_view.scaleX = scale
                activity.my_view.scaleY = scale
            }
            2 -> {
                val activity = target as Guide_Activity
                val scale = animator.animatedValue as Float
                activity.my_view.scaleX = scale
                activity.my_view.scaleY = scale
            }
            3 -> {
                // The holder and the animator are passed on unchanged; this branch reads nothing
                // from the animator itself.
                val holder = target as com.applovin.exoplayer2.ui.b
                com.applovin.exoplayer2.ui.b.a(holder, animator)
            }
            4 -> {
                // The layout's current bounds are passed again each frame, so only the last
                // argument (the animated value) changes between frames.
                val layout = target as ClippableRoundedCornerLayout
                layout.a(
                    layout.getLeft().toFloat(),
                    layout.getTop().toFloat(),
                    layout.getRight().toFloat(),
                    layout.getBottom().toFloat(),
                    animator.animatedValue as Float
                )
            }
            else -> {
                // Every `kind` outside 0–4 lands here, so an unexpected value fails as a
                // DrawerLayout cast.
                val drawer = target as DrawerLayout
                drawer.setScrimColor(computeScrimColor(animator))
            }
        }
    }

    // Scrim color 0x99000000 with its alpha interpolated by the animation progress.
    private fun computeScrimColor(animator: ValueAnimator): Int {
        // The fraction is used, not the animated value, so the alpha follows progress from 0 to 1
        // whatever range the animator was given.
        val alphaFraction = animator.animatedFraction
        // The alpha is interpolated from the DrawerLayoutUtils.a start value down to 0, so the
        // scrim becomes fully transparent as progress reaches 1.
        val alpha = AnimationUtils.b(alphaFraction, DrawerLayoutUtils.a, 0)
        return ColorUtils.e(-1728053248, alpha)
    }
}
