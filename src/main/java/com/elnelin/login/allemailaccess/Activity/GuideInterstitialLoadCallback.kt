/*
 * This load callback keeps Splash_Screen_Activity.guideInterstitial in step with the latest load
 * result: the loaded ad on success, or null on failure with the error code logged. Nothing here
 * shows the ad or attaches a full-screen callback.
 */
package com.elnelin.login.allemailaccess.Activity

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class GuideInterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("INTER22", "onAdFailedToLoad: " + loadAdError.code)
        Splash_Screen_Activity.guideInterstitial = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("INTER22", "interstitialAd: " + interstitialAd)
        Splash_Screen_Activity.guideInterstitial = interstitialAd
    }
}
