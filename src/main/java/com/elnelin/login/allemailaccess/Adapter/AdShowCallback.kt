/*
 * Reacts to how a full-screen ad behaves for a tapped email item. If the ad fails to show, the
 * email view opens at once. When the ad is dismissed, an EmailOpenRunnable is posted to the UI
 * thread. When the ad is shown, the shared interstitial is cleared so it is not reused.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.app.Activity

import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import unnamed.EmailOpenRunnable

class AdShowCallback(
    private val adapter: Main_Email_And_Business_Adapter,
    private val emailName: String,
    private val emailIcon: Int,
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        adapter.openEmailFullView(emailIcon,emailName)
    }

    /**
     * This casts adapter.context to Activity, so the adapter must be built with an Activity
     * context or this call throws ClassCastException.
     */
    override fun onAdDismissedFullScreenContent() {
        (adapter.context as Activity).runOnUiThread(
            EmailOpenRunnable(
                adapter,
                emailName,
                emailIcon,
                1
            )
        )
    }

    override fun onAdShowedFullScreenContent() {
        Splash_Screen_Activity.homeInterstitial = null

    }
}
