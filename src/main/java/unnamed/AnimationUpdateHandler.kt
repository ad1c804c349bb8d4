/*
 * Applies each frame of a ValueAnimator as a uniform scale of my_view on one of three activity
 * types, and kind, fixed at construction, picks which type target is cast to.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.elnelin.login.allemailaccess.Activity.Language_Activity
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Guide.Guide_Activity

/**
 * Animator update listener shared by several targets.
 *
 * `kind` selects how the target is updated:
 *   0 -> Language_Activity (scales its view)
 *   1 -> Lanuguage_Main_Activity (scales its view)
 *   2 -> Guide_Activity (scales its view)
 */
class AnimationUpdateHandler(
    val target: KeyEvent.Callback,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs on every animator frame, and a frame value of 1.1 sets both scaleX and scaleY to 1.1.
     * The target must really be the activity type that kind names, or the cast throws
     * ClassCastException. animatedValue must be a Float, so only a float animator works. Any kind
     * other than 0, 1 or 2 changes nothing.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as Language_Activity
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
        }
    }
}
