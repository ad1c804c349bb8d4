/*
 * Callback for hc.a_2 that forwards a response, cast to s0, together with the stored builder,
 * request and listener to one of three static methods on r0, chosen by mode.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.nc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.ud;

public final class ResponseCallback implements hc.a_2 {

    public final int mode;

    public final s0.a_2 builder;

    public final nc request;

    public final ud listener;

    public ResponseCallback(s0.a_2 builder, nc request, ud listener, int mode) {
        this.mode = mode;
        this.builder = builder;
        this.request = request;
        this.listener = listener;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        // Mode 0 calls E, mode 1 calls u, any other value calls O; a response that is not an s0
        // throws ClassCastException before any call.
        switch (this.mode) {
            case 0:
                r0.E(this.builder, this.request, this.listener, (s0) obj);
                return;
            case 1:
                r0.u(this.builder, this.request, this.listener, (s0) obj);
                return;
            default:
                r0.O(this.builder, this.request, this.listener, (s0) obj);
                return;
        }
    }
}
