/*
 * Handles the result of loading an interstitial for a tapped email item. On success it stores the
 * ad in the shared Splash_Screen_Activity.homeInterstitial, sets AppConstant.adLoaded, dismisses
 * the progress dialog and shows the ad only while the adapter's lifecycle owner is at least
 * STARTED. It then attaches a callback that opens the email once the ad is dismissed or fails to
 * show. On load failure it clears the shared ad and opens the email view directly.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.app.Activity
import android.app.Dialog
import android.util.Log

import androidx.lifecycle.Lifecycle

import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import unnamed.EmailOpenRunnable

class InterstitialLoadCallback(
    private val emailIcon: Int,
    private val progressDialog: Dialog,
    private val adapter: Main_Email_And_Business_Adapter,
    private val emailName: String,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {

        Splash_Screen_Activity.homeInterstitial = interstitialAd
        AppConstant.adLoaded = true
        progressDialog.dismiss()
        // If the screen is not at least STARTED, nothing is shown. The ad stays stored in
        // homeInterstitial and nothing here opens the email.
        if (adapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Splash_Screen_Activity.homeInterstitial?.show(adapter.context as Activity)
        }
        Splash_Screen_Activity.homeInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.")
                (adapter.context as Activity).runOnUiThread(
                    EmailOpenRunnable(adapter, emailName, emailIcon, 0)
                )
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.")
                progressDialog.dismiss()
                adapter.openEmailFullView(emailIcon,emailName)
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                Splash_Screen_Activity.homeInterstitial = null
                Log.d("TAG", "The ad was shown.")
            }
        }
    }

    /**
     * Both failure paths dismiss the progress dialog before opening the email view, so the user is
     * never left on the dialog.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Splash_Screen_Activity.homeInterstitial = null
        progressDialog.dismiss()
        adapter.openEmailFullView(emailIcon,emailName)
    }
}
