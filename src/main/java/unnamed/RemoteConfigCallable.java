/*
 * Callable that returns either the result of FirebaseRemoteConfig.d on the held instance or that
 * instance's getInfo(), chosen by mode, so either can run on an executor.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final int mode;

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int mode) {
        this.mode = mode;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only mode 0 picks d; every other value returns the info object.
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.d(this.remoteConfig);
            default:
                return this.remoteConfig.getInfo();
        }
    }
}
