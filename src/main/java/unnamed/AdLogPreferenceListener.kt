/*
 * Watches a SharedPreferences store and, whenever the adSdkDebugLog entry changes, reads its
 * string value and hands it to k on the producer scope given at construction.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class AdLogPreferenceListener(
    val scope: ProducerScope<String>
): SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "adSdkDebugLog") {
            // A missing entry or a null result both become an empty string, so k always receives a
            // non-null value.
            val value = sharedPreferences.getString(key, "") ?: ""
            scope.k(value)
        }
    }
}
