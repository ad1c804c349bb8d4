/*
 * Routes several callbacks, each to the one object it was built with. A file-chooser activity
 * result is handed to a WebView file callback. Content committed by a keyboard is wrapped as
 * ContentInfoCompat and offered to a view's receive-content path. A finished config fetch copies
 * remote values into shared preferences, starts ad preloads gated on those values, and then
 * navigates. Consent-info updates either show the consent form or report the error. Within
 * onComplete the preference writes come first, the ad checks follow, and navigation is always
 * last.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Activity.BigNativeAdListener
import com.elnelin.login.allemailaccess.Activity.GuideInterstitialLoadCallback
import com.elnelin.login.allemailaccess.Activity.MediumGuideNativeAdListener
import com.elnelin.login.allemailaccess.Activity.MediumHomeNativeAdListener
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import unnamed.NativeAdLoadHandler
import unnamed.ConsentFormListener
import unnamed.NativeAdLoadedListener

/**
 * Single dispatcher object that implements many unrelated callback interfaces. Each override casts
 * target to the type its callback expects, so it must be built with a target matching the
 * interface it is registered under. kind chooses the branch only in onActivityResult; the other
 * overrides ignore it.
 */
class AppCallbackDispatcher(
    val target: Any,
    val kind: Int,
) : InputConnectionCompat.OnCommitContentListener,
    ActivityResultCallback<Any?>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, OnCompleteListener<Boolean>,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Delivers a finished file-chooser launch back to the page that asked for it. kind 2 uses the
     * Business_Full_open_Activity callback, and every other value (0, 1, 3 and so on) uses the
     * Email_Full_open_Activity callback.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            2 -> {
                val activity = target as Business_Full_open_Activity
                val activityResult = result as ActivityResult

                // parseResult turns the result code and returned intent into the Uri array a
                // WebView file chooser expects, or null. The safe call skips delivery when no
                // chooser request is pending.
                activity.filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        activityResult.resultCode,
                        activityResult.data
                    )
                )

                // Clearing the field marks the request as answered, so a later result cannot
                // invoke the same callback a second time.
                activity.filePathCallback = null
            }

            else -> {
                // The fallback branch casts just like kind 2, so a target of the wrong type throws
                // ClassCastException here.
                val activity = target as Email_Full_open_Activity
                val activityResult = result as ActivityResult

                activity.fileChooserCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        activityResult.resultCode,
                        activityResult.data
                    )
                )

                // Cleared for the same reason as filePathCallback above.
                activity.fileChooserCallback = null
            }
        }
    }

    /**
     * Accepts content (such as an image URI) committed by a keyboard and returns true only when
     * the view's receivers consume all of it. A false return tells the caller the insert was
     * refused.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat?,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        val view = target as View?

        var bundle = bundle
        // The read-permission grant step runs only on API 25 and above. Older devices go straight
        // to building the payload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    // A null inputContentInfo throws inside this try and is caught, so with the
                    // grant flag set the call returns false instead of crashing.
                    inputContentInfo!!.requestPermission()
                } catch (e: Exception) {
                    // Logging and returning false means no content is offered to the view when the
                    // temporary URI permission could not be obtained.
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    return false
                }

                // After the try, inputContentInfo is smart-cast to non-null. unwrap yields the
                // platform object, which is put into the extras so receivers can reach it.
                val inputContentInfoObj = inputContentInfo.unwrap() as Parcelable
                if (bundle == null) {
                    bundle = Bundle()
                } else {
                    // The caller's bundle is copied rather than edited in place, so adding the
                    // extra below never changes the caller's object.
                    bundle = Bundle(bundle)
                }
                bundle.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObj
                )
            }
        }
        // On the path without the grant flag, or below API 25, nothing checked for null earlier,
        // so a null inputContentInfo throws here.
        val inputContentInfoCompatImpl = inputContentInfo!!
        // The payload is a single-item ClipData whose MIME description and URI come from the
        // keyboard's content info.
        val data = ClipData(
            inputContentInfoCompatImpl.description,
            ClipData.Item(inputContentInfoCompatImpl.contentUri)
        )
        // Marking the source as input method lets receivers tell keyboard inserts apart from paste
        // or drag.
        val builder = ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfoCompatImpl.linkUri)
        // bundle is the caller's own bundle unless the grant branch replaced it with the copy that
        // carries the content-info extra.
        builder.setExtras(bundle)
        // performReceiveContent returns whatever part of the payload the view's receivers left
        // unconsumed.
        val payload = ViewCompat.performReceiveContent(view!!, builder.build())
        return payload == null // null return value indicates that all of the content was accepted.
    }

    /**
     * Handles the end of a Task<Boolean>. On success it persists remote config values and queues
     * ad loads. On failure it goes straight to navigation.
     */
    override fun onComplete(task: Task<Boolean>) {
        val activity = target as Splash_Screen_Activity

        if (task.isSuccessful) {

            Log.d("RIVAN", "onComplete: ${task.result}")
            // Each block reads one remote key and stores it. Several go to the preferences file
            // opened with a null name, and the rest go to the dedicated files Rating,
            // Privacy_Policy, Is_Languageii, Is_Splash_Inter and Is_Guideii.
            val option1 = activity.mFirebaseRemoteConfig.getString("Ads_Status")
            val sharedPref3: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor3 = sharedPref3.edit()
            // The stored key differs from the remote one ("Ads_Status" becomes "ads_Status"), so
            // readers must use the stored name. The same holds for "rate", "color1" and
            // "Ads_Splash_AppOpen".
            editor3.putString("ads_Status", option1)
            // apply updates the in-memory preferences immediately and writes to disk in the
            // background, so later reads in this same call already see the new value.
            editor3.apply()

            // The app-open value is stored through AdsConstant instead of an inline editor like
            // the other keys.
            AdsConstant.saveAppOpenStatus(
                activity,
                activity.mFirebaseRemoteConfig.getString("Ads_Appopen")
            )

            val option4 = activity.mFirebaseRemoteConfig.getString("Is_Rating")
            val SharedPref: SharedPreferences =
                activity.getSharedPreferences("Rating", AppCompatActivity.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = SharedPref.edit()
            editor.putString("rate", option4)
            editor.apply()

            val option5 = activity.mFirebaseRemoteConfig.getString("Privacy_Policy")
            val SharedPref1: SharedPreferences =
                activity.getSharedPreferences("Privacy_Policy", AppCompatActivity.MODE_PRIVATE)
            val editor1 = SharedPref1.edit()
            editor1.putString("privacy_Policy", option5)
            editor1.apply()

            val option6 = activity.mFirebaseRemoteConfig.getString("Native_color")
            val sharedPref: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor2: SharedPreferences.Editor = sharedPref.edit()
            editor2.putString("color1", option6)
            editor2.apply()

            val option7 = activity.mFirebaseRemoteConfig.getString("Is_Twist")
            val sharedPref4: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor4: SharedPreferences.Editor = sharedPref4.edit()
            editor4.putString("Is_Twist", option7)
            editor4.apply()

            val option8 = activity.mFirebaseRemoteConfig.getString("Is_Language")
            val sharedPref5: SharedPreferences =
                activity.getSharedPreferences("Is_Languageii", AppCompatActivity.MODE_PRIVATE)
            val editor5: SharedPreferences.Editor = sharedPref5.edit()
            editor5.putString("Is_Language", option8)
            editor5.apply()

            val option9 = activity.mFirebaseRemoteConfig.getString("Is_Language_NativeBig")
            val sharedPref6: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor50: SharedPreferences.Editor = sharedPref6.edit()
            editor50.putString("Is_Language_NativeBig", option9)
            editor50.apply()

            val option10 = activity.mFirebaseRemoteConfig.getString("Is_Splash_Inter")
            val sharedPref10: SharedPreferences =
                activity.getSharedPreferences("Is_Splash_Inter", AppCompatActivity.MODE_PRIVATE)
            val editor10: SharedPreferences.Editor = sharedPref10.edit()
            editor10.putString("Is_Splash_Inter", option10)
            editor10.apply()

            val option11 = activity.mFirebaseRemoteConfig.getString("Ads_Splash_Appopen")
            val sharedPref11: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor11: SharedPreferences.Editor = sharedPref11.edit()
            editor11.putString("Ads_Splash_AppOpen", option11)
            editor11.apply()

            val option12 = activity.mFirebaseRemoteConfig.getString("Ads_Splash_Inter")
            val sharedPref12: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor12: SharedPreferences.Editor = sharedPref12.edit()
            editor12.putString("Ads_Splash_Inter", option12)
            editor12.apply()

            val option13 = activity.mFirebaseRemoteConfig.getString("Is_Guide")
            val sharedPref13: SharedPreferences =
                activity.getSharedPreferences("Is_Guideii", AppCompatActivity.MODE_PRIVATE)
            val editor13: SharedPreferences.Editor = sharedPref13.edit()
            editor13.putString("Is_Guide", option13)
            editor13.apply()

            val option14 = activity.mFirebaseRemoteConfig.getString("Is_Guide_NativeMedium")
            val sharedPref14: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor14: SharedPreferences.Editor = sharedPref14.edit()
            editor14.putString("Is_Guide_NativeMedium", option14)
            editor14.apply()

            val option15 = activity.mFirebaseRemoteConfig.getString("Ads_Guide_Native")
            val sharedPref15: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor15: SharedPreferences.Editor = sharedPref15.edit()
            editor15.putString("Ads_Guide_Native", option15)
            editor15.apply()

            val option16 = activity.mFirebaseRemoteConfig.getString("Ads_Guide_Inter")
            val sharedPref16: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor16: SharedPreferences.Editor = sharedPref16.edit()
            editor16.putString("Ads_Guide_Inter", option16)
            editor16.apply()

            val option17 = activity.mFirebaseRemoteConfig.getString("Is_Home_NativeMedium")
            val sharedPref17: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor17: SharedPreferences.Editor = sharedPref17.edit()
            editor17.putString("Is_Home_NativeMedium", option17)
            editor17.apply()

            val option18 = activity.mFirebaseRemoteConfig.getString("Ads_Home_Native")
            val sharedPref18: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor18: SharedPreferences.Editor = sharedPref18.edit()
            editor18.putString("Ads_Home_Native", option18)
            editor18.apply()

            val option19 = activity.mFirebaseRemoteConfig.getString("Ads_Other_Inter")
            val sharedPref19: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor19: SharedPreferences.Editor = sharedPref19.edit()
            editor19.putString("Ads_Other_Inter", option19)
            editor19.apply()

            val option20 = activity.mFirebaseRemoteConfig.getString("Is_Inter_Other")
            val sharedPref20: SharedPreferences =
                activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
            val editor20: SharedPreferences.Editor = sharedPref20.edit()
            editor20.putString("Is_Inter_Other", option20)
            editor20.apply()

            // This is the only value stored as an int. Every other remote value is kept as the raw
            // string.
            val option21 = activity.mFirebaseRemoteConfig.getString("Ads_AllClick")
            // An empty or non-integer value leaves the stored click count as it was.
            if (option21.toIntOrNull() != null) {
                // The toInt call cannot throw here because the guard above already parsed the
                // value. For example, "3" stores 3, while "3.5" or "abc" skip the write.
                val onClickCount: Int = option21.toInt()
                val sharedPref21: SharedPreferences =
                    activity.getSharedPreferences(null as String?, AppCompatActivity.MODE_PRIVATE)
                val editor21: SharedPreferences.Editor = sharedPref21.edit()
                editor21.putInt("Ads_AllClick", onClickCount)
                editor21.apply()
            }

            // The medium guide native ad preloads only when three things hold: the medium status
            // equals "true" ignoring case, isGuideNativeDisabled is false, and the ads status
            // equals "on" ignoring case. So "TRUE" and "On" both pass.
            if (AdsConstant.getGuideNativeMediumStatus(activity).equals(
                    "true",
                    true
                ) && AdsConstant.isGuideNativeDisabled(activity) == false
                && AdsConstant.getAdsStatus(activity).equals("on", true)
            ) {
                // Loading is skipped when the unit id is empty or an ad is already cached in
                // AdsConstant.guideNativeAd, which avoids requesting a second copy.
                if (AdsConstant.getGuideNativeStatus(activity) != "" && AdsConstant.guideNativeAd == null) {
                    val adLoader1 =
                        AdLoader.Builder(activity, AdsConstant.getGuideNativeStatus(activity))
                            .forNativeAd(NativeAdLoadHandler(activity, 1))
                            .withAdListener(MediumGuideNativeAdListener())
                            .build()
                    // loadAd is asynchronous: the ad arrives later through the handler and
                    // listener, not before navigation.
                    adLoader1.loadAd(AdRequest.Builder().build())
                }
            }


            // Ads Languauge Check ----------------------------------------------------

            if (AdsConstant.getLanguageNativeStatus(activity).equals("true", true)) {
                // The language-screen native ad preloads only while "hasSelectedLanguage" is
                // false. Its default of false means a first launch loads it.
                if (!activity.sharedPreference.preferences.getBoolean("hasSelectedLanguage", false)) {
                    Log.d(
                        "BHUUUU11",
                        "getFireBaseAdData: -----lan-----"
                    )
                    // The existing-ad check is on AdsConstant.mediumNativeAd, and the ad unit id
                    // is fixed in code rather than read from remote config.
                    if (AdsConstant.mediumNativeAd == null) {
                        val adLoader9 =
                            AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000")
                                .forNativeAd(NativeAdLoadedListener(10))
                                .withAdListener(BigNativeAdListener())
                                .build()
                        adLoader9.loadAd(AdRequest.Builder().build())
                    }

                }
            }

            // Ads Home Native Check ---------------------------------------------------
            if (!AdsConstant.getHomeNativeStatus(activity)
                    .equals("", true)
                && AdsConstant.homeNativeAd == null
            ) {
                // The home native load is gated only on a non-empty stored unit id and no cached
                // homeNativeAd. The ads status is not consulted here.
                val adLoader2 =
                    AdLoader.Builder(activity, AdsConstant.getHomeNativeStatus(activity))
                        .forNativeAd(NativeAdLoadHandler(activity, 0))
                        .withAdListener(MediumHomeNativeAdListener())
                        .build()
                // Like the other loads, this only starts the request. The result is handled later
                // by the handler and listener.
                adLoader2.loadAd(AdRequest.Builder().build())
            }

            // Ads Guide Inter Check ---------------------------------------------------

            if (activity.sharedPreference.shouldShowGuide()) {
                // The guide interstitial needs the guide to be shown, a non-empty unit id, and the
                // guide interstitial enabled in AdsConstant.
                if (!AdsConstant.getGuideInterStatus(
                        activity
                    ).equals("", true)
                    && AdsConstant.isGuideInterEnabled(activity)
                ) {
                    // This test is case-sensitive, unlike the one above. A stored "ON" passes the
                    // guide native check but blocks this interstitial.
                    if (AdsConstant.getAdsStatus(activity) == "on"
                        && Splash_Screen_Activity.guideInterstitial == null
                    ) {
                        val adRequest = AdRequest.Builder().build()
                        // The safe call skips the load if the status getter returns null.
                        AdsConstant.getGuideInterStatus(activity)
                            ?.let {
                                // InterstitialAd.load is asynchronous.
                                // GuideInterstitialLoadCallback receives the ad once it is ready.
                                InterstitialAd.load(
                                    activity,
                                    it,
                                    adRequest,
                                    GuideInterstitialLoadCallback()
                                )
                            }
                    }
                }
            }
            // Navigation runs right after the loads are queued, so it never waits for an ad to
            // finish loading.
            activity.downloadCounterAndNavigate()
        } else {
            // A failed task still navigates, keeping whatever preference values were stored by
            // earlier runs.
            activity.downloadCounterAndNavigate()
        }
    }


    /**
     * Forwards the update error to the target's consent-gathering listener, so the target must
     * implement that interface.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onConsentGatheringComplete(error)
    }

    /**
     * On a successful consent-info update, the form is loaded and shown only if consent is
     * required. ConsentFormListener receives the outcome.
     */
    override fun onConsentInfoUpdateSuccess() {
        // The success path needs a Main_Email_Activity target, while the failure path only needs
        // the listener interface, so one instance serves both only if its target satisfies both.
        val activity = target as Main_Email_Activity
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormListener(activity, 0))
    }
}
