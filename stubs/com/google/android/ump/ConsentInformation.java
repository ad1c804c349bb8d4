// Stand-in for UMP's ConsentInformation: the app's consent status, kept in its SharedPreferences
// (UNKNOWN until the first info update). requestConsentInfoUpdate succeeds: an UNKNOWN status
// becomes REQUIRED (a consent form is required), a known one is kept; the success listener is
// called on the main looper after it returns. canRequestAds() follows the status.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    final Context context;
    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return preferences.getInt("consent_status", ConsentStatus.UNKNOWN);
    }

    void setConsentStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    public void reset() {
        setConsentStatus(ConsentStatus.UNKNOWN);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            setConsentStatus(ConsentStatus.REQUIRED);
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
