/*
 * Runnable that calls p9.i or p9.f on the held p9 instance, chosen by mode; only mode 0 selects i,
 * every other value selects f.
 */
package unnamed;

import com.applovin.impl.p9;

public final class TaskRunnable implements Runnable {

    public final int mode;

    public final p9 target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                p9.i(this.target);
                return;
            default:
                p9.f(this.target);
                return;
        }
    }

    public TaskRunnable(p9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
