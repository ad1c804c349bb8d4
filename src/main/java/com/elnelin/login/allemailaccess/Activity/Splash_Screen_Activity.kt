/*
 * Gathers ad consent, starts the Mobile Ads SDK and routes the launch onward depending on
 * connectivity. onCreate starts the consent flow and also checks for consent already held.
 * Whichever path first sees consent flips the shared initialized flag, initializes ads and calls
 * setUpWindowAndRoute, so that work runs once. setUpWindowAndRoute hides the navigation bar, then
 * fetches remote config when online or falls back to showNoInternetOrContinue when offline.
 * downloadCounterAndNavigate sends a download-counter POST and schedules navigation two seconds
 * later, while the companion object exposes interstitial ads and the current splash instance
 * statically.
 */
package com.elnelin.login.allemailaccess.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.inputmethod.AppCallbackDispatcher
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.GoogleMobileAdsConsentManager
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.elnelin.login.allemailaccess.appopen.AppOpenManager1
import com.elnelin.login.allemailaccess.calldorado.Coldorado_Permission_Activity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdInitCompleteListener
import unnamed.InternetDialogClickListener
import unnamed.SplashNavigationTask

class Splash_Screen_Activity : AppCompatActivity() {
    /**
     * Created first thing in onCreate; its canRequestAds result decides both whether ads are
     * initialized and which branch of the consent callback runs.
     */
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Assigned only inside fetchRemoteConfig; reading it before then throws
     * UninitializedPropertyAccessException, as for any lateinit property.
     */
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    //all ads initialized
    val initialized = AtomicBoolean(false)
    /**
     * A constant true, so downloadCounterAndNavigate always sends the counter request before
     * scheduling navigation.
     */
    val downloadEnabled = true
    /**
     * Set in setUpWindowAndRoute rather than in onCreate, so it stays uninitialized until one of
     * the consent paths has routed on.
     */
    lateinit var sharedPreference: SharedPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)
        Log.d("SPLASH11", "onCreate: ==========splassss ")


        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        // The callback runs when the consent flow finishes, with a non-null error only when
        // gathering failed; the failure is only logged and routing continues either way.
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { error ->
            error?.let {
                Log.w(
                    "ASD",
                    "${it.errorCode}: ${it.message}"
                )
            }
            // Logged on every callback, with or without consent, before the branch below.
            AdsConstant.logEvent2(this@Splash_Screen_Activity, "SplashFirst", "Splash Activity", "Splash")

            if (googleMobileAdsConsentManager.canRequestAds) {
                Log.d("ASD", "Consent Given")
                // getAndSet returns the previous value, so if the already-consented check at the
                // end of onCreate ran first, this sees true and stops without a second SDK
                // initialization or a second routing.
                if (initialized.getAndSet(true)) {
                    return@gatherConsent
                }
                // Initialize the Google Mobile Ads SDK.
                MobileAds.initialize(this, AdInitCompleteListener(1))
                setUpWindowAndRoute()
                return@gatherConsent
            }
            else
            {
                Log.d("ASD", "Consent not Given")
                var first = false
                try {
                    // Any exception while reading leaves first false, which only means the flag
                    // gets written again.
                    val pref = this.getSharedPreferences("startp", MODE_PRIVATE)
                    first = pref.getBoolean("start", false)
                } catch (e: Exception) {
                }

                // Without consent, the first such launch writes the flag; every launch routes on.
                if (!first) {
                    val pref = this.getSharedPreferences("startp", MODE_PRIVATE)
                    val edit = pref.edit()
                    edit.putBoolean("start", true)
                    edit.apply()
                }
                // Routing still happens without consent; only MobileAds.initialize is skipped on
                // this path.
                setUpWindowAndRoute()
            }
        }

        // Consent obtained in a previous session can be used right away.
        if (googleMobileAdsConsentManager.canRequestAds) {
            Log.d("ASD", "Already Consent Given")
            // Same guard as in the callback: only the first of the two paths to reach getAndSet
            // goes on to initialize and route.
            if (initialized.getAndSet(true)) {
                return
            }
            MobileAds.initialize(this, AdInitCompleteListener(1))
            setUpWindowAndRoute()
        }
    }

    /**
     * Sets the companion instance and sharedPreference first, then picks the route from
     * connectivity at this moment: online goes to fetchRemoteConfig, offline to
     * showNoInternetOrContinue.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun setUpWindowAndRoute() {
        instance = this@Splash_Screen_Activity
        sharedPreference = SharedPreference(this)

        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Hides only the navigation bar; with the swipe behavior a user swipe shows it temporarily
        // before it hides again.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        if (AdsConstant.isNetworkConnected(this)) {
            fetchRemoteConfig()
        } else {
            showNoInternetOrContinue()
        }
    }

    /**
     * A minimum fetch interval of 0 makes every launch fetch from the server instead of reusing a
     * cached result. Completion is handed to an AppCallbackDispatcher bound to this activity;
     * here, only a synchronous exception while setting up the fetch falls back to
     * downloadCounterAndNavigate.
     */
    fun fetchRemoteConfig() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, AppCallbackDispatcher(this, 0))
        } catch (exception: Exception) {
            downloadCounterAndNavigate()
        }
    }

    /**
     * The POST's listeners are empty, so its success or failure is ignored and never delays or
     * blocks navigation.
     */
    fun downloadCounterAndNavigate() {
        // Update download counter
        if (downloadEnabled) {
            Log.d("COUNTERRR", "onCreate:ifffff ")
            val stringRequest = object : StringRequest(
                Request.Method.POST,
                "http://counter.example/services/update_app_download_service.php",
                Response.Listener {},
                Response.ErrorListener {}
            ) {
                override fun getParams(): Map<String, String> {
                    val packageName = this@Splash_Screen_Activity.packageName
                    // The form body carries a single field, this app's package name.
                    return mapOf("packagename" to packageName)
                }
            }
            // A new request queue is created on each call.
            Volley.newRequestQueue(this).add(stringRequest)
        }
        Log.d("FLOW96", "run:isonline----------------> ")
        // Navigation is posted 2000 ms later on the calling thread's looper, whether or not the
        // counter request has finished.
        Handler().postDelayed(SplashNavigationTask(this, 1),2000)


    }

    /**
     * Checks connectivity again because the network may have come back since setUpWindowAndRoute
     * tested it. If online, it opens Coldorado_Permission_Activity directly. Otherwise it shows a
     * dialog that neither back presses nor outside touches can dismiss, so it stays until closed
     * from code.
     */
    @SuppressLint("MissingPermission")
    fun showNoInternetOrContinue() {
        val activity = this

        if (AdsConstant.isNetworkConnected(activity)) {
            val intent = Intent(activity, Coldorado_Permission_Activity::class.java)
            startActivity(intent)
        }
        else
        {
            val internetDialog = Dialog(activity, R.style.Theme_Internet_Dialog)
            internetDialog.setContentView(R.layout.dialog_internet)
            internetDialog.setCancelable(false)
            internetDialog.setCanceledOnTouchOutside(false)
            // A transparent window background lets the layout's own shape show; the width fills
            // the screen and the height wraps the content.
            internetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            internetDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val tryButton: LinearLayout = internetDialog.findViewById(R.id.ll_try)

            tryButton.setOnClickListener(InternetDialogClickListener(internetDialog, activity, 0))

            internetDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code schedules navigation, with a 5000 ms delay; other results go to
        // super and are otherwise ignored.
        if (requestCode == 545) {
            Handler().postDelayed(SplashNavigationTask(this, 0), 5000)
        }
    }

    companion object {
        /**
         * Static slots that live for the whole process and outlive this activity.
         */
        var splashInterstitial: InterstitialAd? = null
        var guideInterstitial: InterstitialAd? = null

        var homeInterstitial: InterstitialAd? = null
        var appOpenManager: AppOpenManager1? = null


        /**
         * Holds a strong reference to the last splash activity that reached setUpWindowAndRoute;
         * nothing in this class clears it.
         */
        var instance: Splash_Screen_Activity? = null

        /**
         * Loads at most one cached home interstitial. It does nothing when offline, when the ads
         * status is anything but on (case ignored), when an ad is already held, or when no ad unit
         * id comes back.
         */
        fun loadInterstitial(context: Context) {
            if(AdsConstant.isNetworkConnected(context) && AdsConstant.getAdsStatus(context).equals("on", ignoreCase = true)){
                if (homeInterstitial == null) {
                    val adRequest = AdRequest.Builder().build()
                    val adUnitId = AdsConstant.getOtherInterStatus(context)

                    adUnitId?.let {
                        InterstitialAd.load(context, it, adRequest, object :InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                Log.d("INTER22", "onAdFailedToLoad: " + loadAdError.code)
                                // Reset to null so that the next loadInterstitial call tries
                                // again.
                                homeInterstitial = null
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                Log.d("INTER22", "interstitialAd $interstitialAd")
                                homeInterstitial = interstitialAd
                            }
                        })
                    }
                }
            }
        }
    }
}
