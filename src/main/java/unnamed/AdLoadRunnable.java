/*
 * Runnable that defers a call on a wq.a_2 target with an n5 argument, picking one of two static
 * methods by an int mode fixed at construction.
 */
package unnamed;

import com.applovin.impl.n5;
import com.applovin.impl.wq;

public final class AdLoadRunnable implements Runnable {

    public final int mode;

    public final wq.a_2 target;

    public final n5 argument;

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 goes to i; every other value, negatives included, falls to f.
        switch (this.mode) {
            case 0:
                wq.a_2.i(this.target, this.argument);
                return;
            default:
                wq.a_2.f(this.target, this.argument);
                return;
        }
    }

    public AdLoadRunnable(wq.a_2 target, n5 argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
}
