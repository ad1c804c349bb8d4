/*
 * Adapter from the lifecycle observer interface to a Kotlin single-argument function.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

// Forwards each lifecycle event to the wrapped callback.
public final class LifecycleEventForwarder implements LifecycleEventObserver {

    public final Function1 callback;

    public LifecycleEventForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the event is passed on. The source owner is dropped, and whatever the callback
        // returns is ignored.
        this.callback.invoke(event);
    }
}
