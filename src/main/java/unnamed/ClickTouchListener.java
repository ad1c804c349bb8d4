/*
 * Touch listener that hands each event and view to one static handler chosen by kind: 0 goes to
 * adview.b.b, and any other value goes to SmsMessageViewPage.a. That handler's boolean is returned
 * as the consumed result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;

public final class ClickTouchListener implements View.OnTouchListener {

	public final int kind;

	public ClickTouchListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (kind) {
			case 0:
				return com.applovin.impl.adview.b.b(event, v);
			default:
				return SmsMessageViewPage.a(event, v);
		}
	}
}
