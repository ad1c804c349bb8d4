/*
 * Lets one AnalyticsDeferredProxy stand in for three Crashlytics interfaces at once. Each callback
 * is forwarded unchanged to a static method of the proxy class: a when a deferred provider is
 * handed over, b for a logged event, c for a breadcrumb handler registration. The bridge holds no
 * state besides the proxy, so any ordering between these calls is left to the proxy.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void handle(Provider provider) {
        // The provider is passed on exactly as received, together with the proxy it belongs to.
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(this.proxy, name, params);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(this.proxy, handler);
    }
}
