/*
 * Implements Google task, consent, native-ad and Volley callbacks in one class, mostly by logging
 * whatever arrives. Its only outside state is AdsConstant.mediumNativeAd, set when a native ad
 * loads, and the constructor's kind only changes the failure log text.
 */
package unnamed

import android.util.Log


import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

// Shared implementation of several callbacks; kind selects the behaviour.
class NativeAdLoadedListener(private val kind: Int) :
    OnFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener<Void?>,
    NativeAd.OnNativeAdLoadedListener, Response.Listener<String?>, Response.ErrorListener {
    override fun onComplete(task: Task<Void?>) {
        Log.d("APPLOG66", "launchReviewFlow onComplete:")
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.d("APPLOG101", "" + formError.errorCode + ": " + formError.message)
    }

    override fun onFailure(exc: kotlin.Exception) {
        // Only this callback reads kind: 6 logs a plain onFailure line, while any other value,
        // such as 0, gets the launchReviewFlow label.
        when (kind) {
            6 -> {
                Log.d("APPLOG66", "onFailure: $exc")
            }

            else -> {
                Log.d("APPLOG66", "launchReviewFlow onFailure: $exc")
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.d("APPLOG12", "loadBig_NativeAdsID1: +++++======ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // Each loaded ad replaces whatever ad this field held before.
        AdsConstant.mediumNativeAd = nativeAd
    }

    override fun onResponse(response: String?) {
        // A null response throws NullPointerException at the !! before anything is logged.
        Log.d("APPLOG", response!!)
    }

    override fun onErrorResponse(volleyError: VolleyError?) {
        // Errors are ignored.
    }
}
