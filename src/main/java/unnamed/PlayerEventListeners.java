/*
 * Static methods, one per player event, whose bodies are all empty. Calling any of them has no
 * effect and ignores its arguments. Each takes the qh.c listener first, followed by that event's
 * values. The class is abstract and has no instance members, so it is only used through these
 * static calls.
 */
package unnamed;

import com.applovin.impl.fo;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.td;
import com.applovin.impl.to;

public abstract class PlayerEventListeners {
    public static void onAudioSessionIdChanged(com.applovin.impl.qh.c listener, int value) {}

    public static void onDownstreamFormatChanged(com.applovin.impl.qh.c listener, com.applovin.impl.nh value) {}

    public static void onFormatChanged(com.applovin.impl.qh.c listener, com.applovin.impl.nh value) {}

    public static void onIsLoadingChanged(com.applovin.impl.qh.c listener) {}

    public static void onIsPlayingChanged(com.applovin.impl.qh.c listener, boolean flag) {}

    /**
     * Both values are ignored; this is not the same as the loading-state methods below.
     */
    public static void onLoadCompleted(com.applovin.impl.qh.c listener, po first, to second) {}

    public static void onLoadingChanged(com.applovin.impl.qh.c listener, boolean flag) {}

    public static void onMediaItemChanged(com.applovin.impl.qh.c listener, fo value, int reason) {}

    public static void onMediaItemTransition(com.applovin.impl.qh.c listener, td value, int reason) {}

    public static void onPlayWhenReadyChanged(com.applovin.impl.qh.c listener, boolean flag, int reason) {}

    public static void onPlaybackParametersChanged(com.applovin.impl.qh.c listener, ph value) {}

    /**
     * Takes a flag and a state int together, and does nothing with either.
     */
    public static void onPlaybackStateChanged(com.applovin.impl.qh.c listener, boolean flag, int state) {}

    public static void onPlaybackSuppressionReasonChanged(com.applovin.impl.qh.c listener, int reason) {}

    /**
     * onPlayerError takes a qh.b, while onPlayerErrorChanged below takes a vd; both bodies are
     * empty.
     */
    public static void onPlayerError(com.applovin.impl.qh.c listener, com.applovin.impl.qh.b value) {}

    public static void onPlayerErrorChanged(com.applovin.impl.qh.c listener, com.applovin.impl.vd value) {}

    /**
     * Receives both the old and new positions as qh.f values along with a reason code, and ignores
     * them all.
     */
    public static void onPositionDiscontinuity(com.applovin.impl.qh.c listener, com.applovin.impl.qh.f oldPosition, com.applovin.impl.qh.f newPosition, int reason) {}

    public static void onRepeatModeChanged(com.applovin.impl.qh.c listener, int mode) {}

    public static void onShuffleModeChanged(com.applovin.impl.qh.c listener, boolean flag) {}

    public static void onSkipSilenceChanged(com.applovin.impl.qh.c listener, boolean flag) {}

    /**
     * Receives the player itself as well as the listener, and ignores both.
     */
    public static void onTracksChanged(com.applovin.impl.qh.c listener, com.applovin.impl.qh player, com.applovin.impl.qh.d value) {}
}
