/*
 * A single Callable whose kind chooses among four delegated tasks, so one class can be handed to
 * executors for each of them. The runtime types of first and second depend on kind, and a mismatch
 * throws ClassCastException inside call().
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class MultiTypeCallable implements Callable {
    /**
     * Kinds 0, 1 and 2 come from the three-argument constructor. The two-argument constructor sets
     * 3, and any unlisted value behaves like 3.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTypeCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Runs the callable with a temporary thread name and restores the original one afterwards
                Supplier supplier = (Supplier) first;
                Callable callable = (Callable) second;
                // Example: on a thread named "pool-1" with a supplier that returns "worker", the
                // task runs as "worker". The finally block renames it back to "pool-1", even if
                // the task throws.
                Thread currentThread = Thread.currentThread();
                String originalName = currentThread.getName();
                boolean renamed = Callables.a((String) supplier.get(), currentThread);
                try {
                    return callable.call();
                } finally {
                    // The thread is renamed back only when the first rename reported success.
                    if (renamed) {
                        Callables.a(originalName, currentThread);
                    }
                }
            case 1:
                return FirebaseRemoteConfig.b((FirebaseRemoteConfig) first, (FirebaseRemoteConfigSettings) second);
            case 2:
                return ConfigCacheClient.a((ConfigCacheClient) first, (ConfigContainer) second);
            default:
                // Here first holds the Function0 and second the Callable, so they are passed in
                // the opposite order from how they are stored.
                return VungleThreadPoolExecutor.Companion.a((Callable) second, (Function0) first);
        }
    }

    /**
     * Stores function0 in first and callable in second, which is the layout the default branch
     * expects.
     */
    public MultiTypeCallable(Callable callable, Function0 function0) {
        this.kind = 3;
        this.first = function0;
        this.second = callable;
    }
}
