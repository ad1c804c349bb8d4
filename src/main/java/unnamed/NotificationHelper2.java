/*
 * Static helpers that build notification channels with fixed ids and names, set or clear channel
 * descriptions, and build relative file paths. They also create, without throwing, the exception
 * used when deleting files fails.
 */
package unnamed;

import android.app.NotificationChannel;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NotificationHelper2 {
  public static void setCallInfoDescription(NotificationChannel channel) {
    channel.setDescription("Get call information results in the end of every call");
  }

  public static NotificationChannel createCallerIdChannel() {
    // Built with importance 4, one level above the 3 used for the stat channel.
    return new NotificationChannel("14423", "Caller ID Channel", 4);
  }

  public static FileSystemException createDeleteFailedException() {
    // Only constructed here; the caller decides whether to attach suppressed exceptions and throw
    // it.
    return new FileSystemException(
        "Failed to delete one or more files. See suppressed exceptions for details.");
  }

  public static Path buildPath(String[] v) {
    // An empty first element leaves just the given segments, so ["a", "b"] becomes a/b and an
    // empty array gives an empty path.
    return Paths.get("", v);
  }

  public static void clearChannelDescription(NotificationChannel channel) {
    channel.setDescription("");
  }

  public static NotificationChannel createStatChannel() {
    return new NotificationChannel("Stat_debug", "Stat", 3);
  }

  public static Path buildParentPath(String[] v) {
    // The same join with ".." in front, so ["a", "b"] becomes ../a/b and an empty array gives just
    // "..".
    return Paths.get("..", v);
  }
}
