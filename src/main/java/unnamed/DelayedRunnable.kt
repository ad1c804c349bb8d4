package unnamed

import android.util.Log

import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant

/**
 * Runs one deferred action chosen by taskId. The target is cast to the type that action expects,
 * so a target of another type throws ClassCastException when run. Ids without their own branch do
 * nothing.
 */
class DelayedRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            // The page reloads only if it was marked offline and the network is back. Both flags
            // are cleared before loading, so a later run does not reload again. While still
            // offline, the dialog is shown at most once until the flags are cleared.
            8 -> {
                val activity = target as Business_Full_open_Activity
                if (activity.offlineMode && AdsConstant.isNetworkConnected(activity)) {
                    activity.offlineMode = false
                    activity.internetDialogShown = false
                    Log.d("NetworkResume", "internet: resume  ifffff")
                    activity.loadBusinessPage()
                } else if (activity.offlineMode && !activity.internetDialogShown) {
                    Log.d("NetworkResume", "internet: resume  elseee")
                    activity.showInternetDialog()
                }
            }
            // This mirrors task 8 for the email page: reload once when the connection returns,
            // otherwise show the no-internet dialog at most once.
            9 -> {
                val activity = target as Email_Full_open_Activity
                if (activity.offline && AdsConstant.isNetworkConnected(activity)) {
                    activity.offline = false
                    activity.noInternetDialogShown = false
                    Log.d("NetworkResume", "internet: resume  ifffff")
                    activity.loadEmailPage()
                } else if (activity.offline && !activity.noInternetDialogShown) {
                    Log.d("NetworkResume", "internet: resume  elseee")
                    activity.showNoInternetDialog()
                }
            }
        }
    }
}
