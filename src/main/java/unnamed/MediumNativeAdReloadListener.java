/*
 * Renders a freshly loaded native ad into a given container, replacing a placeholder view. The
 * constructor only stores the views and activity; all work happens in the load callback, which
 * also publishes the ad through a shared static field in AdsConstant.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnelin.login.allemailaccess.Ads.AdsConstant;
import com.elnelin.login.allemailaccess.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a reloaded medium native ad: hides the placeholder, then puts the ad, inflated from
 * ad_unified_image, in the container.
 */
public final class MediumNativeAdReloadListener implements NativeAd.OnNativeAdLoadedListener {
	public final int mode;
	public final FrameLayout placeholder;
	public final ViewGroup container;
	public final Activity activity;

	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd) {
		placeholder.setVisibility(View.GONE);
		// Inflated with a null parent, so the layout's root layout attributes are dropped and
		// addView later applies the container's defaults.
		NativeAdView adView = (NativeAdView)activity.getLayoutInflater().inflate(R.layout.ad_unified_image, null);
		// Overwrites the shared reference, so any earlier ad held there is replaced.
		AdsConstant.mediumNativeAd = nativeAd;
		AdsConstant.populateNativeAdView(nativeAd, adView, activity);
		// Clears earlier content so each reload leaves exactly one ad view in the container.
		container.removeAllViews();
		container.addView(adView);
	}

	public MediumNativeAdReloadListener(FrameLayout placeholder, Activity activity, int mode, ViewGroup container) {
		this.mode = mode;
		this.placeholder = placeholder;
		this.activity = activity;
		this.container = container;
	}
}
