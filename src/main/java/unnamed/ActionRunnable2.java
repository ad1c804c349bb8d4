/*
 * Runnable that defers one of two static calls on a captured j2 instance: kind 0 calls j2.j, and
 * any other kind calls j2.i.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {

	public final int kind;
	public final com.applovin.impl.j2 target;

	public ActionRunnable2(com.applovin.impl.j2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		com.applovin.impl.j2 target = this.target;
		switch (kind) {
			case 0:
				com.applovin.impl.j2.j(target);
				break;
			default:
				com.applovin.impl.j2.i(target);
				break;
		}
	}
}
