package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.configs.Configs
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdRequestUtils {
    /**
     * Builds an AdMob request, adding the non-personalised flag and the configured keywords.
     * Any failure while reading the configuration still yields a plain request.
     */
    @JvmStatic
    fun createAdRequest(context: Context?, adProfile: AdProfileModel?): AdRequest {
        val builder = AdRequest.Builder()
        try {
            val configs: Configs =
                CalldoradoApplication.r(context).a
            val preferences: SharedPreferences = configs.g().a
            // The event is recorded when advertising is off and there is an ad profile.
            if (!preferences.getBoolean("advertisingON", false) && adProfile != null) {
                StatsReceiver.j(
                    context,
                    adProfile,
                    "ad_dfp_npa_requested",
                    adProfile.D
                )
            }
            // The npa extra is attached only when both conditions hold, making the AdMob request
            // non-personalised.
            if (CalldoradoApplication.r(context)
                    .i() && !configs.d().t()
            ) {
                val extras = Bundle()
                extras.putString("npa", "1")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
            // Keywords are prepared before they are read, so the read sees the current values.
            AdKeywordsHelper.prepareKeywords(context)
            val keywords: String? = AdKeywordsHelper.getKeywords(context)
            if (keywords != null && keywords.isNotEmpty()) {
                // Splitting on commas keeps empty and space-padded entries as they are, and each
                // piece is added as a keyword.
                for (keyword in keywords.split(",".toRegex()).toTypedArray()) {
                    builder.addKeyword(keyword)
                }
            }
        } catch (e: Exception) {

        }
        // A request is always returned; on any exception it carries only what was added before the
        // failure.
        return builder.build()
    }

    /** Broadcasts an ad event to receivers inside this app's package. */
    @JvmStatic
    fun sendAdEvent(context: Context, adEvent: String) {
        val intent = Intent()
        // Setting the package confines the broadcast to receivers inside this app.
        intent.setPackage(context.packageName)
        intent.action = "com.sdk.event.ad"
        intent.putExtra("adEvent", adEvent)
        context.sendBroadcast(intent)
    }
}
