/*
 * Runnable that runs profile installation in two steps. Kind 0 creates an executor and submits a
 * kind-1 copy of itself to it. Kind 1 calls ProfileInstaller.b with the context, a DirectExecutor,
 * ProfileInstaller.a and false.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallTask implements Runnable {

	public final int kind;
	public final Context context;

	public ProfileInstallTask(Context context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		Context context = this.context;
		switch (kind) {
			case 0:
				// A core size of 0 with an unbounded queue means the pool runs at most one worker
				// thread. With a keep-alive of 0, that thread exits as soon as it becomes idle.
				new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileInstallTask(context, 1));
				break;
			default:
				ProfileInstaller.b(context, new DirectExecutor(18), ProfileInstaller.a, false);
		}
	}
}
