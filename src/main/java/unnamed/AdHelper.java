/*
 * Holds one static method taking an i2.f value; its body is empty.
 */
package unnamed;

import com.applovin.impl.i2;

public abstract class AdHelper {

    public static void dispatchAdSelection(i2.f param) {
    }
}
