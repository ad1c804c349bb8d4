/*
 * Resets the shared click counter, calls Splash_Screen_Activity.loadInterstitial with the
 * adapter's context, and then opens the full email view for the stored position and name, in that
 * order on every run.
 */
package unnamed

import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Adapter.Main_Email_And_Business_Adapter
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant

class EmailOpenRunnable(
    val adapter: Main_Email_And_Business_Adapter,
    val emailName: String,
    val position: Int,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Only mode 0 also clears adLoaded; every other mode value, negative ones
                // included, takes the else branch and leaves it as it is.
                AppConstant.adLoaded = false
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(adapter.context)
                adapter.openEmailFullView(position, emailName)
            }
            else -> {
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(adapter.context)
                adapter.openEmailFullView(position, emailName)
            }
        }
    }
}
