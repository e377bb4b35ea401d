/*
 * Listens for finished work and passes the follow-up to an executor. Method b forwards the work id
 * and the reschedule flag to onExecuted. onExecuted queues a SchedulerTask built from the stored
 * schedulers, configuration and database, plus the id and the constant 1. The task runs wherever
 * the stored executor runs it.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionCallback implements ExecutionListener
{
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;
    
    /**
     * The constructor requires a SerialExecutor but stores it as a plain Executor, which is all
     * onExecuted needs.
     */
    public WorkExecutionCallback(final SerialExecutor executor, final List schedulers, final Configuration configuration, final WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }
    
    @Override
    public final void b(final WorkGenerationalId workGenerationalId, final boolean needsReschedule) {
        onExecuted(workGenerationalId, needsReschedule);
    }
    
    public final void onExecuted(final WorkGenerationalId workGenerationalId, final boolean needsReschedule) {
        String tag = Schedulers.a;
        // A new SchedulerTask is built on each call, so each finished id gets its own queued task.
        this.executor.execute(new SchedulerTask(this.schedulers, workGenerationalId, this.configuration, this.workDatabase, 1));
    }
}
