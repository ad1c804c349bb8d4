/*
 * Resets AdsConstant.clickCount, calls Splash_Screen_Activity.loadInterstitial on the activity,
 * and then passes the target class to AdsConstant.openActivity, in that order each time it runs.
 */
package unnamed

import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant

class OpenActivityRunnable(
    val activity: Main_Email_Activity,
    val targetClass: Class<*>,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Only mode 0 also resets AppConstant.adLoaded; any other value skips that step
                // but otherwise behaves the same.
                AppConstant.adLoaded = false
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(activity)
                AdsConstant.openActivity(activity, targetClass)
            }
            else -> {
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(activity)
                AdsConstant.openActivity(activity, targetClass)
            }
        }
    }
}
