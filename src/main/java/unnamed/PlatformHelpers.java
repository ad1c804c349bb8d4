/*
 * Static one-line wrappers around single platform calls for window insets, audio capture policy
 * and parcel reading.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Parcel;
import android.view.WindowInsets;

public abstract class PlatformHelpers {

  public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }

  public static void setCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
    builder.setAllowedCapturePolicy(allowedCapturePolicy);
  }

  public static void consumeBoolean(Parcel source) {
    // The value read is discarded; the call only moves the parcel position past one boolean.
    source.readBoolean();
  }
}
