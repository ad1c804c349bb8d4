/*
 * Receives the Facebook SDK callbacks for one FacebookInterstitialAd request, and loadAd creates a
 * new one for each request. Every callback reads the owner's fields when it runs, writes load
 * state back into the owner and records an event through owner.trackEvent with "facebook" and the
 * profile's o and D values. Load and error results go to adControllerCallback and adInterface,
 * each only when it is non-null. Dismissal goes only to adInterface.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
    /**
     * Shared with the ad object: the callbacks read its callbacks and profile when they run, and
     * they write its isLoaded and state fields.
     */
    public final FacebookInterstitialAd owner;
    public final Context context;

    public FacebookInterstitialListener(FacebookInterstitialAd owner, Context context) {
        this.owner = owner;
        this.context = context;
    }



    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        AdLog.i("rKW", "onInterstitialDisplayed");
        owner.trackEvent(context, "ad_interstitial_displayed", "facebook",
                owner.adProfileModel == null ? "" : owner.adProfileModel.o,
                owner.adProfileModel.D);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdLog.i("rKW", "onAdLoaded");
        // Set before any callback is notified, so a show() called from onLoaded or onSuccess
        // already sees the ad as loaded.
        owner.isLoaded = true;
        AdControllerCallback cb = owner.adControllerCallback;
        if (cb != null) {
            cb.onLoaded();
            // The loaded event is tracked only inside this branch, so nothing is recorded for a
            // load when adControllerCallback is null.
            owner.trackEvent(context, "ad_interstitial_loaded", "facebook",
                    owner.adProfileModel == null ? "" : owner.adProfileModel.o,
                    owner.adProfileModel.D);
            AdLog.i("rKW", "adControllerCallback is something");
        } else {
            AdLog.i("rKW", "adControllerCallback is null");
        }
        AdInterface iface = owner.adInterface;
        if (iface != null) {
            iface.onSuccess();
            AdLog.i("rKW", "adInterface is something");
        } else {
            AdLog.i("rKW", "adInterface is null");
        }
        // Marks the state active again; loadAd already did this when the request began.
        owner.stateHolder.getState().setActive(true);
    }
    @Override
    public final void onError(Ad ad, AdError adError) {
        // The controller callback receives the error message, while adInterface receives the
        // numeric error code.
        AdLog.d("rKW", "onAdFailed errorCode = " + adError.getErrorCode() + ", message: " + adError.getErrorMessage());
        AdControllerCallback cb = owner.adControllerCallback;
        if (cb != null) {
            cb.onFailed(adError.getErrorMessage());
        }
        AdInterface iface = owner.adInterface;
        if (iface != null) {
            iface.onFailure(adError.getErrorCode());
        }
        owner.trackEvent(context, "ad_interstitial_failed", "facebook",
                owner.adProfileModel == null ? "" : owner.adProfileModel.o,
                owner.adProfileModel.D);
        // Only errors mark the state inactive; the display and dismiss callbacks leave it as it
        // is.
        owner.stateHolder.getState().setActive(false);
    }
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Dismissal notifies only adInterface, through onClosed; adControllerCallback is not told.
        AdLog.i("rKW", "onInterstitialDismissed");
        if (owner.adInterface != null) {
            AdLog.i("rKW", "onInterstitialDismissed()   adInterface not null");
            owner.adInterface.onClosed();
        }
        owner.trackEvent(context, "ad_interstitial_closed", "facebook",
                owner.adProfileModel == null ? "" : owner.adProfileModel.o, owner.adProfileModel.D);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        AdLog.i("rKW", "onAdClicked");
        owner.trackEvent(context, "ad_interstitial_click", "facebook",
                owner.adProfileModel == null ? "" : owner.adProfileModel.o,
                owner.adProfileModel.D);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // The SDK's impression callback is logged under the name onAdImpression and recorded as an
        // impression event.
        AdLog.i("rKW", "onAdImpression");
        owner.trackEvent(context, "ad_interstitial_impression", "facebook",
                owner.adProfileModel == null ? "" : owner.adProfileModel.o,
                owner.adProfileModel.D);
    }
}
