/*
 * Routes lifecycle events by mode: mode 0 cancels input events still pending on the activity's
 * decor view once it stops, and any other mode passes the owner and event on to
 * ComponentActivity.h.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycleObserver(
    val activity: ComponentActivity,
    val mode: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                // peekDecorView returns null while no decor view exists, so the safe calls skip
                // the cancel then.
                if (event == Lifecycle.Event.ON_STOP) {
                    // Cancel pending input events when the activity stops
                    activity.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            }
            else -> ComponentActivity.h(activity, source, event)
        }
    }
}
