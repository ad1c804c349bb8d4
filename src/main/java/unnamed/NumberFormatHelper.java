/*
 * Formats the long value 1 with a caller-supplied localized ICU number formatter and returns the
 * formatted result.
 */
package unnamed;

import android.icu.number.FormattedNumber;
import android.icu.number.LocalizedNumberFormatter;

public abstract class NumberFormatHelper {

    public static FormattedNumber formatOneUnit(LocalizedNumberFormatter formatter) {
        return formatter.format(1L);
    }
}
