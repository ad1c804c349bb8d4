/*
 * Handles the Volley outcome of sending one stats batch for an AsyncStatsCommunicationWorker. On
 * an error it logs the error and passes the batch to worker.i. On a response it resets a config
 * field to 0, calls fpf.q and reports the batch size to the worker. If the batch has entries, it
 * also marks the batch successful, passes it to fpf.g, broadcasts a data-cleared intent when
 * batch.e() holds, and calls worker.k.
 */
package unnamed;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.AsyncStatsCommunicationWorker;
import com.calldorado.util.AppUtils;

public final class StatsResponseHandler implements Response.Listener, Response.ErrorListener {

	public final AsyncStatsCommunicationWorker worker;
	public final com.calldorado.stats.h78 batch;

	public StatsResponseHandler(AsyncStatsCommunicationWorker worker, com.calldorado.stats.h78 batch) {
		this.worker = worker;
		this.batch = batch;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyError) {
		AsyncStatsCommunicationWorker worker = this.worker;
		worker.getClass();
		AdLog.i("AsyncStatsCommunicationWorker", "Volley Error");
		AdLog.i("AsyncStatsCommunicationWorker", volleyError.toString());
		worker.i(this.batch);
	}

	@Override
	public final void onResponse(Object response) {
		com.calldorado.stats.h78 batch = this.batch;
		// The cast assumes a string response. Any other type throws ClassCastException here,
		// outside the try block, so that exception is not caught.
		String str = (String) response;
		AsyncStatsCommunicationWorker worker = this.worker;
		worker.getClass();
		AdLog.i("AsyncStatsCommunicationWorker", "Volley Response");
		AdLog.i("AsyncStatsCommunicationWorker", str.toString());
		try {
			// Any exception from this point on, including a null link in the config chain, is
			// caught and logged. The remaining steps are then skipped, and worker.i is not called.
			CalldoradoApplication.r(worker.getApplicationContext()).a.j().f = 0L;
			com.calldorado.stats.fpf.q(worker.getApplicationContext());
			worker.e(batch.size());
			// worker.e has already been called, with 0 for an empty batch. Only the success
			// handling depends on the batch having entries.
			if (!batch.isEmpty()) {
				batch.b = com.calldorado.stats.h78.h78_2.STATUS_SUCCESS;
				AdLog.i("AsyncStatsCommunicationWorker", "Successfully dispatched " + batch.size() + " events");
				AdLog.d("AsyncStatsCommunicationWorker", "Handle dispatch completed reportSuccess for ids above");
				com.calldorado.stats.fpf.g(worker.getApplicationContext(), batch);
				if (batch.e()) {
					Intent intent = new Intent("com.calldorado.android.intent.DATA_CLEARED");
					intent.putExtra("packageName", worker.getApplicationContext().getPackageName());
					BroadcastHelper.send(worker.getApplicationContext(), intent);
					AppUtils.a(worker.getApplicationContext());
				}
				worker.k();
			} else {
				AdLog.e("AsyncStatsCommunicationWorker", "statBatchList is empty in reportSuccess");
			}
		} catch (Exception exception) {
			LogHelper.logWithMessage(exception, new StringBuilder("reportSuccess Exception caught: "), "AsyncStatsCommunicationWorker");
		}
	}
}
