/*
 * Static no-op handlers for player listener events. Each one takes the listener as its first
 * argument, followed by the event's values, and ignores all of them, so routing an event here has
 * no effect on the listener or the player. They keep no state, and they may be called in any
 * order.
 */
package unnamed;

import com.applovin.impl.fo;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.td;
import com.applovin.impl.to;
import com.applovin.impl.xq;

import java.util.List;

public abstract class PlayerListenerStubs {
    /**
     * Like every method here, the body is empty and the argument may be null without consequence.
     */
    public static void onLoadingStart(com.applovin.impl.qh.e listener) {}

    public static void onVolumeChanged(com.applovin.impl.qh.e listener, float f) {}

    public static void onRepeatModeChanged(com.applovin.impl.qh.e listener, int i) {}

    /**
     * Two plain int values; the detailed variant below also takes two position objects and a
     * reason.
     */
    public static void onPositionDiscontinuity(com.applovin.impl.qh.e listener, int first, int second) {}

    public static void onAudioAttributesChanged(com.applovin.impl.qh.e listener, com.applovin.impl.bf value) {}

    public static void onAudioSessionIdChanged(com.applovin.impl.qh.e listener, fo value, int i) {}

    public static void onSkipSilenceChanged(com.applovin.impl.qh.e listener, com.applovin.impl.nh value) {}

    public static void onPlayerErrorChanged(com.applovin.impl.qh.e listener, ph value) {}

    public static void onLoadStateChanged(com.applovin.impl.qh.e listener, po first, to second) {}

    public static void onSeekProcessed(com.applovin.impl.qh.e listener, com.applovin.impl.qh.b value) {}

    public static void onPositionDiscontinuityDetailed(com.applovin.impl.qh.e listener, com.applovin.impl.qh.f first, com.applovin.impl.qh.f second, int i) {}

    /**
     * Receives the player as well as the listener, but neither is read.
     */
    public static void onTimelineChanged(com.applovin.impl.qh.e listener, com.applovin.impl.qh player, com.applovin.impl.qh.d value) {}

    public static void onPlaybackParametersChanged(com.applovin.impl.qh.e listener, com.applovin.impl.r6 value) {}

    public static void onMediaItemTransition(com.applovin.impl.qh.e listener, td value, int i) {}

    public static void onMetadataChanged(com.applovin.impl.qh.e listener, com.applovin.impl.vd value) {}

    public static void onPlaylistMetadataChanged(com.applovin.impl.qh.e listener, xq value) {}

    public static void onTracksChanged(com.applovin.impl.qh.e listener, List list) {}

    public static void onShuffleModeChanged(com.applovin.impl.qh.e listener, boolean z) {}

    /**
     * Ignores both the flag and its accompanying int.
     */
    public static void onPlayWhenReadyChanged(com.applovin.impl.qh.e listener, boolean z, int i) {}

    public static void onPlaybackSuppressionReasonChanged(com.applovin.impl.qh.e listener, int i) {}

    public static void onPlaybackStateChangedWithReason(com.applovin.impl.qh.e listener, int i, boolean z) {}

    public static void onDeviceInfoChanged(com.applovin.impl.qh.e listener, com.applovin.impl.nh value) {}

    public static void onIsLoadingChanged(com.applovin.impl.qh.e listener, boolean z) {}

    public static void onPlaybackStateChanged(com.applovin.impl.qh.e listener, int i) {}

    public static void onIsPlayingChanged(com.applovin.impl.qh.e listener, boolean z) {}

    /**
     * Last of the empty handlers; none of them returns a value or throws.
     */
    public static void onVideoEnabledChanged(com.applovin.impl.qh.e listener, boolean z) {}
}
