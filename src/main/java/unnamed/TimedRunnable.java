/*
 * Runnable that passes a captured time value to one of four targets chosen by kind: 0 goes to
 * q1.a_2.j, 1 to sdk.i.c, 2 to a ForegroundService timeout check, and any other value to
 * MRAIDPresenter.e.
 */
package unnamed;

import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.ForegroundService;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class TimedRunnable implements Runnable {

	public final int kind;
	public final Object target;
	public final long timeMillis;

	public TimedRunnable(Object target, long timeMillis, int kind) {
		this.kind = kind;
		this.target = target;
		this.timeMillis = timeMillis;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		long timeMillis = this.timeMillis;
		Object target = this.target;
		switch (kind) {
			case 0:
				com.applovin.impl.q1.a_2.j((com.applovin.impl.q1.a_2) target, timeMillis);
				break;
			case 1:
				com.applovin.impl.sdk.i.c((com.applovin.impl.sdk.i) target, timeMillis);
				break;
			case 2:
				ForegroundService foregroundService = (ForegroundService) target;
				// When p is set, the timeout does nothing. Otherwise, a value of 0 in E().c stops
				// the service through a(); any other value calls k with the same timeMillis.
				if (!foregroundService.p) {
					if (CalldoradoApplication.r(foregroundService).E().c == 0) {
						foregroundService.a();
						AdLog.i("ForegroundService", "Shutting down service from timeout");
						break;
					} else {
						foregroundService.k(timeMillis);
						break;
					}
				}
				break;
			default:
				MRAIDPresenter.e((MRAIDPresenter) target, timeMillis);
		}
	}
}
