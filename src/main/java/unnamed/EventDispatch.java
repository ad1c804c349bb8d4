/*
 * Holds one static method taking a wq and an f9; its body is empty.
 */
package unnamed;

import com.applovin.impl.f9;
import com.applovin.impl.wq;

public abstract class EventDispatch {
    public static void dispatchEvent(
            wq interstitialInterstitialAdDelegate, f9 event) {
    }
}
