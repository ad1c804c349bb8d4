// Stand-in for the caller-ID SDK's (Calldorado's) logger, imported by the app as unnamed.FcW:
// d(tag, message) writes a debug line with android.util.Log.
package unnamed;

import android.util.Log;

public final class FcW {
    private FcW() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
