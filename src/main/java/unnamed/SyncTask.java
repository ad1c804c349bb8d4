/*
 * Serves two unrelated jobs through three Object fields whose meaning depends on which constructor
 * built the instance. Built from an Uploader, an event iterable and a TransportContext, execute()
 * runs as a synchronization-guard critical section: it passes the events to the uploader's event
 * store W method, then calls i0 with the uploader's g.a() value plus the stored time and the
 * context. Built from two strings, a time and session data, handle() passes them with the deferred
 * provider to CrashlyticsNativeComponentDeferredProxy.b.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SyncTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * Each method casts these fields to the types its own constructor stored; calling the method
     * meant for the other constructor throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    public SyncTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long time) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.time = time;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.first, (String) this.second, this.time, (StaticSessionData) this.third, provider);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        EventStore eventStore = uploader.c;
        // W is called before i0, so i0 runs only after W has been given the events.
        eventStore.W(iterable);
        // Example: if g.a() returns 1000 and time is 500, i0 receives 1500.
        eventStore.i0(uploader.g.a() + this.time, transportContext);
        // The critical section has no result, so it returns null.
        return null;
    }

    public SyncTask(String str, String str2, long time, StaticSessionData staticSessionData) {
        this.first = str;
        this.second = str2;
        this.time = time;
        this.third = staticSessionData;
    }
}
