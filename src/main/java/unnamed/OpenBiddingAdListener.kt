/*
 * Receives AppLovin MAX ad-view callbacks and reports each one through the inherited h78 members,
 * always labelled "applovin_open_bidding". A load or a failed load is also reported to
 * StatsReceiver and AdRequestUtils, a click runs several inherited hooks, and an expand sends an
 * AdRequestUtils event. Each callback builds an AnalyticsEvent and passes it to e, but only while
 * CalldoradoApplication.r(i).a.g().D is true.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.WPf
import com.calldorado.ad.h78
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver

class OpenBiddingAdListener(context: Context, adProfileModel: AdProfileModel) :
    h78(context, adProfileModel), MaxAdViewAdListener {
    /**
     * These overrides are stubs: f does nothing, h returns false and i() supplies no ViewGroup.
     */
    override fun f(context: Context) {}
    override fun h(): Boolean {
        return false
    }

    override fun i(): ViewGroup? {
        return null
    }

    override fun onAdLoaded(ad: MaxAd) {
        // b?.a() runs before any reporting and is skipped when b is null.
        b?.a()
        StatsReceiver.a(i, h, "ad_loaded", "applovin_open_bidding", h?.o, h?.D ?: "")
        AdRequestUtils.sendAdEvent(i, "onAdLoaded")
        if (CalldoradoApplication.r(i).a.g().D) {
            // The unit id falls back to c() when the ad has none. The waterfall is rendered
            // through AppLovinWaterfallReport.toJson, and when there is no waterfall the string
            // template yields the text "null" rather than an absent value.
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_success",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}", hashCode()
                )
            )
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_impression",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}", hashCode()
                )
            )
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_hidden",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}", hashCode()
                )
            )
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        // A click calls WPf.j, c?.a(), g and d in that order, and only then builds the analytics
        // event.
        WPf.j(CalldoradoApplication.r(i))
        c?.a()
        g(i, h, "applovin_open_bidding", h?.o ?: "", h?.D)
        d(i, "applovin_open_bidding")
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_click",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}", hashCode()
                )
            )
        }
    }

    /**
     * A display failure produces only the analytics event; nothing reaches StatsReceiver or
     * AdRequestUtils.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_impression_failed",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}",
                    hashCode()
                )
            )
        }
    }

    override fun onAdExpanded(ad: MaxAd) {
        // An expansion is reported to AdRequestUtils as "onAdOpened", whereas a collapse below
        // produces only the "ad_closed" analytics event.
        AdRequestUtils.sendAdEvent(i, "onAdOpened")
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_opened",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}", hashCode()
                )
            )
        }
    }

    override fun onAdCollapsed(ad: MaxAd) {
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_closed",
                    null,
                    null, ad.adUnitId ?: c(), "${ad.waterfall?.let { AppLovinWaterfallReport(it).toJson() }}",
                    hashCode()
                )
            )
        }
    }

    /**
     * A failed load puts error.code and error.message into the event in place of a waterfall.
     * AdRequestUtils receives them joined with "#": code 5 with message "x" gives
     * "onAdFailedToLoad#5#x".
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdDebugLog.log(error.message)
        StatsReceiver.a(i, h, "ad_failed", "applovin_open_bidding", h?.o ?: "", h?.D)
        AdRequestUtils.sendAdEvent(
            i,
            "onAdFailedToLoad#" + error.code + "#" + error.message
        )
        if (CalldoradoApplication.r(i).a.g().D) {
            e(
                AnalyticsEvent(
                    "applovin_open_bidding",
                    "ad_failed",
                    error.code,
                    error.message, adUnitId, null, hashCode()
                )
            )
        }
    }

}
