/*
 * Scroll listener that finds ad containers about to come into view in a news item. It computes the
 * bottom edge of the visible scroll area. For each LinearLayout child of the paragraph holder
 * whose top lies at or below that edge by at most i, it calls d with the child and the child's
 * 1-based count among the LinearLayouts.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;

public final class NewsItemScrollListener implements ViewTreeObserver.OnScrollChangedListener {

	public final NewsItemLayout layout;

	public NewsItemScrollListener(NewsItemLayout newsItemLayout) {
		this.layout = newsItemLayout;
	}

	@Override
	public final void onScrollChanged() {
		int adCount = 0;
		NewsItemLayout layout = this.layout;
		if (layout.l == 0) {
			// The viewport height is measured once and cached in l. A value of 0 means it has not
			// been measured yet, so measuring is retried on each scroll until it is nonzero.
			layout.l = layout.b.cdoLivenewsItemSv.getMeasuredHeight();
		}
		int scrollY = layout.b.cdoLivenewsItemSv.getScrollY() + layout.l;
		for (int i = 0; i < layout.b.paragrahpHolder.getChildCount(); i++) {
			View childAt = layout.b.paragrahpHolder.getChildAt(i);
			if (childAt instanceof LinearLayout) {
				adCount++;
				AdLog.i("NewsItemLayout", "AdFound: " + childAt.getY() + ", " + scrollY);
				// Example: scroll 300 with viewport 1000 gives an edge of 1300. With i = 200, a
				// child at y 1450 triggers d, while children at 1200 (above the edge) or 1600 (too
				// far below) do not.
				if (childAt.getY() >= scrollY && childAt.getY() - scrollY <= layout.i) {
					layout.d((LinearLayout) childAt, adCount);
				}
			}
		}
	}
}
