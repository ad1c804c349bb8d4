/*
 * Static wrappers for assorted platform calls: HTML parsing with caller-supplied flags, LocaleList
 * and LocaleSpan construction, first-locale lookup, one FrameMetrics reading, and a StringJoiner
 * for listing conversion categories.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LocaleSpan;
import android.view.FrameMetrics;

import java.util.Locale;
import java.util.StringJoiner;

public abstract class LocaleHelper {

    public static Spanned fromHtml(int flags, String source) {
        return Html.fromHtml(source, flags);
    }

    public static LocaleList createLocaleList(Locale[] localeArray) {
        return new LocaleList(localeArray);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        // Index 0 is the list's first entry. LocaleList.get returns null when the list is empty.
        return localeList.get(0);
    }

    public static long getFrameMetric(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }

    public static StringJoiner createConversionJoiner() {
        // With items a and b added, the joiner yields " conversion category (one of: a, b)". With
        // no items added, it yields " conversion category (one of: )".
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static void noOp() {}
}
