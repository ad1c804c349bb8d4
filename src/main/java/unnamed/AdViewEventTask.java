/*
 * Runnable that replays an ad-view event later by passing the captured listener, ad and view to
 * one of three static gc methods chosen by kind: 0 goes to g, 1 goes to I, and any other value
 * goes to h. All three branches receive the same arguments in the same order.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventTask implements Runnable {

	public final int kind;
	public final AppLovinAdViewEventListener listener;
	public final AppLovinAd ad;
	public final AppLovinAdView view;

	public AdViewEventTask(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, int kind) {
		this.kind = kind;
		this.listener = listener;
		this.ad = ad;
		this.view = view;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		AppLovinAdViewEventListener listener = this.listener;
		AppLovinAdView view = this.view;
		AppLovinAd ad = this.ad;
		switch (kind) {
			case 0:
				com.applovin.impl.gc.g(listener, ad, view);
				break;
			case 1:
				com.applovin.impl.gc.I(listener, ad, view);
				break;
			default:
				com.applovin.impl.gc.h(listener, ad, view);
		}
	}
}
