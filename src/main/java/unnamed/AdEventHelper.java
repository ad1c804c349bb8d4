/*
 * Holds one static handler taking three arguments; its body is empty.
 */
package unnamed;

import com.applovin.impl.a7;
import com.applovin.impl.be;

public abstract class AdEventHelper {

    public static void handleAdEvent(
            a7 adEventObj, int param1, be.a_2 param2) {
    }
}
