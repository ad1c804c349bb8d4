/*
 * Draws the fixed "Initial back fill delay" text when the object is invoked as a composable.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object InitialBackFillDelayLabel {
    @Composable
    operator fun invoke() {
        Text("Initial back fill delay")
    }
}
