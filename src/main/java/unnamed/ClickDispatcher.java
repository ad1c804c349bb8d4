package unnamed;

import android.app.Dialog;
import android.view.View;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * The mode decides how target and secondary are cast. Modes 0 to 2 are fixed, and any other value
 * treats them as a Snackbar and its action listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
	public final Object target;
	public final Object secondary;
	public final int mode;

	public ClickDispatcher(int mode, Object target, Object secondary) {
		this.mode = mode;
		this.target = target;
		this.secondary = secondary;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Object secondary = this.secondary;
		Object target = this.target;
		switch (mode) {
			case 0:
				PickerCallback callback = (PickerCallback)target;
				Dialog dialog = (Dialog)secondary;
				// The callback runs before the dialog is dismissed.
				callback.onConfirmed();
				dialog.dismiss();
				return;
			case 1:
				NewsCardLayout layout = (NewsCardLayout)target;
				NewsItemKotlin newsItem = (NewsItemKotlin)secondary;
				String url = newsItem.e;
				IntentUtil.g(layout.l, url);
				return;
			case 2:
				CardsViewPage.d((CardsViewPage)target, (String)secondary, view);
				return;
			default:
				BaseTransientBottomBar bar = (Snackbar)target;
				View.OnClickListener listener = (View.OnClickListener)secondary;
				// Runs the action's listener first, then dismisses with event 1, the
				// action-dismiss code.
				listener.onClick(view);
				bar.dispatchDismiss(1);
		}
	}
}
