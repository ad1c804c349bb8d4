/*
 * Runnable for the chat activity that zeroes AdsConstant.clickCount, starts loading an
 * interstitial and then opens navActivity. Mode 0 also sets AppConstant.adLoaded to false, and
 * other modes keep that flag.
 */
package unnamed

import com.elnelin.login.allemailaccess.Activity.Question_Answer_Chat_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant

class StartActivityRunnable(
    private val activity: Question_Answer_Chat_Activity,
    private val navActivity: Class<*>,
    private val mode: Int
) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                AppConstant.adLoaded = false
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(activity)
                AdsConstant.openActivity(activity, navActivity)
            }

            else -> {
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(activity)
                AdsConstant.openActivity(activity, navActivity)
            }
        }
    }
}
