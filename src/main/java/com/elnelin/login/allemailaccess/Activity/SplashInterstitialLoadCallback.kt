/*
 * Load callback for the splash interstitial that holds the splash activity, so both load outcomes
 * lead onward. A failed load clears Splash_Screen_Activity.splashInterstitial and calls
 * showNoInternetOrContinue. A successful load stores the ad, shows it if the activity is at least
 * started, and attaches a full-screen callback. Dismissing the ad posts a SplashNavigationTask to
 * the UI thread, and a failure to show falls back to showNoInternetOrContinue.
 */
package com.elnelin.login.allemailaccess.Activity

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.SplashNavigationTask

class SplashInterstitialLoadCallback(private val activity: Splash_Screen_Activity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("FLOW96", "onAdFailedToLoad: failllllllll $loadAdError")
        Splash_Screen_Activity.splashInterstitial = null
        activity.showNoInternetOrContinue()

    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Splash_Screen_Activity.splashInterstitial = interstitialAd
        // The ad is shown only while the activity is at least started; otherwise it is stored but
        // not shown here.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
            Splash_Screen_Activity.splashInterstitial?.show(activity)

        }
        if (Splash_Screen_Activity.splashInterstitial != null) {
            Splash_Screen_Activity.splashInterstitial!!.fullScreenContentCallback = object :
                FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("ORANGEEE", "The ad was dismissed.")
                    Log.d("FLOW96", "++++++++++++:==================== ")
                    activity.runOnUiThread(SplashNavigationTask(activity,2))

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("FLOW96", "onAdFailedToShowFullScreenContent: failllllllll")
                    // Cleared, and the flow continues without an ad as when loading fails.
                    Splash_Screen_Activity.splashInterstitial = null
                    activity.showNoInternetOrContinue()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("FLOW96", "onAdShowedFullScreenContent: failllllllll")
                    // Cleared as soon as the ad is on screen, so the static field no longer holds
                    // an ad that has been shown.
                    Splash_Screen_Activity.splashInterstitial = null
                }
            }
        }

    }
}
