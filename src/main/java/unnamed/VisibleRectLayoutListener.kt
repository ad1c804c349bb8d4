/*
 * Computes a view's global visible rectangle after each layout pass that changes its bounds, and
 * passes it to k on the given ProducerScope.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import kotlinx.coroutines.channels.ProducerScope

class VisibleRectLayoutListener(val scope: ProducerScope<Rect>) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A layout pass that leaves all four edges unchanged produces nothing, so only a real move
        // or resize leads to a new Rect.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            val visibleRect = Rect()
            v.getGlobalVisibleRect(visibleRect)
            scope.k(visibleRect)
        }
    }
}
