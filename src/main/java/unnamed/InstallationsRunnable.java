/*
 * Runnable that calls FirebaseInstallations.c or d with the held instance and boolean flag, chosen
 * by mode, so the call can run on whatever executor receives it.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {

    public final int mode;

    public final FirebaseInstallations installations;

    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 selects c; every other value selects d.
        switch (this.mode) {
            case 0:
                FirebaseInstallations.c(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.d(this.installations, this.flag);
                return;
        }
    }

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean flag, int mode) {
        this.mode = mode;
        this.installations = firebaseInstallations;
        this.flag = flag;
    }
}
