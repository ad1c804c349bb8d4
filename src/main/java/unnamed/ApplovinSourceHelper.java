/*
 * Static entry points for a b7 target; releaseSource and prepareSource have empty bodies and do
 * nothing with their argument.
 */
package unnamed;

import android.os.Looper;

public abstract class ApplovinSourceHelper {
    public static void releaseSource(com.applovin.impl.b7 target) {
    }

    public static void prepareSource(com.applovin.impl.b7 target) {
    }

    public static com.applovin.impl.b7.b createHandle(com.applovin.impl.b7 target, Looper looper, com.applovin.impl.a7.a_2 dispatcher, com.applovin.impl.f9 extra) {
        return ((com.applovin.impl.b7.b) null).a;
    }
}
