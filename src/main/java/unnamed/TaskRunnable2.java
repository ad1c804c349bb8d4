/*
 * Runnable with three deferred actions chosen by kind, each using two object slots and a flag.
 * Kind 0 calls d on a work Processor with a WorkGenerationalId and the flag. Kind 1 passes the
 * flag, a revenue listener and an ad to gc.d; any other kind passes the flag, a request listener
 * and a string to gc.J.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public final class TaskRunnable2 implements Runnable {

	public final int kind;
	public final boolean flag;
	public final Object first, second;

	public TaskRunnable2(int kind, Object first, Object second, boolean flag) {
		this.kind = kind;
		this.flag = flag;
		this.first = first;
		this.second = second;
	}

	/**
	 * Shortcut constructor for kind 0 that always sets the flag to false.
	 */
	public TaskRunnable2(Processor processor, WorkGenerationalId workGenerationalId) {
		this.kind = 0;
		this.first = processor;
		this.second = workGenerationalId;
		this.flag = false;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		boolean flag = this.flag;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				Processor processor = (Processor) first;
				WorkGenerationalId workGenerationalId = (WorkGenerationalId) second;
				String tag = Processor.o;
				processor.d(workGenerationalId, flag);
				break;
			case 1:
				// The casts rely on the constructor having paired kind with matching object types.
				// A mismatch throws ClassCastException when the task runs, not when it is
				// constructed.
				com.applovin.impl.gc.d(flag, (MaxAdRevenueListener) first, (MaxAd) second);
				break;
			default:
				com.applovin.impl.gc.J(flag, (MaxAdRequestListener) first, (String) second);
				break;
		}
	}
}
