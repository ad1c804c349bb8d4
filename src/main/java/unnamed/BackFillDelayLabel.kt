/*
 * Draws the fixed "Back fill delay" text when the object is invoked as a composable.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BackFillDelayLabel {
    @Composable
    operator fun invoke() {
        Text("Back fill delay")
    }
}
