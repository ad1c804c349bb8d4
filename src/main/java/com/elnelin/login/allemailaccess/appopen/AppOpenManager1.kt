/*
 * Holds the loaded app open ad and the activity it is shown on, between the load and show
 * callbacks. FetchAdCallback stores a loaded ad in appOpenAd and shows it on currentActivity.
 * ShowAdCallback clears the ad after it is dismissed. Both callbacks share the isShowingAd flag in
 * the companion object.
 */
package com.elnelin.login.allemailaccess.appopen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.google.android.gms.ads.appopen.AppOpenAd

@SuppressLint("NewApi")
class AppOpenManager1(val splashActivity: Splash_Screen_Activity) : Application.ActivityLifecycleCallbacks {
    /**
     * Set by FetchAdCallback when a load succeeds; set back to null by ShowAdCallback once the ad
     * is dismissed.
     */
    var appOpenAd: AppOpenAd? = null
    var currentActivity: Activity? = null
    // fetch ad
    var fetchCallback: FetchAdCallback? = null

    companion object{
        /**
         * Shared by every instance. It is true from the moment an ad is shown until it is
         * dismissed, and FetchAdCallback does not show a new ad while it is true.
         */
        var isShowingAd = false
    }

    init {
        // Activity.registerActivityLifecycleCallbacks reports only the splash activity's own
        // lifecycle, so currentActivity only ever holds that activity or null.
        splashActivity.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // "App is foreground"
    }
    override fun onActivityStarted(activity: Activity) {
        Log.d("LOG_TAG", "onActivityStarted: ------------------")
        currentActivity = activity

    }
    override fun onActivityResumed(activity: Activity) {
        Log.d("LOG_TAG", "onActivityStarted: ---------heloooo---------")
        currentActivity = activity


    }

    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivityStopped(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }
    override fun onActivityDestroyed(activity: Activity) {
        Log.d("LOG_TAG", "onActivityStarted: --------4444444444----------")
        // Drops the reference once the splash activity is destroyed, so a destroyed activity is
        // not kept.
        currentActivity = null
    }

}
