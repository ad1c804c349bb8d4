/*
 * Runnable run from the email list fragment that zeroes AdsConstant.clickCount, starts loading an
 * interstitial and then opens navActivity. Mode 0 also sets AppConstant.adLoaded to false, and
 * other modes leave that flag as it is.
 */
package unnamed

import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.elnelin.login.allemailaccess.Email_List_Fragment

class NavigateRunnable(
    private val fragment: Email_List_Fragment,
    private val navActivity: Class<*>,
    private val mode: Int
) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                AppConstant.adLoaded = false
                AdsConstant.clickCount = 0
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                Splash_Screen_Activity.loadInterstitial(fragment.requireContext())
                AdsConstant.openActivity(fragment.requireContext(), navActivity)
            }

            else -> {
                // These are the same steps as mode 0, but the adLoaded flag is kept.
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(fragment.requireContext())
                AdsConstant.openActivity(fragment.requireContext(), navActivity)
            }
        }
    }
}
