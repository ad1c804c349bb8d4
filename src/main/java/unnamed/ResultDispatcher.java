/*
 * Listener that, given an s0, calls one of four static r0 methods with the stored source and
 * exception plus that s0: variant 0 calls c0, 1 calls f0, 2 calls R and any other value calls P.
 */
package unnamed;

public final class ResultDispatcher implements com.applovin.impl.hc.a_2 {

    // Selects which handler a(Object) forwards to.
    public final int variant;
    public final com.applovin.impl.s0.a_2 source;
    public final Exception exception;

    public ResultDispatcher(com.applovin.impl.s0.a_2 source, Exception exception, int variant) {
        this.variant = variant;
        this.source = source;
        this.exception = exception;
    }

    /**
     * obj must be an s0 or the cast throws ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        switch (this.variant) {
            case 0:
                com.applovin.impl.r0.c0(this.source, this.exception, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.f0(this.source, this.exception, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.R(this.source, this.exception, (com.applovin.impl.s0) obj);
                return;
        }
        // Every variant outside 0 to 2 ends up here.
        com.applovin.impl.r0.P(this.source, this.exception, (com.applovin.impl.s0) obj);
    }
}
