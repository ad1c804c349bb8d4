/*
 * Resets AdsConstant.clickCount, asks Splash_Screen_Activity to load a new interstitial and then
 * opens the chosen business through the adapter, in that order; mode 0 also clears
 * AppConstant.adLoaded before the rest.
 */
package unnamed

import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Adapter.Main_Business_List_Adapter
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant

/**
 * Resets the ad click counter, reloads the interstitial and opens the selected business.
 *
 * `mode`:
 *   0 -> also clears AppConstant.adLoaded
 *   other -> leaves AppConstant.adLoaded untouched
 */
class BusinessAdRunnable(
    val adapter: Main_Business_List_Adapter,
    val businessName: String,
    val position: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Only mode 0 clears the flag, and it does so before loadInterstitial is called,
                // so that load starts with adLoaded already false.
                AppConstant.adLoaded = false
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(adapter.context)
                adapter.openBusiness(position, businessName)
            }
            else -> {
                AdsConstant.clickCount = 0
                Splash_Screen_Activity.loadInterstitial(adapter.context)
                adapter.openBusiness(position, businessName)
            }
        }
    }
}
