/*
 * Listener that forwards a received s0 to r0.W for variant 0 or r0.c for any other variant. It
 * passes along the stored source, string and both longs in constructor order.
 */
package unnamed;

public final class TimedStringDispatcher implements com.applovin.impl.hc.a_2 {

    // Selects which handler a(Object) forwards to.
    public final int variant;
    public final com.applovin.impl.s0.a_2 source;
    public final String text;
    public final long value;
    public final long secondValue;

    public TimedStringDispatcher(com.applovin.impl.s0.a_2 source, String text, long value, long secondValue, int variant) {
        this.variant = variant;
        this.source = source;
        this.text = text;
        this.value = value;
        this.secondValue = secondValue;
    }

    /**
     * obj must be an s0; any other type makes the cast throw.
     */
    @Override
    public final void a(Object obj) {
        switch (this.variant) {
            case 0:
                com.applovin.impl.r0.W(this.source, this.text, this.value, this.secondValue, (com.applovin.impl.s0) obj);
                return;
        }
        // Any nonzero variant reaches this call, not only 1.
        com.applovin.impl.r0.c(this.source, this.text, this.value, this.secondValue, (com.applovin.impl.s0) obj);
    }
}
