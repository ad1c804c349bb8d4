/*
 * A single Runnable that holds one static call for later. The tag chosen at construction picks a
 * branch in run, and each branch casts target, extra and payload to the types its static method
 * expects. Tags 0 to 15 map to database, ad, performance, config and download calls; tag 4 fills
 * in a news card directly; any other tag falls to the image loader call. A constructor that pairs
 * a tag with objects of the wrong types fails only when run executes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.sdk.AppLovinPostbackListener;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.util.ImageLoader;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Runnable {
    /**
     * Fixed at construction; 4 and 16 are set by their own constructors, every other value comes
     * from the general one.
     */
    public final int tag;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Used for news cards; tag 4 sends run into the inline branch that binds the item, and extra
     * carries the text shown when m is set.
     */
    public DeferredCall(NewsCardLayout target, NewsItemKotlin payload, String extra) {
        this.tag = 4;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int tag = this.tag;
        // payload is read into b and extra into a, so each branch's argument order reads a before
        // b even where the constructor took them in another order.
        Object b = this.payload;
        Object a = this.extra;
        Object self = this.target;
        // A mismatch between tag and field types surfaces here as a ClassCastException.
        switch (tag) {
            case 0 -> QueryInterceptorDatabase.d(((QueryInterceptorDatabase) self), (String) a, (Object[]) b);
            case 1 -> QueryInterceptorDatabase.e(((QueryInterceptorDatabase) self), (String) a, (List) b);
            case 2 -> com.applovin.impl.adview.a_2.m(((com.applovin.impl.adview.a_2) self), (String) a, (String) b);
            case 3 -> com.applovin.impl.sdk.network.b.e(((com.applovin.impl.sdk.network.b) self), (com.applovin.impl.sdk.network.d) a, (AppLovinPostbackListener) b);
            case 4 -> {
                NewsCardLayout cardView2 = (NewsCardLayout) self;
                NewsItemKotlin news2 = (NewsItemKotlin) b;
                String methodGroup = (String) a;

                // A null item hides the whole card; a non-null item is stored in o before any view
                // is filled.
                if (news2 != null) {
                    // Shows the card layout view before the item is bound.
                    cardView2.c.findViewById(R.id.cdo_card_layout).setVisibility(View.VISIBLE);

                    cardView2.o = news2;

                    // With m set, d shows the extra string and f the item's b; without it, d shows
                    // b and f shows c.
                    if (cardView2.m) {
                        cardView2.d.setText(methodGroup);
                        cardView2.f.setText(news2.b);
                    } else {
                        cardView2.d.setText(news2.b);
                        cardView2.f.setText(news2.c);
                    }

                    String text = news2.g;
                    try {
                        // The item's g text is passed through a then b together with l; if either
                        // throws, the raw g stays in text.
                        text = NewsMediaLoader.b(NewsMediaLoader.a(text), cardView2.l);
                    } catch (Exception e) {
                        // keep the unformatted text
                    }
                    cardView2.h.setText(text);
                    cardView2.i.setText(news2.k.a);
                    // The click listener is built on each bind with tag 1 and captures this card
                    // and this item.
                    cardView2.i.setOnClickListener(new TaggedClickListener(1, cardView2, news2));

                    // Media loading is delegated with the card's l, g and p and the item's f and
                    // l.
                    NewsMediaLoader.d(cardView2.l, news2.f, cardView2.g, cardView2.p, news2.l);

                    cardView2.q.setVisibility(View.VISIBLE);
                } else {
                    int i = NewsCardLayout.s;
                    // The card is hidden first; n.a(b) is then called only when n has been set, so
                    // a card without n just disappears.
                    cardView2.setVisibility(View.GONE);
                    if (cardView2.n != null) {
                        cardView2.n.a(cardView2.b);
                    }
                }
            }
            case 5 -> SessionManager.a((SessionManager) self, (Context) a, (PerfSession) b);
            case 6 -> TransportManager.f((TransportManager) self, (TraceMetric) a, (ApplicationProcessState) b);
            case 7 -> TransportManager.e((TransportManager) self, (NetworkRequestMetric) a, (ApplicationProcessState) b);
            case 8 -> TransportManager.a((TransportManager) self, (GaugeMetric) a, (ApplicationProcessState) b);
            case 9 -> ConfigGetParameterHandler.a((BiConsumer) self, (String) a, (ConfigContainer) b);
            case 10 -> AssetDownloader.a((AssetDownloader) self, (DownloadRequest) a, (AssetDownloadListener) b);
            case 11 -> DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) self, (Placement) a, (Response) b);
            case 12 -> DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) self, (Throwable) a, (Placement) b);
            case 13 -> MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError) self, (DownloadRequest) a, (File) b);
            case 14 -> MraidJsLoader$downloadJs$1$2.b((File) self, (File) a, (File) b);
            case 15 -> TpatSender.a((TpatSender) self, (String) a, (String) b);
            // Reached by tag 16 and by any tag outside 0 to 15, so a stray tag ends up casting to
            // ImageLoader types.
            default -> ImageLoader.a((String) a, (ImageLoader) self, (Function1) b);
        }
    }

    /**
     * Arguments are taken as target, extra, tag, payload, while run uses extra as a and payload as
     * b.
     */
    public DeferredCall(Object target, Object extra, int tag, Object payload) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Sets tag 16, which run serves through its default branch.
     */
    public DeferredCall(String extra, ImageLoader target, Function1 payload) {
        this.tag = 16;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }
}
