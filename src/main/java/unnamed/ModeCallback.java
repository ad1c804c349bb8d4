/*
 * Callback that forwards a received object, cast to s0, to one of two static methods on r0 along
 * with a stored target, index and timestamp. The chosen constructor fixes the mode: the (target,
 * int, long) form gives mode 0 and calls j, and the (target, long, int) form gives mode 1 and
 * calls T. Both calls pass the arguments in the same order.
 */
package unnamed;

public final class ModeCallback implements com.applovin.impl.hc.a_2 {
	public final int mode;
	public final com.applovin.impl.s0.a_2 target;
	public final int index;
	public final long timestamp;

	public ModeCallback(com.applovin.impl.s0.a_2 target, int index, long timestamp) {
		mode = 0;
		this.target = target;
		this.index = index;
		this.timestamp = timestamp;
	}

	public ModeCallback(com.applovin.impl.s0.a_2 target, long timestamp, int index) {
		this.mode = 1;
		this.target = target;
		this.timestamp = timestamp;
		this.index = index;
	}

	@Override
	public final void a(Object o) {
		int mode = this.mode;
		int index = this.index;
		com.applovin.impl.s0.a_2 target = this.target;
		long timestamp = this.timestamp;
		switch (mode) {
			case 0:
				com.applovin.impl.r0.j(target, index, timestamp, (com.applovin.impl.s0)o);
				return;
			default:
				com.applovin.impl.r0.T(target, index, timestamp, (com.applovin.impl.s0)o);
		}
	}
}
