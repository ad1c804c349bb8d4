/*
 * Runnable that defers a call on a captured q1.a_2 source with an n5 argument. Kind 0 calls a_2.d
 * and any other kind calls a_2.c, both with the arguments (source, adUnit).
 */
package unnamed;

public final class ApplovinTask implements Runnable {

	public final int kind;
	public final com.applovin.impl.q1.a_2 source;
	public final com.applovin.impl.n5 adUnit;

	public ApplovinTask(com.applovin.impl.q1.a_2 source, com.applovin.impl.n5 adUnit, int kind) {
		this.kind = kind;
		this.source = source;
		this.adUnit = adUnit;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		com.applovin.impl.n5 adUnit = this.adUnit;
		com.applovin.impl.q1.a_2 source = this.source;
		switch (kind) {
			case 0:
				com.applovin.impl.q1.a_2.d(source, adUnit);
				break;
			default:
				com.applovin.impl.q1.a_2.c(source, adUnit);
		}
	}
}
