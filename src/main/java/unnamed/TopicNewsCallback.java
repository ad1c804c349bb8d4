/*
 * Completion handler that delivers the news items of the first topic in the result list to its
 * listener.
 */
package unnamed;

import com.calldorado.ui.news.db.NewsRepositoryKotlin;

import java.util.ArrayList;
import java.util.List;

public final class TopicNewsCallback implements NewsRepositoryKotlin.OnGetTopicWithNewsComplete {
    public final com.calldorado.ui.news.h78.AZo listener;

    @Override
    public final void a(List list) {
        com.calldorado.ui.news.h78 instance = com.calldorado.ui.news.h78.b;
        com.calldorado.ui.news.h78.AZo listener = this.listener;
        try {
            // A null list or a null first element returns without calling the listener. An empty
            // list throws from get(0), and the catch turns that into an empty-list callback.
            TopicWithNews topic = list != null ? (TopicWithNews) list.get(0) : null;
            if (topic == null) {
                return;
            }
            listener.i(topic.newsItems);
        } catch (Exception e) {
            // Any failure, including a ClassCastException from a non-TopicWithNews element,
            // delivers an empty list instead.
            if (listener != null) {
                listener.i(new ArrayList<>());
            }
        }
    }

    public TopicNewsCallback(NewsListCallback listener) {
        this.listener = listener;
    }
}
