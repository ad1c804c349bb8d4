package com.elnelin.login.allemailaccess.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import unnamed.ActivityDelayRunnable

/**
 * The preloaded guide interstitial shown at the end of the mail selection; once it closes the
 * selection screen moves on.
 */
class ShowAdmobCallback(val activity: Main_Email_Select_Activity) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.navigateNext()
    }

    override fun onAdShowedFullScreenContent() {
        Splash_Screen_Activity.guideInterstitial = null
    }

    override fun onAdDismissedFullScreenContent() {
        activity.runOnUiThread(ActivityDelayRunnable(activity, 1))
    }
}
