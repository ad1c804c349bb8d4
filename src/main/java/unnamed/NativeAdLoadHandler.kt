/*
 * Receives a loaded native ad and stores it in one of two shared AdsConstant slots: homeNativeAd
 * when mode is 0 and guideNativeAd otherwise. It logs the matching status before storing the ad.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Stores a freshly loaded native ad in AdsConstant.
 *
 * `mode`:
 *   0 -> home native ad
 *   other -> guide native ad
 */
class NativeAdLoadHandler(activity: Splash_Screen_Activity, mode: Int) :
    NativeAd.OnNativeAdLoadedListener {
    val mode: Int = mode
    val activity: Activity = activity

    /**
     * A later load for the same mode overwrites the ad already in that slot, and this method does
     * nothing with the old reference.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val act = activity
        when (mode) {
            0 -> {
                Log.d(
                    "DEVONE0011",
                    "loadBig_NativeAdsID1: +++++======" + AdsConstant.getHomeNativeStatus(act)
                )
                AdsConstant.homeNativeAd = nativeAd
            }
            else -> {
                Log.d(
                    "DEVTWO12",
                    "loadBig_NativeAdsID1: +++++======" + AdsConstant.getGuideNativeStatus(act)
                )
                AdsConstant.guideNativeAd = nativeAd
            }
        }
    }
}
