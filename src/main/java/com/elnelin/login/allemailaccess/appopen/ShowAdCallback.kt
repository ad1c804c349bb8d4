/*
 * Passes the full-screen events of a shown app open ad back to the manager and the listener.
 * Dismissal and show failure both report true, but only dismissal releases the stored ad and
 * clears the shared flag.
 */
package com.elnelin.login.allemailaccess.appopen

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ShowAdCallback(
    private val appManager: AppOpenManager1,
    private val listener: ADDAppOpenListener?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("APP_OPEN_AD", "onAdDismissedFullScreenContent: ========= ")
        appManager.appOpenAd = null
        // Cleared before the listener runs, so a new load started from the listener is not blocked
        // by the isShowingAd check.
        AppOpenManager1.isShowingAd = false
        listener?.onAdCompleted(true)
        super.onAdDismissedFullScreenContent()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("APP_OPEN_AD", "onAdFailedToShowFullScreenContent: ======= ")
        // Called when fullscreen content failed to show.
        listener?.onAdCompleted(true)
    }

    /**
     * Sets the shared flag, which makes FetchAdCallback skip showing a second ad until this one is
     * dismissed.
     */
    override fun onAdShowedFullScreenContent() {
        Log.d("APP_OPEN_AD", "onAdShowedFullScreenContent:  ========= ")
        // Called when fullscreen content is shown.
        AppOpenManager1.isShowingAd = true
    }
}
