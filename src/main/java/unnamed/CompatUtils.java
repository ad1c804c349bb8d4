/*
 * Static wrappers around newer Android APIs for WebView tracing setup, WebView data directory
 * naming, cursor window creation and typeface spans.
 */
package unnamed;

import android.database.CursorWindow;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import android.webkit.TracingConfig;
import android.webkit.WebView;

import java.util.Collections;

public abstract class CompatUtils {
    public static TracingConfig.Builder setTracingMode(TracingConfig.Builder builder) {
        // Returns the builder's own return value so calls can be chained.
        return builder.setTracingMode(0);
    }

    public static void setWebViewDataSuffix() {
        // WebView allows this suffix to be set only before any WebView is initialised in the
        // process; calling it later throws IllegalStateException.
        WebView.setDataDirectorySuffix("calldorado_webview_dir");
    }

    public static CursorWindow createCursorWindow(String name, long windowSizeBytes) {
        // The window size is given in bytes.
        return new CursorWindow(name, windowSizeBytes);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static TracingConfig.Builder addTracingCategories(TracingConfig.Builder builder) {
        // Passes an empty collection of categories.
        return builder.addCategories(Collections.<String>emptyList());
    }

    public static void noOp() {}
}
