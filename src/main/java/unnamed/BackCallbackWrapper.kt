/*
 * Adapts a Kotlin lambda to the Android 13 OnBackInvokedCallback, running it on each back
 * invocation.
 */
package unnamed

import android.os.Build
import android.window.OnBackInvokedCallback
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class BackCallbackWrapper(private val onBackInvokedCallback: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        onBackInvokedCallback.invoke()
    }
}
