/*
 * Receives the Mobile Ads SDK callback for when initialization finishes and, depending on the type
 * fixed at construction, either ignores it or writes a debug log line. The status is never read.
 */
package unnamed

import android.util.Log

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Mobile Ads initialization callback; only [type] values other than 0 log completion.
 */
class AdInitCompleteListener(val type: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        when (type) {
            0 -> {
            }
            else -> {
                Log.d("ASD", "initilize SDk Done")
            }
        }
    }
}
