/*
 * Runnable that defers one of three static calls, each given the stored target, argument and long
 * value. The variant picks the call, and the casts in run require the target and argument types to
 * match that variant.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.wq;
import com.applovin.impl.yl;

public final class DispatchRunnable2 implements Runnable {

    // Selects which target run() dispatches to.
    public final int variant;
    public final Object target;
    public final Object argument;
    public final long value;

    public DispatchRunnable2(Object target, Object argument, long value, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                com.applovin.impl.tb.f((com.applovin.impl.tb) this.target, (Context) this.argument, this.value);
                return;
            case 1:
                wq.a_2.c((wq.a_2) this.target, this.argument, this.value);
                return;
        }
        // Every variant other than 0 or 1 reaches this call, so the target must be a yl and the
        // argument a Thread.
        yl.a((yl) this.target, (Thread) this.argument, this.value);
    }
}
