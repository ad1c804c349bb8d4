/*
 * Forwards a fragment operation's cancellation to its animator. When the signal fires, onCancel
 * ends the animator, which jumps it to its final values, then writes one verbose log line naming
 * the operation if FragmentManager logging is enabled at level 2.
 */
package unnamed

import android.animation.Animator
import android.util.Log
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

/**
 * Ends the animator when the cancellation signal of its fragment operation fires.
 */
class AnimatorCancelListener(
    val animator: Animator,
    val operation: SpecialEffectsController.Operation
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $operation has been canceled."
            )
        }
    }
}
