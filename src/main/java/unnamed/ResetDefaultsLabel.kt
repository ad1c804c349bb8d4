/*
 * Supplies the fixed "Reset to defaults" text as a composable that can only be called within a
 * RowScope.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ResetDefaultsLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Reset to defaults")
    }
}
