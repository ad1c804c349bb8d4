/*
 * Static wrappers that set one field on a PlaybackMetrics or TrackChangeEvent builder each. They
 * keep no state, so the caller builds up a metrics record by calling several of them on the same
 * builder before building it. Most pass the argument straight through; the player name, player
 * version and track state helpers write fixed values instead.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelper {
  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    // Writes a fixed version string and returns the builder so further calls can be chained.
    return builder.setPlayerVersion("1.4.0-alpha02");
  }

  public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long v) {
    // The value is passed as given; no range check is made here.
    builder.setNetworkBytesRead(v);
  }

  public static void markTrackStateOn(TrackChangeEvent.Builder builder) {
    // Writes the fixed state value 1; markTrackStateOff writes 0.
    builder.setTrackState(1);
  }

  public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int v) {
    builder.setTrackChangeReason(v);
  }

  public static void setLanguageRegion(TrackChangeEvent.Builder builder, String v) {
    builder.setLanguageRegion(v);
  }

  public static void setDrmType(PlaybackMetrics.Builder builder, int v) {
    builder.setDrmType(v);
  }

  public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int v) {
    builder.setVideoFramesPlayed(v);
  }

  public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long v) {
    builder.setNetworkTransferDurationMillis(v);
  }

  public static void markTrackStateOff(TrackChangeEvent.Builder builder) {
    builder.setTrackState(0);
  }

  public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int v) {
    builder.setAudioUnderrunCount(v);
  }

  public static void setTrackWidth(TrackChangeEvent.Builder builder, int v) {
    builder.setWidth(v);
  }

  public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float v) {
    builder.setVideoFrameRate(v);
  }

  public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
    // Writes a fixed player name and returns the builder for chaining.
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static void setStreamSource(PlaybackMetrics.Builder builder, int v) {
    // The void setters drop the builder that the platform call returns, so callers keep their own
    // reference.
    builder.setStreamSource(v);
  }

  public static void setContainerMimeType(TrackChangeEvent.Builder builder, String v) {
    builder.setContainerMimeType(v);
  }

  public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int v) {
    builder.setAudioSampleRate(v);
  }

  public static void setLanguage(TrackChangeEvent.Builder builder, String v) {
    builder.setLanguage(v);
  }

  public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int v) {
    builder.setVideoFramesDropped(v);
  }

  public static void setBitrate(TrackChangeEvent.Builder builder, int v) {
    builder.setBitrate(v);
  }

  public static void setCodecName(TrackChangeEvent.Builder builder, String v) {
    builder.setCodecName(v);
  }

  public static void setSampleMimeType(TrackChangeEvent.Builder builder, String v) {
    builder.setSampleMimeType(v);
  }
}
