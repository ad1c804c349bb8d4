/*
 * Loads a Google Mobile Ads banner for the ad profile. f builds an AdView, connects a
 * BiddingAdListener back to this loader and starts the request. h and i let callers check for that
 * view and get it. The view is stored right after loadAd is called, so h returns true once a load
 * has started, not only once an ad has arrived.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.google.android.gms.ads.AdView

class BiddingBannerAdLoader(context: Context, adProfileModel: AdProfileModel) : com.calldorado.ad.h78(context, adProfileModel) {
    var adView: AdView? = null
    override fun f(context: Context?) {
        AdLog.i(TAG, "requestAd: Started")

        // When h.w is false, f returns before any AdView is built, so adView keeps whatever an
        // earlier call stored.
        if (!h.w) {
            AdDebugLog.c("Force no fill")
            return
        }

        AdLog.i(TAG, "load: Start loading")

        val adView = AdView(i)
        // The fixed ad unit id is used when h.d is true for the view's context; otherwise h.o is
        // used, which is also the id sent with the analytics event below.
        adView.adUnitId =
            if (h.d(adView.context)) "ca-app-pub-3940256099942544/6300978111" else h.o
        adView.setAdListener(BiddingAdListener(adView.context, this))

        AdLog.i(TAG, "LOAD NOW")
        adView.loadAd(AdRequestUtils.createAdRequest(adView.context, h))

        this.adView = adView

        if (CalldoradoApplication.r(context).a.g().D) {
            e(
                AnalyticsEvent(
                    "dfp_open_bidding", "ad_requested",
                    null,
                    null,
                    h.o,
                    null,
                    h.hashCode()
                )
            )
        }
    }

    override fun h(): Boolean {
        return adView != null
    }

    override fun i(): ViewGroup? {
        return adView
    }

    companion object {
        private const val TAG = "BiddingBannerAdLoader"
    }
}
