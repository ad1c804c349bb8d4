/*
 * Captures a flag, a native-ad listener and an ad so that a gc static call can run later as a
 * Runnable. mode 0 runs gc.L and every other mode runs gc.C, both with the same three values.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdCallbackRunnable implements Runnable {
    public final int mode;
    public final boolean enabled;
    public final MaxAd ad;
    public final MaxNativeAdListener listener;

    /**
     * The constructor takes its arguments in the order enabled, listener, ad, mode, which is not
     * the order of the fields; callers must follow this signature.
     */
    public NativeAdCallbackRunnable(boolean enabled, MaxNativeAdListener listener, MaxAd ad, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.listener = listener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean enabled = this.enabled;
        MaxAd ad = this.ad;
        MaxNativeAdListener listener = this.listener;
        switch (mode) {
            case 0:
                com.applovin.impl.gc.L(enabled, listener, ad);
                return;
            default:
                com.applovin.impl.gc.C(enabled, listener, ad);
                return;
        }
    }
}
