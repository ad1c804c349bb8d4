/*
 * On a failed native ad load, this listener logs and sets AdsConstant.mediumNativeAd to null, so
 * code reading that field finds no ad; other events keep the AdListener defaults.
 */
package com.elnelin.login.allemailaccess.Activity

import android.util.Log
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BigNativeAdListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("NATIVE12", "onAdFailedToLoad: =======")
        super.onAdFailedToLoad(loadAdError)
        AdsConstant.mediumNativeAd = null
    }
}
