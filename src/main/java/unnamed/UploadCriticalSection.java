/*
 * Performs the event-store writes that follow an upload, as one critical section run under the
 * transport runtime's SynchronizationGuard. It first passes the uploaded events to eventStore.j1.
 * It then calls eventStore.E0 with the uploader's g.a() reading plus nextCallTime, for the
 * original transport context. It returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Iterable events;
    public final long nextCallTime;
    public final TransportContext originalContext;
    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, Iterable events, TransportContext transportContext, long nextCallTime) {
        this.uploader = uploader;
        this.events = events;
        this.originalContext = transportContext;
        this.nextCallTime = nextCallTime;
    }

    @Override
    public Object execute() {
        EventStore eventStore;
        eventStore = this.uploader.eventStore;
        // The events are handed over before the time is written, so both steps occur in this order
        // within the same guarded section.
        eventStore.j1(this.events);
        // If uploader.g.a() returns 1000 and nextCallTime is 500, E0 receives 1500. The long
        // addition is unchecked, so a very large nextCallTime can wrap to a negative value.
        eventStore.E0(this.uploader.g.a() + this.nextCallTime, this.originalContext);
        return null;
    }
}
