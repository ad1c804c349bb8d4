/*
 * Static wrappers around two platform calls: one builds package-info flags with no bits set, and
 * the other tags an unlocalized ICU number formatter with the "weather" usage.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.icu.number.NumberFormatterSettings;
import android.icu.number.UnlocalizedNumberFormatter;

public abstract class ApiCompatHelper {

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static NumberFormatterSettings<UnlocalizedNumberFormatter> applyWeatherUsage(UnlocalizedNumberFormatter formatter) {
        return formatter.usage("weather");
    }
}
