/*
 * Lifecycle observer that releases a Compose view's composition when the observed owner reaches
 * ON_DESTROY. Every other event is ignored, so the view keeps its composition until then.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeViewDisposer implements LifecycleEventObserver {
	public final AbstractComposeView composeView;

	public ComposeViewDisposer(AbstractComposeView composeView) {
		this.composeView = composeView;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			this.composeView.disposeComposition();
		}

	}
}
