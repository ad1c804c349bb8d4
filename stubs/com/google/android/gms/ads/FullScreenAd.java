// Part of the Google Mobile Ads stand-in (no such class in the real SDK): what its two full-screen ads,
// InterstitialAd and AppOpenAd, share. show(activity) posts onAdShowedFullScreenContent and, after it,
// onAdDismissedFullScreenContent on the main looper (no screen waits for a click); a second show of the
// same ad posts onAdFailedToShowFullScreenContent. The callback is read when each event fires.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(0, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            main.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
