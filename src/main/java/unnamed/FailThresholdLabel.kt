/*
 * Draws the fixed "Fail threshold" text when the object is invoked as a composable.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FailThresholdLabel {
    @Composable
    operator fun invoke() {
        Text("Fail threshold")
    }
}
