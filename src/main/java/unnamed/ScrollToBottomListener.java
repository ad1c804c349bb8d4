/*
 * Global-layout listener that calls fullScroll(130) on the fragment's k view once after the
 * fragment's u flag is set. It clears u first, so later layout passes do nothing until u is set
 * again.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final AdFragment fragment;

	public ScrollToBottomListener(AdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		AdFragment adFragment = this.fragment;
		if (adFragment.u) {
			adFragment.u = false;
			adFragment.k.fullScroll(130);
		}
	}
}
