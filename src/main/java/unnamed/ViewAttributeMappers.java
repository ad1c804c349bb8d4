/*
 * Static helpers for view inspection. Each map method registers one attribute name with a
 * PropertyMapper and returns the property id that the mapper assigns, which is read back later
 * when property values are written. The rest are one-line platform calls that set the system bar
 * contrast on a Window or start a service in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewAttributeMappers {
    public static int mapBaselineAligned(PropertyMapper propertyReader) {
        // The numeric attribute id is fixed here; some other mappers use R.attr constants instead.
        return propertyReader.mapBoolean("baselineAligned", 16843046);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyReader) {
        return propertyReader.mapInt("baselineAlignedChildIndex", 16843047);
    }

    public static void disableStatusBarContrast(Window window) {
        // Turns status bar contrast off, while enableNavigationBarContrast below turns navigation
        // bar contrast on.
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapDivider(PropertyMapper propertyReader) {
        return propertyReader.mapObject("divider", R.attr.divider);
    }

    public static int mapDividerPadding(PropertyMapper propertyReader) {
        return propertyReader.mapInt("dividerPadding", R.attr.dividerPadding);
    }

    public static int mapGravity(PropertyMapper propertyReader) {
        return propertyReader.mapGravity("gravity", 16842927);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyReader) {
        return propertyReader.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild);
    }

    public static int mapOrientation(PropertyMapper propertyReader, IntFunction intFunction) {
        // The IntFunction converts each stored int into the name that the inspector shows for it.
        return propertyReader.mapIntEnum("orientation", 16842948, intFunction);
    }

    public static void startForegroundWithType(Service service, Notification notification) {
        // Uses the fixed notification id 11553353, which must be non-zero for startForeground. The
        // third argument is the foreground service type flags, passed as the raw value 4.
        service.startForeground(11553353, notification, 4);
    }

    public static int mapShowDividers(PropertyMapper propertyReader, IntFunction intFunction) {
        // Registered as a flag set, so the IntFunction names the bits of the value.
        return propertyReader.mapIntFlag("showDividers", R.attr.showDividers, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyReader) {
        return propertyReader.mapFloat("weightSum", android.R.attr.weightSum);
    }
}
