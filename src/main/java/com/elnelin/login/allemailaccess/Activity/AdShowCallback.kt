/*
 * Full-screen callback for the stored home interstitial shown from Main_Email_Activity: a failure
 * to show or a dismissal opens Edit_Mail_Activity, and a successful show clears
 * Splash_Screen_Activity.homeInterstitial so that ad is not reused.
 */
package com.elnelin.login.allemailaccess.Activity

import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import unnamed.OpenActivityRunnable

class AdShowCallback(val activity: Main_Email_Activity) : FullScreenContentCallback() {
    val targetClass: Class<*> = Edit_Mail_Activity::class.java

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsConstant.openActivity(activity, targetClass)
    }

    override fun onAdShowedFullScreenContent() {
        Splash_Screen_Activity.homeInterstitial = null

    }

    override fun onAdDismissedFullScreenContent() {
        activity.runOnUiThread(OpenActivityRunnable(activity, targetClass, 1))
    }
}
