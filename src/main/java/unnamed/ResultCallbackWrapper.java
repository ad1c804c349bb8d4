/*
 * Callback adapter for hc.a_2. When a result arrives it casts the result to s0 and passes it, with
 * the captured source, listener and extra, to a static r0 method: n for kind 0 and v for any other
 * kind. A result of any other type throws ClassCastException.
 */
package unnamed;

public final class ResultCallbackWrapper implements com.applovin.impl.hc.a_2 {

	public final int kind;
	public final com.applovin.impl.s0.a_2 source;
	public final com.applovin.impl.f9 listener;
	public final com.applovin.impl.q5 extra;

	public ResultCallbackWrapper(com.applovin.impl.s0.a_2 source, com.applovin.impl.f9 listener, com.applovin.impl.q5 extra, int kind) {
		this.kind = kind;
		this.source = source;
		this.listener = listener;
		this.extra = extra;
	}

	@Override
	public final void a(Object result) {
		int kind = this.kind;
		com.applovin.impl.f9 listener = this.listener;
		com.applovin.impl.s0.a_2 source = this.source;
		com.applovin.impl.q5 extra = this.extra;
		switch (kind) {
			case 0:
				com.applovin.impl.r0.n(source, listener, extra, (com.applovin.impl.s0) result);
				break;
			default:
				com.applovin.impl.r0.v(source, listener, extra, (com.applovin.impl.s0) result);
		}
	}
}
