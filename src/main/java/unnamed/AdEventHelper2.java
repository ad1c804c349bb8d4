/*
 * Static entry points over an event instance: both getters always return null, and notifyListener
 * does nothing with its arguments.
 */
package unnamed;

public abstract class AdEventHelper2 {

    public static com.applovin.impl.f9 getSource(com.applovin.impl.bf.b instance) {
        return null;
    }

    public static byte[] getPayload(com.applovin.impl.bf.b instance) {
        return null;
    }

    public static void notifyListener(com.applovin.impl.bf.b instance, com.applovin.impl.vd.b variables) {}
}
