// Stand-in for Google Mobile Ads' LoadAdError: the error a failed ad load answers with
// (1 = invalid request, 3 = no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of the stand-in's ad service to a load for this ad unit id, or null for a fill. */
    public static LoadAdError forLoad(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(1, "Invalid request: the ad unit ID is blank.", DOMAIN);
        }
        if (!MobileAds.fill) {
            return new LoadAdError(3, "No fill.", DOMAIN);
        }
        return null;
    }
}
