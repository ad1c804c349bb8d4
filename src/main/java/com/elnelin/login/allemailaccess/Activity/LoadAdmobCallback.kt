/*
 * Receives the result of the interstitial load for Main_Email_Select_Activity. A failed load
 * clears the shared guideInterstitial and calls navigateNext at once. A loaded ad is stored in
 * guideInterstitial, sets AppConstant.adLoaded and is shown if the screen is at least started. Its
 * full-screen callback then posts ActivityDelayRunnable mode 0 on dismissal and navigates at once
 * if showing fails.
 */
package com.elnelin.login.allemailaccess.Activity

import androidx.lifecycle.Lifecycle
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.ActivityDelayRunnable

/**
 * The guide interstitial loaded at the end of the mail selection: shown once loaded, then the
 * selection screen moves on; a failed load moves on at once.
 */
class LoadAdmobCallback(val activity: Main_Email_Select_Activity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Splash_Screen_Activity.guideInterstitial = null
        activity.navigateNext()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Splash_Screen_Activity.guideInterstitial = interstitialAd
        AppConstant.adLoaded = true
        // If the screen is stopped, the ad stays stored but is not shown, and nothing in this
        // callback moves the screen on.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            interstitialAd.show(activity)
        }
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                activity.runOnUiThread(ActivityDelayRunnable(activity, 0))
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                activity.navigateNext()
            }

            override fun onAdShowedFullScreenContent() {
                Splash_Screen_Activity.guideInterstitial = null
            }
        }
    }
}
