/*
 * Stores a task id, a target, an int and an output value so that a callback can run later. run()
 * casts the target to the type for that id and hands on the int and the output. Ids 0 and 1 act on
 * an ActivityResultRegistry, 2 on a DeviceProfileWriter's c field, 3 on a DiagnosticsCallback, and
 * any other id on MaxAdPlacer. All four values are fixed at construction.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.profileinstaller.DeviceProfileWriter
import androidx.profileinstaller.ProfileInstaller

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer

/**
 * A [Runnable] to dispatch an activity result or another deferred callback, chosen by task id.
 */
class ResultDispatchRunnable : Runnable {
    val mTaskId: Int
    /**
     * Despite its name, this holds the target for every id: a registry, DeviceProfileWriter,
     * DiagnosticsCallback or MaxAdPlacer.
     */
    val mActivityResultRegistry: Any?
    val mRequestCode: Int
    /**
     * Id 0 needs a SynchronousResult, 1 needs a SendIntentException, and 4 and above need a
     * Collection or null; 2 and 3 pass it on uncast.
     */
    val mOutput: Any?

    constructor(
        requestCode: Int,
        activityResultRegistry: Any?,
        output: Any?,
        taskId: Int
    ) {
        mTaskId = taskId
        mActivityResultRegistry = activityResultRegistry
        mRequestCode = requestCode
        mOutput = output
    }

    override fun run() {
        when (mTaskId) {
            0 -> {
                val registry = mActivityResultRegistry as ActivityResultRegistry
                // Only the result's a field goes to the registry, together with the request code.
                val synchronousResult = mOutput as ActivityResultContract.SynchronousResult<*>
                registry.a(mRequestCode, synchronousResult.a)
            }
            // Builds a new Intent with the intent-sender request action and the exception as an
            // extra, then passes it with result code 0 for mRequestCode.
            1 -> (mActivityResultRegistry as ActivityResultRegistry).b(
                mRequestCode, 0, Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        mOutput as IntentSender.SendIntentException
                    )
            )
            // For ids 2 and 3 the int and the output go through unchanged.
            2 -> (mActivityResultRegistry as DeviceProfileWriter).c.b(
                mRequestCode, mOutput
            )
            3 -> (mActivityResultRegistry as ProfileInstaller.DiagnosticsCallback).b(
                mRequestCode,
                mOutput
            )
            else -> MaxAdPlacer.c(
                mActivityResultRegistry as MaxAdPlacer?, mRequestCode, mOutput as Collection<*>?
            )
        }
    }
}
