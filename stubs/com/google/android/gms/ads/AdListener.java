// Stand-in for Google Mobile Ads' AdListener: the events of a native ad load (failure, click).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
