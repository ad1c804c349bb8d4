package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;


import com.elnelin.login.allemailaccess.Ads.AdsConstant;
import com.elnelin.login.allemailaccess.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * One class serves several callback interfaces. Each method casts first, second and third to
 * different types, so the objects passed in must match the method that will be called.
 */
public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
	public final int mode;
	public final Object first;
	public final Object third;
	public final Object second;

	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd) {
		FrameLayout placeholder = (FrameLayout)first;
		Activity activity = (Activity)second;
		ViewGroup container = (ViewGroup)third;
		placeholder.setVisibility(View.GONE);
		NativeAdView adView = (NativeAdView)activity.getLayoutInflater().inflate(R.layout.ad_unified_image, (ViewGroup)null);
		Button button = (Button)adView.findViewById(R.id.ad_call_to_action);
		// Overwrites the shared static ad with this one before populating the view.
		AdsConstant.mediumNativeAd = nativeAd;
		AdsConstant.populateNativeAdView(nativeAd, adView, activity);
		container.removeAllViews();
		container.addView(adView);
	}

	public AdLoadCallback(Object target, Object secondary, int mode, Object tertiary) {
		this.mode = mode;
		this.first = target;
		this.second = secondary;
		this.third = tertiary;
	}
}
