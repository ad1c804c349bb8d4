/*
 * Static hook for a seek position that accepts its arguments and does nothing.
 */
package unnamed;

public abstract class PlayerCallbacks {

    public static void onSeekPosition(com.applovin.impl.mc participant, long positionMs) {}
}
