/*
 * Adapts a Choreographer to the Executor interface so that submitted work runs from a frame
 * callback instead of immediately.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        // Nothing runs inside execute itself; each command is wrapped in a fresh frame callback
        // and waits until the choreographer delivers its next frame.
        RunnableFrameCallback frameCallback = new RunnableFrameCallback(command, 0);
        choreographer.postFrameCallback(frameCallback);
    }
}
