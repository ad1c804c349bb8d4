/*
 * Static one-line wrappers for platform APIs. They cover the allocator and memory-policy setters
 * on an ImageDecoder, a MediaSessionManager.RemoteUserInfo factory, a DisplayCutout constructor
 * and two setters for a window's cutout layout mode. Each method acts only on its arguments and
 * keeps no state.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.media.session.MediaSessionManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;

public abstract class DisplayHelper {

	public static void setHardwareAllocator(ImageDecoder imageDecoder) {
		imageDecoder.setAllocator(3);
	}

	public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
		imageDecoder.setAllocator(1);
	}

	public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
		imageDecoder.setMemorySizePolicy(0);
	}

	/**
	 * The method only casts its argument, so a value that is not an ImageDecoder.Source throws
	 * ClassCastException, and nothing else happens.
	 */
	public static void checkImageSource(Object value) {
		ImageDecoder.Source source = (ImageDecoder.Source) value;
	}

	public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int uid) {
		// The pid argument is always -1; only the package name and uid come from the caller.
		return new MediaSessionManager.RemoteUserInfo(packageName, -1, uid);
	}

	public static DisplayCutout createDisplayCutout(Rect rect, List<Rect> boundingRects) {
		return new DisplayCutout(rect, boundingRects);
	}

	public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
		layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
	}

	public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
		// Unlike setCutoutModeShortEdges, this writes the raw value 3 rather than a named
		// constant.
		layoutParams.layoutInDisplayCutoutMode = 3;
	}

	public static void noOpFirst() {}

	public static void noOpSecond() {}
}
