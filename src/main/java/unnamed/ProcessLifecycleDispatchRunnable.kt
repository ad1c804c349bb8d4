/*
 * Sends the process-wide ON_PAUSE when no activity is resumed. If none is started either, it then
 * sends ON_STOP, recording each event in the owner's flags.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class ProcessLifecycleDispatchRunnable(
    val owner: ProcessLifecycleOwner
) : Runnable {

    override fun run() {
        if (owner.resumedCounter == 0) {
            owner.pauseSent = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }

        // Because pauseSent is set just above, ON_STOP can follow in the same run.
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.stopSent = true
        }
    }
}
