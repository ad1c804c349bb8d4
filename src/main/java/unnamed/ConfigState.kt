/*
 * Immutable snapshot of ad loading settings: counts and delays kept as text, per-network keys,
 * per-network fill switches, the loading mode, and the primary and secondary ad types. The
 * no-argument constructor builds a complete default state. The hand-written toString, hashCode and
 * equals each walk the same seventeen fields in declaration order, so two states are equal exactly
 * when every field matches. Because the numbers are strings, comparison is textual: "1000" and
 * "01000" count as different values.
 */
package unnamed

data class ConfigState(
    val preloadAmount: String,
    val failThreshold: String,
    val backFillDelay: String,
    val initialBackFillDelay: String,
    val logText: String,
    val applovinKey: String,
    val gamKey: String,
    val gamMrecKey: String,
    val adMobKey: String,
    val isPreloadEnabled: Boolean,
    val shouldApplovinFill: Boolean,
    val shouldGamFill: Boolean,
    val shouldGamMrecFill: Boolean,
    val shouldAdMobFill: Boolean,
    val selectedAdLoadingType: BackfillConfig,
    val primaryAdProviderType: AdType,
    val secondaryAdProviderType: AdType
) {
    /**
     * Defaults: preload 1, fail threshold 2, backfill delays of 1000 and 3000 as text, and an
     * empty log. Each of the four keys holds the literal text "null" rather than a null reference.
     * Every switch is on, loading is PARALLEL, APPLOVIN_NATIVE comes first and GAM_NATIVE second.
     */
    constructor() : this(
        "1", "2", "1000", "3000", "", "null", "null", "null", "null",
        true, true, true, true, true,
        BackfillConfig.PARALLEL, AdType.APPLOVIN_NATIVE, AdType.GAM_NATIVE
    )

    /**
     * Output is labelled AdsSdkDebugState rather than ConfigState, so log searches must use that
     * label; each value is appended through its own toString.
     */
    override fun toString(): String {
        return "AdsSdkDebugState(preloadAmount=" + preloadAmount + ", failThreshold=" + failThreshold + ", backFillDelay=" + backFillDelay + ", initialBackFillDelay=" + initialBackFillDelay +
            ", logText=" + logText + ", applovinKey=" + applovinKey + ", gamKey=" + gamKey + ", gamMrecKey=" + gamMrecKey + ", adMobKey=" + adMobKey + ", isPreloadEnabled=" + isPreloadEnabled +
            ", shouldApplovinFill=" + shouldApplovinFill + ", shouldGamFill=" + shouldGamFill + ", shouldGamMrecFill=" + shouldGamMrecFill + ", shouldAdMobFill=" + shouldAdMobFill +
            ", selectedAdLoadingType=" + selectedAdLoadingType + ", primaryAdProviderType=" + primaryAdProviderType + ", secondaryAdProviderType=" + secondaryAdProviderType + ")"
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Starts from preloadAmount's hash and folds in each later field as result*31 + hash, and
        // Int overflow wraps silently. Every field compared in equals is included here, so equal
        // states always hash alike.
        var result = preloadAmount.hashCode()
        result = result * 31 + failThreshold.hashCode()
        result = result * 31 + backFillDelay.hashCode()
        result = result * 31 + initialBackFillDelay.hashCode()
        result = result * 31 + logText.hashCode()
        result = result * 31 + applovinKey.hashCode()
        result = result * 31 + gamKey.hashCode()
        result = result * 31 + gamMrecKey.hashCode()
        result = result * 31 + adMobKey.hashCode()

        result = result * 31
        // Worked example: a running result of 2 becomes 62 at the multiply above, then 63 if
        // preloading is enabled.
        result += if (isPreloadEnabled) 1 else 0

        result = result * 31
        result += if (shouldApplovinFill) 1 else 0

        result = result * 31
        result += if (shouldGamFill) 1 else 0

        result = result * 31
        result += if (shouldGamMrecFill) 1 else 0

        result = result * 31
        result += if (shouldAdMobFill) 1 else 0
        result = result * 31 + selectedAdLoadingType.hashCode()
        result = result * 31 + primaryAdProviderType.hashCode()
        result = result * 31 + secondaryAdProviderType.hashCode()
        return result
    }

    /**
     * A same-reference check returns early. Any other argument that is not a ConfigState,
     * including null, is rejected. Otherwise fields are compared in the same order as in hashCode,
     * and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is ConfigState) {
                // Strings compare by content through ==, so two separately built states holding
                // the same text are equal.
                if (preloadAmount != other.preloadAmount) {
                    return false
                }

                if (failThreshold != other.failThreshold) {
                    return false
                }

                if (backFillDelay != other.backFillDelay) {
                    return false
                }

                if (initialBackFillDelay != other.initialBackFillDelay) {
                    return false
                }

                if (logText != other.logText) {
                    return false
                }

                if (applovinKey != other.applovinKey) {
                    return false
                }

                if (gamKey != other.gamKey) {
                    return false
                }

                if (gamMrecKey != other.gamMrecKey) {
                    return false
                }

                if (adMobKey != other.adMobKey) {
                    return false
                }

                if (isPreloadEnabled != other.isPreloadEnabled) {
                    return false
                }

                if (shouldApplovinFill != other.shouldApplovinFill) {
                    return false
                }

                if (shouldGamFill != other.shouldGamFill) {
                    return false
                }

                if (shouldGamMrecFill != other.shouldGamMrecFill) {
                    return false
                }

                if (shouldAdMobFill != other.shouldAdMobFill) {
                    return false
                }

                if (selectedAdLoadingType != other.selectedAdLoadingType) {
                    return false
                }

                if (primaryAdProviderType != other.primaryAdProviderType) {
                    return false
                }

                if (secondaryAdProviderType != other.secondaryAdProviderType) {
                    return false
                }
            } else {
                return false
            }

            return true
        }
    }
}
