/*
 * Receives a consent form's dismissal and routes it by an integer kind. Kind 0 reads the consent
 * status held by the main email activity and may tell it the flow is finished. Any other kind
 * passes the form error on to a consent-gathering listener. The target is cast to the type its
 * kind expects, so a mismatched pair throws ClassCastException when the form is dismissed.
 */
package unnamed

import android.util.Log

import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Ads.GoogleMobileAdsConsentManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentFormListener : ConsentForm.OnConsentFormDismissedListener {
    val kind: Int
    val target: Any?
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0 handles the dismissal in the main activity. Any other kind forwards the error, which
     * may be null, to the gathering-complete listener.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        when (kind) {
            0 -> {
                val mainEmailActivity: Main_Email_Activity = target as Main_Email_Activity
                // A dismissal error is only logged, and the status check below still runs.
                if (formError != null) {
                    Log.d("ConsentFlow", formError.getErrorCode().toString() + ": " + formError.getMessage())
                }

                Log.d("ConsentState", "requestConsent:=========> " + mainEmailActivity.consentInformation.getConsentStatus())
                when (mainEmailActivity.consentInformation.getConsentStatus()) {
                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        Log.d("ConsentFlow", "User gave consent")
                        // If consent is obtained but ads cannot be requested, onConsentFinished is
                        // never called, so the activity is not told that the flow ended.
                        if (mainEmailActivity.consentInformation.canRequestAds()) {
                            Log.d("ConsentState", "requestConsent:====ifffff=====> ")
                            mainEmailActivity.onConsentFinished()
                        } else {
                            Log.d("ConsentState", "requestConsent:====elseeeeee=====> ")
                        }
                    }
                    ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                        Log.d("ConsentFlow", "Consent is not required (e.g., outside EEA)")
                        mainEmailActivity.onConsentFinished()
                    }
                    // REQUIRED still calls onConsentFinished, as NOT_REQUIRED does. Only OBTAINED
                    // is gated by canRequestAds, and any other status falls to the empty branch.
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        Log.d("ConsentFlow", "User did not consent")
                        mainEmailActivity.onConsentFinished()
                    }
                    else -> {}
                }
            }
            else -> (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onConsentGatheringComplete(
                formError
            )
        }
    }
}
