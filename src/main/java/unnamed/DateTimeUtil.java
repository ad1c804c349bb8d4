/*
 * Small static wrappers over java.time that give a localized pattern for a format style, the first
 * day of a month and the UTC zone.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class DateTimeUtil {
	public static String getLocalizedDateTimePattern(FormatStyle formatStyle, Chronology chronology, Locale locale) {
		// Passing null as the time style makes this a date-only pattern for the given date style.
		return DateTimeFormatterBuilder.getLocalizedDateTimePattern(formatStyle, null, chronology, locale);
	}

	public static LocalDate firstOfMonth(int year, int month) {
		// Months are numbered from 1, and LocalDate.of throws DateTimeException for a month
		// outside 1 to 12.
		return LocalDate.of(year, month, 1);
	}

	public static ZoneId utcZone() {
		return ZoneId.of("UTC");
	}
}
