/*
 * A critical section that, when executed under a SynchronizationGuard, asks the uploader's
 * WorkScheduler to schedule work for the captured TransportContext at the next attempt number.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class JobSchedulingCriticalSection implements SynchronizationGuard.CriticalSection {

    public JobSchedulingCriticalSection(Uploader uploader, TransportContext transportContext,
                                 int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    @Override
    public final Object execute() {
        WorkScheduler workScheduler = uploader.workScheduler;
        // The attempt number goes up by one before scheduling, so an instance built with 2
        // schedules attempt 3. The null result carries no value.
        workScheduler.schedule(transportContext, attemptNumber + 1);
        return null;
    }
}
