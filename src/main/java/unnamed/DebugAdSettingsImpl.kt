/*
 * Reads and writes ad debug settings for a SettingsRepository, keeping each value in the config
 * object taken from CalldoradoApplication. When a value is unset, it falls back to a second
 * defaults object or to the ad container's incoming-zone list. Every setter assigns a config
 * field, passes the same value to config.f under a string key, and calls config.h.
 * resetDebugSettings passes those same keys with true or empty values, so a key added to a setter
 * needs a matching line there. String getters treat blank as unset, which is how a reset brings
 * the fallbacks back, and debugLogFlow streams a separate preferences file instead of going
 * through config.
 */
package unnamed

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdContainer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class DebugAdSettingsImpl(
    val context: Context
) : SettingsRepository {
    /**
     * config and defaults are fetched once at construction, so all later getters and setters share
     * these two instances.
     */
    private val config: com.calldorado.configs.WPf = CalldoradoApplication.r(context).a.c()
    private val defaults: com.calldorado.configs.h78 = CalldoradoApplication.r(context).a.e()
    /**
     * Computed once; every key lookup and getProviderType use it to pick the incoming zone from
     * the ad container.
     */
    private val incomingAdType: String = com.calldorado.ad.WPf.h(com.calldorado.ad._Pb.h78.INCOMING)
    private val adContainer = AdContainer(context)

    override fun isPreloadEnabled(): Boolean {
        // A stored state wins; only when config.i() returns null does the result come from
        // defaults.O.
        return when (config.i()) {
            PreloadState.ENABLED -> true
            PreloadState.DISABLED -> false
            null -> defaults.O
        }
    }

    override fun setPreloadEnabled(enabled: Boolean) {
        config.V = if (enabled) PreloadState.ENABLED.value else PreloadState.DISABLED.value
        config.f("debugIsPreloadEnabled", config.V, true, false)
        config.h(true)
    }

    override val debugLogFlow: Flow<String>
        get() = callbackFlow {
            val prefs = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
            val initialValue = prefs.getString("adSdkDebugLog", "") ?: ""
            trySend(initialValue)

            // The listener is handed this producer scope so it can send into the same channel as
            // the initial value.
            val listener = AdLogPreferenceListener(this)

            prefs.registerOnSharedPreferenceChangeListener(listener)

            // Unregistering on close stops updates once the collector cancels; the lambda also
            // keeps a strong reference to the listener while collecting, which matters because
            // SharedPreferences holds its listeners weakly.
            awaitClose {
                prefs.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.buffer(Channel.UNLIMITED)

    override fun setGamFillEnabled(enabled: Boolean) {
        config.l = enabled
        config.f("shouldGamFill", enabled, true, false)
        config.h(true)
    }

    override fun setPrimaryAdProviderType(typeValue: AdType) {
        config.z = typeValue.value
        config.f("primaryAdProviderType", config.z, true, false)
        config.h(true)
    }

    override fun getAdLoadingType(): BackfillConfig {
        // A null from config.d() falls back by defaults.N: true gives SEQUENTIAL, false gives
        // PARALLEL.
        return config.d()
            ?: if (defaults.N) BackfillConfig.SEQUENTIAL
            else BackfillConfig.PARALLEL
    }

    override fun getDebugInitialBackFillDelay() : String {
        val delayStr = config.T
        // isNotBlank treats whitespace-only text as unset too, so "" or "  " returns defaults.S as
        // text while "500" returns "500"; the other debug number getters follow the same pattern
        // with their own fields.
        return if (delayStr.isNotBlank()) delayStr else defaults.S.toString()
    }

    override fun getDebugBackFillDelay() : String {
        val delayStr = config.S
        return if (delayStr.isNotBlank()) delayStr else defaults.R.toString()
    }

    override fun setApplovinDebugKey(applovinKey: String) {
        config.h(true)
        config.u = applovinKey
        config.f("applovinDebugKey", applovinKey, true, false)
    }

    override fun setGamMrecFillEnabled(enabled: Boolean) {
        config.m = enabled
        config.f("shouldGamMrecFill", enabled, true, false)
        config.h(true)
    }

    override fun getGamKey(): String {
        val gamKey = config.v
        // A configured debug key wins; otherwise the incoming zone's list is read fresh on every
        // call, and a list with fewer than two entries yields "" even when its only entry would
        // match.
        return if (gamKey.isNotBlank()) gamKey
        else {
            // Falls back to the first native GAM profile of the incoming zone
            adContainer.a()?.e(incomingAdType)?.c?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("dfp") && it.l == "NATIVE" }
                ?.o ?: ""
        }
    }

    override fun getApplovinKey(): String {
        val applovinKey = config.u
        return if (applovinKey.isNotBlank()) applovinKey
        else {
            // Matches any entry whose i contains "applovin", whatever its l, and returns "" when
            // nothing matches or the list is null.
            adContainer.a()?.e(incomingAdType)?.c?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("applovin") }
                ?.o ?: ""
        }
    }

    override fun getDebugFailThreshold() : String {
        val delayStr = config.R
        return if (delayStr.isNotBlank()) delayStr else defaults.Q.toString()
    }

    override fun setAdMobFillEnabled(enabled: Boolean) {
        config.n = enabled
        config.f("shouldAdMobFill", enabled, true, false)
        config.h(true)
    }

    override fun setGamDebugKey(gamKey: String) {
        config.h(true)
        config.v = gamKey
        config.f("gamDebugKey", gamKey, true, false)
    }

    override fun setDebugFailThreshold(value: String) {
        config.R = value
        config.f("debugFailThreshold", value, true, false)
        config.h(true)
    }

    override fun setAdMobDebugKey(adMobKey: String) {
        config.h(true)
        config.x = adMobKey
        config.f("adMobDebugKey", adMobKey, true, false)
    }

    override fun setDebugInitialBackFillDelay(value: String) {
        config.T = value
        config.f("debugInitialBackFillDelay", value, true, false)
        config.h(true)
    }

    override fun setSecondaryAdProviderType(typeValue: AdType) {
        config.A = typeValue.value
        config.f("secondaryAdProviderType", config.A, true, false)
        config.h(true)
    }

    override fun getGamMrecKey(): String {
        val gamMrecKey = config.w
        return if (gamMrecKey.isNotBlank()) gamMrecKey
        else {
            // Same lookup as getGamKey but requires l to be "MEDIUM_RECTANGLE", so a list whose
            // only dfp entry is NATIVE gives "".
            adContainer.a()?.e(incomingAdType)?.c?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("dfp") && it.l == "MEDIUM_RECTANGLE" }
                ?.o ?: ""
        }
    }

    override fun getAdMobKey(): String {
        val admobKey = config.x
        return if (admobKey.isNotBlank()) admobKey
        else {
            adContainer.a()?.e(incomingAdType)?.c?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("admob") }
                ?.o ?: ""
        }
    }

    override fun resetDebugSettings() {
        // Calls config.h(false) first, then sets all four fill toggles back to true and clears
        // every string setting; because the string getters treat blank as unset, afterwards they
        // return the defaults values or the container lookups.
        config.h(false)
        config.k_2 = true
        config.f("shouldApplovinFill", true, true, false)

        config.l = true
        config.f("shouldGamFill", true, true, false)

        config.m = true
        config.f("shouldGamMrecFill", true, true, false)

        config.n = true
        config.f("shouldAdMobFill", true, true, false)


        config.u = ""
        config.f("applovinDebugKey", "", true, false)

        config.v = ""
        config.f("gamDebugKey", "", true, false)

        config.w = ""
        config.f("gamMrecDebugKey", "", true, false)

        config.x = ""
        config.f("adMobDebugKey", "", true, false)
        
        config.z = ""
        config.f("primaryAdProviderType", "", true, false)

        config.A = ""
        config.f("secondaryAdProviderType", "", true, false)

        config.U = ""
        config.f("debugSelectedAdLoadingType", "", true, false)

        config.Q = ""
        config.f("debugPreloadAmount", "", true, false)

        config.R = ""
        config.f("debugFailThreshold", "", true, false)

        config.S = ""
        config.f("debugBackFillDelay", "", true, false)

        config.T = ""
        config.f("debugInitialBackFillDelay", "", true, false)

        config.V = ""
        config.f("debugIsPreloadEnabled", "", true, false)
    }

    override fun getProviderType(placement: AdPlacement): AdType {
        when (placement) {
            // A type stored by setPrimaryAdProviderType or setSecondaryAdProviderType wins when
            // AdType.fromValue maps it to a non-null value; otherwise the container entry at the
            // placement's position decides.
            AdPlacement.PRIMARY_ADPROVIDER_AD -> AdType.fromValue(config.z)
            AdPlacement.SECONDARY_ADPROVIDER_AD -> AdType.fromValue(config.A)
        }?.let {
            return it
        }

        val index = when (placement) {
            AdPlacement.PRIMARY_ADPROVIDER_AD -> 0
            AdPlacement.SECONDARY_ADPROVIDER_AD -> 1
        }

        // Unlike the key getters there is no two-entry minimum: getOrNull returns null for a
        // missing position, so a one-entry list gives AdType.Null for the secondary placement.
        return adContainer.a()?.e(incomingAdType)?.c
            ?.getOrNull(index)
            ?.let { item ->
                when {
                    // Order matters: an i containing both "applovin" and "dfp" becomes
                    // APPLOVIN_NATIVE, and a dfp entry whose l is neither NATIVE nor
                    // MEDIUM_RECTANGLE ends as AdType.Null without being checked for admob.
                    item.i.contains("applovin") -> AdType.APPLOVIN_NATIVE
                    item.i.contains("dfp") -> when (item.l) {
                        "NATIVE" -> AdType.GAM_NATIVE
                        "MEDIUM_RECTANGLE" -> AdType.GAM_MREC
                        else -> null
                    }
                    item.i.contains("admob") -> AdType.AdMob
                    else -> null
                }
            } ?: AdType.Null
    }

    override fun setDebugPreloadAmount(value: String) {
        config.Q = value
        config.f("debugPreloadAmount", value, true, false)
        config.h(true)
    }

    override fun setDebugBackFillDelay(value: String) {
        config.S = value
        config.f("debugBackFillDelay", value, true, false)
        config.h(true)
    }

    override fun getDebugPreloadAmount() : String {
        val delayStr = config.Q
        return if (delayStr.isNotBlank()) delayStr else defaults.P.toString()
    }

    override fun setDebugAdLoadingType(type: BackfillConfig) {
        config.U = type.value
        config.f("debugSelectedAdLoadingType", config.U, true, false)
        config.h(true)
    }

    override fun setApplovinFillEnabled(enabled: Boolean) {
        config.k_2 = enabled
        config.f("shouldApplovinFill", enabled, true, false)
        config.h(true)
    }

    override fun setGamMrecDebugKey(gamMrecKey: String) {
        config.h(true)
        config.w = gamMrecKey
        config.f("gamMrecDebugKey", gamMrecKey, true, false)
    }

    override fun getAdProviderTypes() : List<AdType> {
        // Returns every constant in declaration order, AdType.Null included.
        return AdType.values().toList()
    }

    override fun getAdLoadingTypes() : List<BackfillConfig> {
        return BackfillConfig.values().toList()
    }

    override fun isGamFillEnabled(): Boolean {
        return config.l
    }

    override fun isAdMobFillEnabled(): Boolean {
        return config.n
    }

    override fun isGamMrecFillEnabled(): Boolean {
        return config.m
    }

    override fun isApplovinFillEnabled(): Boolean {
        return config.k_2
    }

}
