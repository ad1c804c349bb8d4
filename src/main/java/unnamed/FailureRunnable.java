/*
 * Runnable that passes a stored exception to one of two static handlers with the target. It calls
 * i when mode is nonzero and h when mode is 0.
 */
package unnamed;

public final class FailureRunnable implements Runnable {
	public final int mode;
	public final com.applovin.impl.q1.a_2 target;
	public final Exception error;


	public FailureRunnable(com.applovin.impl.q1.a_2 target, Exception error, int mode) {
		this.mode = mode;
		this.target = target;
		this.error = error;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		Exception error = this.error;
		com.applovin.impl.q1.a_2 target = this.target;
		if (mode != 0) {
			com.applovin.impl.q1.a_2.i(target, error);
		} else {
			com.applovin.impl.q1.a_2.h(target, error);
		}

	}
}
