/*
 * Handles the result of loading an app-open ad and shows the ad at once when it can. On failure it
 * tells the optional listener false. On success it stores the ad on the manager and checks the
 * class-level isShowingAd flag on AppOpenManager1. If no ad is showing, it sets the manager's
 * current activity to its splash activity, attaches a ShowAdCallback and shows the ad there;
 * otherwise it tells the listener true without showing anything.
 */
package com.elnelin.login.allemailaccess.appopen

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class FetchAdCallback(
    private val appManager: AppOpenManager1,
    private val listener: ADDAppOpenListener?
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error.

        Log.d("APP_OPEN_AD", "onAdFailedToLoad:  ------------ ")


        super.onAdFailedToLoad(loadAdError)
        // The listener is nullable, so a failed load with no listener is only logged and passed to
        // the superclass.
        listener?.onAdCompleted(false)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Called when an app open ad has loaded.
        Log.d("APP_OPEN_AD", "onAdLoaded: ----------- ")

        super.onAdLoaded(ad)
        // The ad is stored before the check below, so in the show branch appOpenAd is the ad just
        // loaded.
        appManager.appOpenAd = ad

        Log.d("APP_OPEN_AD", "showAdIfAvailable: --------------- ")

        // Since appOpenAd was set on the line above, the null test normally passes, and the branch
        // is decided by whether another app-open ad is already on screen.
        if (!AppOpenManager1.isShowingAd && appManager.appOpenAd != null) {
            Log.d("APP_OPEN_AD", "showAdIfAvailable: -----elseeee------")
            appManager.currentActivity = appManager.splashActivity
            Log.d("APP_OPEN_AD", "Will show ad.")

            Log.d(
                "APP_OPEN_AD",
                "Will show ad." + appManager.currentActivity
            )

            // The ShowAdCallback is attached before show, so it receives the full-screen events
            // for this ad and gets the same listener.
            appManager.appOpenAd?.fullScreenContentCallback = ShowAdCallback(appManager, listener)

            Log.d("APP_OPEN_SHOW", "showAdIfAvailable:---------- " + appManager.appOpenAd)
            Log.d(
                "APP_OPEN_SHOW",
                "showAdIfAvailable: =============" + appManager.currentActivity
            )

            // currentActivity was set from splashActivity just above and must be non-null here for
            // the ad to be shown.
            appManager.appOpenAd?.let { ad -> appManager.currentActivity!!.let { activity ->
                ad.show(
                    activity
                )
            } }

        } else {
            Log.d("APP_OPEN_AD", "showAdIfAvailable: ------ifff------")
            // Reached when an ad is already showing; the listener is still told true even though
            // this ad is only stored, not shown.
            listener?.onAdCompleted(true)

            Log.d("AppOpenManager", "Cannot show ad.")
        }
    }
}
