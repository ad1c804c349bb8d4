/*
 * Scroll listener that reacts to every view-tree scroll change by calling S on the
 * AndroidComposeView given to its constructor.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AndroidComposeView view;

    public ComposeScrollListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        Class composeViewClass = AndroidComposeView.z0;
        this.view.S();
    }
}
