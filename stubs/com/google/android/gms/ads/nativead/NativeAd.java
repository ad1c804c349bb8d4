// Stand-in for Google Mobile Ads' NativeAd: a native ad's assets. It carries the texts it is given
// (headline, body, call to action; null = the asset is absent), no icon and media without video.
// A test may build one itself: new NativeAd("Headline", "Body", "Install"). An ad made by a
// filling AdLoader also carries that loader's AdListener, which NativeAdView calls on a click.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    final AdListener adListener;
    private final VideoController videoController = new VideoController();
    private final MediaContent mediaContent = () -> videoController;

    public NativeAd(String headline, String body, String callToAction) {
        this(headline, body, callToAction, null);
    }

    public NativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The ad's icon; the stand-in's ads have none. */
    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
