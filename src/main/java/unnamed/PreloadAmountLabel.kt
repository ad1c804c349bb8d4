/*
 * Draws the fixed "Preload amount" text when the object is invoked as a composable.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object PreloadAmountLabel {
    @Composable
    operator fun invoke() {
        Text("Preload amount")
    }
}
