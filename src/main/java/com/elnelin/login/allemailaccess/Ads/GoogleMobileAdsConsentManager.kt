package com.elnelin.login.allemailaccess.Ads

import android.app.Activity
import androidx.core.view.inputmethod.AppCallbackDispatcher
import androidx.privacysandbox.ads.adservices.java.internal.ListenerDispatcher

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Fetches the UMP consent information once when the manager is created, bound to the given
 * activity.
 */
class GoogleMobileAdsConsentManager(val activity: Activity) {

    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Updates the consent information, then shows the consent form if one is required. */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, params,
            ListenerDispatcher(0, this, onConsentGatheringCompleteListener), AppCallbackDispatcher(onConsentGatheringCompleteListener, 1))
    }

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        // consentError is null when gathering finished without a form error.
        fun onConsentGatheringComplete(consentError: FormError?)
    }
}
