// Stand-in for Google Mobile Ads' AdLoader: loads a native ad. loadAd answers on the main looper
// after it returns: onAdFailedToLoad of the AdListener (no fill, see MobileAds), or, when a test
// set MobileAds.fill, onNativeAdLoaded with a NativeAd carrying MobileAds.nativeAdTexts.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Unlike the Google Mobile Ads AdLoader, which requests an ad from Google's servers, this stub
 * ignores the context, request and native ad options. It answers only from the MobileAds fill and
 * nativeAdTexts switches.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError error = LoadAdError.forLoad(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            } else if (nativeAdListener != null) {
                String[] texts = MobileAds.nativeAdTexts;
                nativeAdListener.onNativeAdLoaded(new NativeAd(texts[0], texts[1], texts[2], adListener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
