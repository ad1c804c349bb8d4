/*
 * Handles the outcome of loading the home interstitial while Main_Email_Activity shows a waiting
 * dialog. Both outcomes dismiss the dialog. A failed load clears the shared
 * Splash_Screen_Activity.homeInterstitial and opens Edit_Mail_Activity at once. A successful load
 * stores the ad there and sets AppConstant.adLoaded, shows the ad if the activity is started, then
 * attaches a callback that opens Edit_Mail_Activity on dismissal or on a failure to show.
 */
package com.elnelin.login.allemailaccess.Activity

import android.app.Dialog
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.OpenActivityRunnable

class AdLoadCallback(
    val dialog: Dialog,
    val activity: Main_Email_Activity
) : InterstitialAdLoadCallback() {
    val targetClass: Class<*> = Edit_Mail_Activity::class.java

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Splash_Screen_Activity.homeInterstitial = null
        dialog.dismiss() // Remove the dialog
        AdsConstant.openActivity(activity, targetClass)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Splash_Screen_Activity.homeInterstitial = interstitialAd
        AppConstant.adLoaded=true
        dialog.dismiss() // Remove the dialog after ad is loaded
        // The ad is shown only while the activity is at least STARTED. Otherwise it stays stored
        // in homeInterstitial with adLoaded set, and nothing here opens the next screen.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Splash_Screen_Activity.homeInterstitial?.show(activity)
        }
        Splash_Screen_Activity.homeInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.")
                activity.runOnUiThread(OpenActivityRunnable(activity, targetClass, 0))
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "The ad failed to show.")
                dialog.dismiss()
                AdsConstant.openActivity(activity, targetClass)
            }

            override fun onAdShowedFullScreenContent() {
                // Clearing the shared reference once the ad is on screen keeps the same ad from
                // being shown a second time.
                Splash_Screen_Activity.homeInterstitial = null
                Log.d("TAG", "The ad was shown.")
            }
        }
    }
}
