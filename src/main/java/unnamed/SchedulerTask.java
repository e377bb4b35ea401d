/*
 * A Runnable that carries one of two background scheduling jobs in four untyped fields, cast back
 * according to the variant. Variant 0 looks up a transport backend for an event's context, queues
 * a ContinuationCallback through the scheduler's e field and reports the outcome to a
 * TransportScheduleCallback. Any other variant passes a work id to each scheduler in a list, then
 * hands the configuration, database and the same list to Schedulers.b.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public final class SchedulerTask implements Runnable {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public SchedulerTask(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (variant) {
            case 0:
                DefaultScheduler defaultScheduler = (DefaultScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) third;
                EventInternal eventInternal = (EventInternal) fourth;
                Logger logger = DefaultScheduler.f;
                try {
                    // The backend is looked up by the value of transportContext.b(); an
                    // unregistered value yields null, which is handled below, rather than an
                    // exception.
                    TransportBackend backend = defaultScheduler.c.b(transportContext.b());
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.b());
                        logger.warning(format);
                        // A missing backend is reported to the callback as an
                        // IllegalArgumentException carrying the same message that was logged.
                        transportScheduleCallback.c(new IllegalArgumentException(format));
                    } else {
                        defaultScheduler.e.d(new ContinuationCallback(defaultScheduler, transportContext, backend.b(eventInternal)));
                        // The callback gets null on this path and an exception on the other two,
                        // so c is where the caller learns the outcome.
                        transportScheduleCallback.c(null);
                    }
                    return;
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    transportScheduleCallback.c(exception);
                    return;
                }
            default:
                List list = (List) first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) second;
                Configuration configuration = (Configuration) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                String tag = Schedulers.a;
                Iterator it = list.iterator();
                // Every scheduler in the list receives the work id's a field before Schedulers.b
                // runs with the same list.
                while (it.hasNext()) {
                    ((Scheduler) it.next()).e(workGenerationalId.a);
                }
                Schedulers.b(configuration, workDatabase, list);
                return;
        }
    }
}
