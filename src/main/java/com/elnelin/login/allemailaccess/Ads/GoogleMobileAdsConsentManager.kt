package com.elnelin.login.allemailaccess.Ads

import android.app.Activity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Fetches the UMP consent information once when the manager is created, bound to the given
 * activity.
 */
class GoogleMobileAdsConsentManager(val activity: Activity) {

    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)


    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        // consentError is null when gathering finished without a form error.
        fun onConsentGatheringComplete(consentError: FormError?)
    }
}
