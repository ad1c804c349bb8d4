/*
 * Scroll listener that, on every scroll change in the view tree, reads the view's visible
 * rectangle in global coordinates and passes it to the producer scope's k method.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope producerScope;
    public final View view;

    @Override
    public final void onScrollChanged() {
        // A fresh Rect per event, so rectangles already sent are never overwritten.
        Rect rect = new Rect();
        this.view.getGlobalVisibleRect(rect);
        this.producerScope.k(rect);
    }

    public ScrollListener(ProducerScope producerScope, View view) {
        this.producerScope = producerScope;
        this.view = view;
    }
}
