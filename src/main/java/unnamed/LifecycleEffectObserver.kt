/*
 * Runs a Compose lifecycle effect in step with Android lifecycle events. On the entering event it
 * calls the callback with the owner as its scope and keeps the returned result in the shared ref.
 * On the matching leaving event it runs that result's cleanup and clears the ref, so each start of
 * the effect gets at most one cleanup.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

// Mode 0 runs the effect on resume/pause, any other mode on start/stop.
class LifecycleEffectObserver(
    val owner: LifecycleOwner,
    val valueRef: Ref.ObjectRef<Any?>,
    val callback: Function1<Any?, Any?>,
    val mode: Int
) : LifecycleEventObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                // The stored owner, not the lifecycleOwner argument of this event, is cast to the
                // scope; if it is not a LifecycleResumePauseEffectScope, the cast throws on the
                // first event.
                val scope = owner as LifecycleResumePauseEffectScope
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        valueRef.element = callback.invoke(scope)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        val result = valueRef.element as LifecyclePauseOrDisposeEffectResult?
                        if (result != null) {
                            result.runPauseOrOnDisposeEffect()
                        }

                        // Clearing the ref means a repeated ON_PAUSE, or one with no earlier
                        // ON_RESUME, finds null and runs nothing.
                        valueRef.element = null
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Same pairing as above with ON_START and ON_STOP; here the owner must be a
                // LifecycleStartStopEffectScope.
                val scope = owner as LifecycleStartStopEffectScope
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        valueRef.element = callback.invoke(scope)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val result = valueRef.element as LifecycleStopOrDisposeEffectResult?
                        if (result != null) {
                            result.runStopOrDisposeEffect()
                        }

                        valueRef.element = null
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
