/*
 * Serves two separate jobs through one class, picked by constructor. One is a Deferred handler:
 * once its provider is available, it passes a session id, a time and static session data to the
 * CrashlyticsNativeComponent. The other is a critical section: it passes the sum of uploader.g.a()
 * and time, together with a TransportContext, to the Uploader's field c. Each constructor fills
 * subject and context with the types that only one of f and q expects, so calling the other method
 * fails its casts.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NativeCrashReportTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    // A session id or an Uploader, depending on the constructor used.
    public final Object subject;
    // StaticSessionData or a TransportContext, depending on the constructor used.
    public final Object context;
    public final long time;

    public NativeCrashReportTask(String sessionId, long time, StaticSessionData staticSessionData) {
        this.subject = sessionId;
        this.time = time;
        this.context = staticSessionData;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void f(Provider provider) {
        // Runs when the provider is available; get() must return a CrashlyticsNativeComponent or
        // the cast fails.
        String sessionId = (String) this.subject;
        StaticSessionData staticSessionData = (StaticSessionData) this.context;
        ((CrashlyticsNativeComponent) provider.get()).c(sessionId, this.time, staticSessionData);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object q() {
        Uploader uploader = (Uploader) this.subject;
        TransportContext transportContext = (TransportContext) this.context;
        // e.g. a reading of 10000 from uploader.g.a() plus a time of 500 passes 10500.
        uploader.c.E0(uploader.g.a() + this.time, transportContext);
        // Returns null as the critical section's result.
        return null;
    }

    public NativeCrashReportTask(Uploader uploader, TransportContext transportContext, long time) {
        this.subject = uploader;
        this.context = transportContext;
        this.time = time;
    }
}
