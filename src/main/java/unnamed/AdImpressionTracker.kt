/*
 * Turns an ad's paid-event value into a Bundle of revenue fields and reports it. An impression
 * with a known precision is broadcast as a firebase-type external event under five names and then
 * passed to StatsReceiver.p. An unknown precision is reported only once, as an error event.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Value and currency are each written under two keys, so both key sets carry the same numbers.
 * Null strings stay in the bundle as null entries.
 */
fun buildAdImpressionBundle(adPlatform: String, adSource: String?, adFormat: String?, adUnitName: String?, value: Double, precision: String?, currency: String?): Bundle = run {
  val pairs = arrayOf<Pair<String, Any?>>(
      "ad_platform" to adPlatform,
      "ad_source" to adSource,
      "ad_format" to adFormat,
      "ad_unit_name" to adUnitName,
      "value" to value,
      "av_revenue" to value,
      "precision" to precision,
      "currency" to currency,
      "av_currency" to currency,
      "appvestor_source" to "caller_sdk",
      "appvestor_version" to "8.1.8.3839"
  )
  bundleOf(*pairs)
}

fun sendImpressionBroadcasts(context: Context, bundle: Bundle) {
  IntentUtil.f(context, "av_ad_impression", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
      null, bundle)
  // The range 2..5 is inclusive, so together with the call above the same bundle goes out five
  // times: av_ad_impression, then av_ad_impression_2 through av_ad_impression_5.
  for (i in 2..5) {
    IntentUtil.f(context, "av_ad_impression_$i",
        IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null, bundle)
  }
}

fun trackAdImpression(
    context: Context,
    adConfig: AdConfig,
    value: AdValue?,
    ad: NativeAd?,
    adUnitName: String?,
    adFormat: String?
) {
  // Without an AdValue nothing is reported at all.
  value ?: return
  val adSource = ad?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
  val precision = when (value.precisionType) {
    AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
    AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
    AdValue.PrecisionType.PRECISE -> "PRECISE"
    else -> "UNKNOWN"
  }
  // valueMicros is in millionths of the currency unit; for example, 1,250,000 becomes 1.25.
  val adValue = value.valueMicros.toDouble() / 1_000_000
  val bundle = buildAdImpressionBundle(
    adConfig.adPlatform, adSource, adFormat ?: "", adUnitName ?: "", adValue, precision, value.currencyCode
  )
  // The error path skips every broadcast and sends only the error event.
  if (precision == "UNKNOWN") {
    val errorBundle = Bundle(bundle).apply { remove("appvestor_version") }
    StatsReceiver.p(context, "av_ad_impression_error", errorBundle)
    return
  }
  sendImpressionBroadcasts(context, bundle)
  // The copy means the version key is removed only from what StatsReceiver receives; the
  // broadcasts above keep it.
  val analyticsBundle = Bundle(bundle).apply { remove("appvestor_version") }
  StatsReceiver.p(context, "av_ad_impression", analyticsBundle)
}
