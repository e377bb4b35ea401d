/*
 * Returns a JobScheduler scoped to the WorkManager job namespace string, taken from the scheduler
 * passed in.
 */
package unnamed;

import android.app.job.JobScheduler;

public abstract class WorkJobSchedulerHelper {
    public static JobScheduler schedulerForWork(JobScheduler jobScheduler) {
        JobScheduler forNamespace;
        forNamespace = jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        return forNamespace;
    }
}
