/*
 * Requests and shows a Facebook interstitial. loadAd builds an InterstitialAd from the string in
 * adProfileModel.o, attaches a new FacebookInterstitialListener and starts the request. When the
 * SDK reports success, that listener sets isLoaded to true. show() only displays the ad once that
 * has happened, so the order is loadAd, then the load callback, then show. destroy releases the
 * SDK object, after which isInvalidated reports true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.facebook.ads.InterstitialAd;

import java.util.Random;

public class FacebookInterstitialAd extends AdLoader {
    public InterstitialAd interstitialAd;
    /**
     * loadAd resets this to false, and the listener's onAdLoaded sets it to true. show() does not
     * change it.
     */
    public boolean isLoaded = false;
    /**
     * loadAd picks one of these ten entries uniformly at random as a prefix, and only when
     * adProfileModel.d(context) is true.
     */
    public final String[] placementTypes = {"IMG_16_9_APP_INSTALL", "IMG_16_9_LINK", "VID_HD_16_9_46S_APP_INSTALL", "VID_HD_16_9_46S_LINK", "VID_HD_16_9_15S_APP_INSTALL", "VID_HD_16_9_15S_LINK", "VID_HD_9_16_39S_APP_INSTALL", "VID_HD_9_16_39S_LINK", "CAROUSEL_IMG_SQUARE_APP_INSTALL", "CAROUSEL_IMG_SQUARE_LINK"};

    public FacebookInterstitialAd(Context context, AdProfileModel adProfileModel, AdControllerCallback adControllerCallback) {
        this.context = context;
        this.adProfileModel = adProfileModel;
        this.adControllerCallback = adControllerCallback;
    }

    @Override // unnamed.AdLoader
    public final void destroy() {
        // Clearing the field after destroy makes isInvalidated return true and makes show() take
        // its null path.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            this.interstitialAd = null;
        }
    }

    @Override // unnamed.AdLoader
    public final boolean isInvalidated() {
        InterstitialAd interstitialAd = this.interstitialAd;
        // A missing ad counts as invalidated, so this is true before the first load and after
        // destroy.
        return interstitialAd == null || interstitialAd.isAdInvalidated();
    }

    @Override // unnamed.AdLoader
    public final void loadAd(Context context) {
        String str;
        AdProfileModel adProfileModel = this.adProfileModel;
        // A null string stops the load, with only a debug log. An empty string is not null, so it
        // carries on.
        if ((str = adProfileModel.o) != null) {
            if (adProfileModel.d(context)) {
                // An empty string becomes the literal "YOUR_PLACEMENT_ID" only in this branch;
                // when d(context) is false, an empty string is passed to the SDK as it is.
                if (TextUtils.isEmpty(str)) {
                    str = "YOUR_PLACEMENT_ID";
                }
                // Prefix the placement ID with a randomly chosen ad type
                str = this.placementTypes[new Random().nextInt(this.placementTypes.length)] + "#" + str;
            }
            AdLog.i("rKW", "Facebook AdUnitId = " + str);
            this.interstitialAd = new InterstitialAd(context, str);
            FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(this, context);
            InterstitialAd.InterstitialLoadAdConfig config = this.interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build();
            // Reset before the request so that a show() during loading, or after a reload, is
            // refused until the listener reports success again.
            this.isLoaded = false;
            stateHolder.getState().setActive(true);
            this.interstitialAd.loadAd(config);
            AdLog.i("rKW", "Requesting facebook interstitial");
            // Records the request event with the network name "facebook" and the profile's o and D
            // values.
            StatsReceiver.a(context, this.adProfileModel, "ad_interstitial_requested", "facebook", this.adProfileModel == null ? "" : this.adProfileModel.o, this.adProfileModel.D);
            return;
        }
        AdLog.d("rKW", "Adunit ID is null for facebook interstitial. Not starting interstitial load.");
    }

    @Override // unnamed.AdLoader
    public final boolean show() {
        if (this.interstitialAd != null) {
            if (this.isLoaded) {
                this.interstitialAd.show();
                AdLog.i("rKW", "Showing Facebook interstitial");
            } else {
                AdLog.w("rKW", "Facebook interstitial not ready");
            }
        } else {
            AdLog.d("rKW", "Facebook interstitial ad is null");
        }
        // True only when the ad was there and loaded, so it was shown.
        return this.interstitialAd != null && this.isLoaded;
    }
}
