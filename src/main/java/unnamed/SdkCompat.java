/*
 * Static wrappers over newer Android APIs for SDK extension versions, StaticLayout line-break
 * configuration and back-gesture callback registration.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.text.StaticLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class SdkCompat {
    public static int getSdkExtensionVersion() {
        // Returns the extension version the device reports for the API level named S.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(
            StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * The body is empty.
     */
    public static void noOp() {}

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Overlay priority is higher than the default, so this callback is invoked before
        // callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
