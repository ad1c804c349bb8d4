// Stand-in for Google Mobile Ads' MobileAds: the ad service's entry point. There is no ad server
// here, so every ad load (InterstitialAd.load, AppOpenAd.load, AdLoader.loadAd) answers "no fill"
// (onAdFailedToLoad with a LoadAdError, code 3), posted on the main looper after the call returns;
// a blank ad unit id answers "invalid request" (code 1).
//
// Test switches (for tests only; nothing in the app sets them):
//   MobileAds.fill = true;                          every load with a non-blank ad unit id fills
//   MobileAds.nativeAdTexts = new String[] {headline, body, callToAction};
//                                                   the texts a filled native ad carries (null = absent)
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Test switch: false (default) = loads answer no fill; true = loads fill. */
    public static boolean fill = false;
    /** Test switch: headline, body and call to action of a filled native ad. */
    public static String[] nativeAdTexts = new String[3];

    private MobileAds() {
    }

    /** Starts the SDK; the listener is called on the main looper after this returns. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
