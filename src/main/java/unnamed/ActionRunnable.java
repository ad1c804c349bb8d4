/*
 * When run, calls sm.f with the stored owner if kind is 0 and sm.e with it for any other kind.
 */
package unnamed;

import com.applovin.impl.sm;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final sm owner;

    public ActionRunnable(sm owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        sm owner = this.owner;
        // Only 0 is tested, so every other value, negative ones included, takes the e branch.
        switch (kind) {
            case 0 -> sm.f(owner);
            default -> sm.e(owner);
        }
    }
}
