/*
 * Runnable that defers work on a news item layout: kind 0 calls the layout's instance method f,
 * and any other kind passes the layout to the static NewsItemLayout.c.
 */
package unnamed;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;

public final class NewsItemTask implements Runnable {

	public final int kind;
	public final NewsItemLayout layout;

	public NewsItemTask(NewsItemLayout newsItemLayout, int kind) {
		this.kind = kind;
		this.layout = newsItemLayout;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		NewsItemLayout layout = this.layout;
		switch (kind) {
			case 0:
				int i = NewsItemLayout.m;
				layout.f();
				break;
			default:
				NewsItemLayout.c(layout);
		}
	}
}
