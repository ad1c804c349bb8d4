/*
 * After the base failure handling and a log line, this listener clears AdsConstant.homeNativeAd on
 * a failed load, so code reading that field sees no ad.
 */
package com.elnelin.login.allemailaccess.Activity

import android.util.Log
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class MediumHomeNativeAdListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("NATIVE12", "onAdFailedToLoad: =======")
        AdsConstant.homeNativeAd = null
    }

}
