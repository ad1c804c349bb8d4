/*
 * Paid-event listener for a native ad. It forwards each reported AdValue, together with the
 * captured ad manager, placement id and ad, to one of two static AdManager methods: kind 0 goes to
 * g and any other kind goes to d. Both branches pass the arguments in the order (manager,
 * placementId, nativeAd, adValue).
 */
package unnamed;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PaidEventTask implements OnPaidEventListener {

	public final int kind;
	public final AdManager manager;
	public final String placementId;
	public final NativeAd nativeAd;

	public PaidEventTask(AdManager adManager, String placementId, NativeAd nativeAd, int kind) {
		this.kind = kind;
		this.manager = adManager;
		this.placementId = placementId;
		this.nativeAd = nativeAd;
	}

	@Override
	public final void onPaidEvent(AdValue adValue) {
		int kind = this.kind;
		AdManager manager = this.manager;
		NativeAd nativeAd = this.nativeAd;
		String str = this.placementId;
		switch (kind) {
			case 0:
				AdManager.g(manager, str, nativeAd, adValue);
				break;
			default:
				AdManager.d(manager, str, nativeAd, adValue);
		}
	}
}
