/*
 * Bridges two Google callbacks to app actions. When a Play review-info task succeeds, it launches
 * the in-app review flow. When a consent-information update succeeds, it asks the User Messaging
 * Platform to load and show the consent form if one is required. The constructor's target and
 * argument are cast differently by each callback, so an instance must be built with the pair its
 * callback expects: a ReviewManager with a Context, or a GoogleMobileAdsConsentManager with its
 * gathering-complete listener.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.content.Context;
import com.elnelin.login.allemailaccess.Ads.GoogleMobileAdsConsentManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import unnamed.ConsentFormListener;
import unnamed.NativeAdLoadedListener;

public final class ListenerDispatcher implements OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onComplete(Task task) {
        // Both casts run before the success check, so a mismatched target or argument throws even
        // when the task failed.
        ReviewManager reviewManager = (ReviewManager)this.target;
        Context context = (Context)this.argument;
        // A failed task is ignored, so no review flow starts and no listeners are attached.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
            // The stored context must really be an Activity, because launchReviewFlow needs one
            // and the cast fails otherwise.
            reviewManager.launchReviewFlow((Activity)context, reviewInfo).addOnFailureListener(new NativeAdLoadedListener(8)).addOnCompleteListener(new NativeAdLoadedListener(9));
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = (GoogleMobileAdsConsentManager)this.target;
        GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener = (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)this.argument;
        // The gathering-complete listener is wrapped and passed as the form-dismissed callback, so
        // the caller is notified after the form step ends.
        ConsentFormListener consentFormListener = new ConsentFormListener(onConsentGatheringCompleteListener, 1);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(googleMobileAdsConsentManager.getActivity(), consentFormListener);
    }
}
