/*
 * Observes a lifecycle for one of two receivers chosen by mode. Mode 0 calls c on the
 * MenuHostHelper with the provider once the owner is destroyed. Any other mode drives a
 * LifecycleController: on DESTROYED it calls a(null) on the job and then a() on the controller. On
 * any other state it compares the current state with controller.b, pausing the dispatch queue
 * below that state and resuming it at or above it.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleCallbackObserver(
    val mode: Int,
    val receiver: Any,
    val extra: Any
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> (receiver as MenuHostHelper).let { helper ->
                val menuProvider = extra as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.c(menuProvider)
                }
            }
            else -> (receiver as LifecycleController).let { controller ->
                val parentJob = extra as Job
                // The owner's current state is checked rather than the event, so any event seen
                // after DESTROYED takes this branch.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    parentJob.a(null)
                    controller.a()
                } else {
                    val diff = source.lifecycle.currentState.compareTo(controller.b)
                    val ls: DispatchQueue = controller.c
                    if (diff < 0) {
                        ls.a = true
                    } else if (ls.a) {
                        // Resuming a paused queue throws when ls.b is set.
                        if (!(!ls.b)) {
                            throw IllegalStateException(
                                "Cannot resume a finished dispatcher".toString()
                            )
                        }
                        ls.a = false
                        ls.a()
                    }
                }
            }
        }
    }
}
