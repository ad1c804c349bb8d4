/*
 * Maps each ad type to a display label; fromLabel finds a type by exact, case-sensitive label
 * match and returns null when none matches.
 */
package unnamed

enum class AdType(val label: String) {
    APPLOVIN_NATIVE("Applovin Native"),
    GAM_NATIVE("Gam Native"),
    GAM_MREC("Gam Mrec"),
    AdMob("AdMob"),
    Null("Null");

    companion object {
        fun fromLabel(name: String): AdType? {
            for (type in values()) {
                if (type.label == name) {
                    return type
                }
            }
            return null
        }
    }

}
