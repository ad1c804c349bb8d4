/*
 * Static one-line wrappers around platform calls, grouped by no shared state: stopping a
 * foreground service, reading single values from FrameMetrics, and building a StringJoiner for a
 * list of choices.
 */
package unnamed;

import android.app.Service;
import android.view.FrameMetrics;

import java.util.StringJoiner;

public abstract class FrameMetricsHelper {
  public static void stopForegroundDetach(Service s) {
    // Passes the flag value 2 to stopForeground(int).
    s.stopForeground(2);
  }

  public static void noOpStub() {
    return;
  }

  public static long getSyncDuration(FrameMetrics fm) {
    // Each FrameMetrics getter reads one metric by a fixed id chosen inside its method; durations
    // come back in nanoseconds.
    return fm.getMetric(5);
  }

  public static long getSwapBuffersDuration(FrameMetrics fm) {
    return fm.getMetric(7);
  }

  public static long getCommandIssueDuration(FrameMetrics fm) {
    return fm.getMetric(6);
  }

  public static long getUnknownDelayDuration(FrameMetrics fm) {
    return fm.getMetric(0);
  }

  public static long getTotalDuration(FrameMetrics fm) {
    return fm.getMetric(8);
  }

  public static StringJoiner newOneOfJoiner() {
    // After adding "a" and "b" the joiner prints "(one of: a, b)"; with nothing added it prints
    // "(one of: )".
    return new StringJoiner(", ", "(one of: ", ")");
  }

  public static void addToJoiner(StringJoiner joiner, String v) {
    joiner.add(v);
  }

  public static long getInputDuration(FrameMetrics fm) {
    return fm.getMetric(1);
  }

  public static long getLayoutMeasureDuration(FrameMetrics fm) {
    return fm.getMetric(3);
  }

  public static long getDrawDuration(FrameMetrics fm) {
    return fm.getMetric(4);
  }
}
