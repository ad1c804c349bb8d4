// Stand-in for Google's User Messaging Platform (UMP) entry point: the consent service.
// getConsentInformation gives the app's one ConsentInformation (its status is kept in the app's
// SharedPreferences). loadAndShowConsentFormIfRequired shows no dialog and waits for no click: when
// a form is required (status REQUIRED) it completes as consent obtained (status OBTAINED); then it
// calls the listener with a null error, posted on the main looper after it returns.
//
// Test switch (for tests only; nothing in the app sets it):
//   UserMessagingPlatform.decline = true;   a required form is dismissed without consent
//                                           (the status stays REQUIRED, canRequestAds() false)
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** Test switch: false (default) = a required form completes as consent obtained. */
    public static boolean decline = false;

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (consentInformation == null || consentInformation.context != app) {
            consentInformation = new ConsentInformation(app);
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && !decline) {
            info.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
