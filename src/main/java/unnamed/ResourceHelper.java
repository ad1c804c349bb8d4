/*
 * Static wrappers over newer Android APIs: registering tint-related properties with a view
 * inspector PropertyMapper, constructing a DisplayCutout, binding a service through an executor,
 * and creating a BlendModeColorFilter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

public abstract class ResourceHelper {
    public static void noOp() {}

    public static int mapButtonTintMode(PropertyMapper propertyMapper) {
        // Each map method registers a property name with a fixed integer and returns the int
        // handle the mapper assigns; later reads of that property go through this handle, so it
        // must be kept.
        return propertyMapper.mapObject("buttonTintMode", 2130968782);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper) {
        // Tint and tint-mode are registered as separate properties; the name and integer in each
        // pair are passed together unchanged.
        return propertyMapper.mapObject("buttonTint", 2130968781);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTintMode", 2130968807);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTint", 2130968806);
    }

    public static int mapTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tintMode", 2130969958);
    }

    public static int mapTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tint", 2130969957);
    }

    public static DisplayCutout createDisplayCutout(
            Insets safeInsets,
            Rect boundLeft,
            Rect boundTop,
            Rect boundRight,
            Rect boundBottom) {
        // The four rects are passed in the order left, top, right, bottom.
        return new DisplayCutout(
                safeInsets, boundLeft, boundTop, boundRight, boundBottom);
    }

    public static boolean bindServiceCompat(
            Context context,
            Intent service,
            ServiceConnection conn,
            int flags,
            Executor executor) {
        // The platform method takes flags and executor before the connection, so the arguments are
        // reordered here; callbacks to conn run on the executor.
        return context.bindService(service, flags, executor, conn);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(
            int color, BlendMode mode) {
        // The colour is an ARGB int combined with the given blend mode.
        return new BlendModeColorFilter(color, mode);
    }
}
