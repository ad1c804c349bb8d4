/*
 * Each factory builds exactly one framework object from its arguments, and the two no-argument
 * void methods have empty bodies.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.media.MediaCodec;

import javax.net.ssl.SNIHostName;

/**
 * Static wrappers around framework time zone, media crypto and TLS host name APIs.
 */
public abstract class CompatFactories {

    public static void noOp() {}

    public static void skip() {}

    public static SNIHostName createSniHostName(String s) {
        // Host name checking is left to the SNIHostName constructor, which rejects a null or
        // malformed name with an exception.
        return new SNIHostName(s);
    }

    /**
     * The first argument is the count of encrypted blocks and the second the count of skipped
     * blocks, in that order.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultCryptoPattern() {
        // Both block counts are zero.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static TimeZone getUtcTimeZone() {
        // The zone is looked up by its "UTC" ID through ICU rather than java.util.
        return TimeZone.getTimeZone("UTC");
    }
}
