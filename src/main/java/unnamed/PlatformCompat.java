/*
 * Each method calls or constructs exactly one framework API with its arguments, sometimes in a
 * different parameter order, and the four void no-argument methods have empty bodies.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.view.inspector.PropertyMapper;

/**
 * Static wrappers around framework font, tracing and view inspection APIs.
 */
public abstract class PlatformCompat {

    public static void noOp() {}
    public static void skip() {}
    public static void ignore() {}
    public static void pass() {}

    public static void setTraceCounter(long value, String counterName) {
        // Trace.setCounter takes the name first and the value second, the reverse of this method's
        // parameters.
        Trace.setCounter(counterName, value);
    }

    public static void endAsyncTrace(int cookie, String methodName) {
        // Ends the section only if the name and cookie match those of an earlier beginAsyncTrace;
        // the cookie tells apart overlapping sections with the same name.
        Trace.endAsyncSection(methodName, cookie);
    }

    public static void beginAsyncTrace(int cookie, String methodName) {
        // The cookie is this method's first parameter but the framework's second argument.
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static int mapTitle(PropertyMapper propertyMapper) {
        // mapObject returns an int id that a later PropertyReader write uses for this property's
        // value; the second argument is the attribute id.
        return propertyMapper.mapObject("title", 2130969960);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper) {
        // The margin properties use mapInt because their values are ints, unlike the object-valued
        // title.
        return propertyMapper.mapInt("titleMarginEnd", 2130969966);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginStart", 2130969967);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginBottom", 2130969965);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper) {
        // mapResourceId marks popupTheme as holding a resource reference rather than a plain
        // value.
        return propertyMapper.mapResourceId("popupTheme", 2130969631);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("subtitle", 2130969813);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", 2130969574);
    }

    public static int mapNavigationContentDescription(
            PropertyMapper propertyMapper) {
        return propertyMapper.mapObject(
                "navigationContentDescription", 2130969573);
    }

    public static FontStyle createFontStyle(int weight, int slant) {
        // FontStyle takes weight first and slant second.
        return new FontStyle(weight, slant);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font regular) {
        return new FontFamily.Builder(regular);
    }

    public static Font getFirstFont(FontFamily fontFamily) {
        // Index 0 is the first font in the family, which for a family built from
        // createFontFamilyBuilder is the font given to that builder.
        return fontFamily.getFont(0);
    }

    public static Font.Builder createFontBuilderFromDescriptor(ParcelFileDescriptor fd) {
        return new Font.Builder(fd);
    }

    public static Font.Builder createFontBuilder(Resources resources, int resId) {
        return new Font.Builder(resources, resId);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(
            FontFamily systemDefaultSans) {
        // The family becomes the first in the fallback chain; more families are appended with
        // addCustomFallback.
        return new Typeface.CustomFallbackBuilder(systemDefaultSans);
    }
}
