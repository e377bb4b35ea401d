/*
 * Runnable bundling five background jobs, picked by type, over three Object slots that are cast
 * per case. Type 0 passes each id that workDatabase.x().q returns for a name to
 * CancelWorkRunnable.a. Type 1 runs EnhancedIntentService.c on an intent and always completes a
 * TaskCompletionSource. Type 2 and the default type run a task unless a cancel flag is set and
 * report the outcome to a CallbackToFutureAdapter.Completer. Type 3 reads a worker's future result
 * and, under the processor's lock, updates the processor and tells its listeners.
 */
package unnamed;

import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class WorkerTaskRunnable implements Runnable {
    // Selects which of the captured tasks run performs.
    public final int type;
    /**
     * What each slot holds depends on type; a mismatched set throws ClassCastException when run
     * casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkerTaskRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                WorkDatabase workDatabase = (WorkDatabase) first;
                String name = (String) second;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) third;
                for (String workSpecId : (List<String>) workDatabase.x().q(name)) {
                    CancelWorkRunnable.a(workManagerImpl, workSpecId);
                }
                return;
            case 1:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                int serviceConstant = EnhancedIntentService.j;
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    // The result is set whether c returns or throws, so anything waiting on the
                    // task is released; an exception from c still propagates afterwards.
                    taskCompletionSource.setResult(null);
                }
            case 2:
                AtomicBoolean cancelled = (AtomicBoolean) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                ExecutableTask executableTask = (ExecutableTask) third;
                // A set flag makes the case return before the task runs and leaves the completer
                // untouched.
                if (cancelled.get()) {
                    return;
                }
                try {
                    executableTask.invoke();
                    // On success, null goes to completer.a. Any Throwable, Error included, goes to
                    // completer.c instead of escaping run.
                    completer.a(null);
                    return;
                } catch (Throwable error) {
                    completer.c(error);
                    return;
                }
            case 3:
                Processor processor = (Processor) first;
                ListenableFuture future = (ListenableFuture) second;
                WorkerWrapper workerWrapper = (WorkerWrapper) third;
                String tag = Processor.l;
                processor.getClass();
                // Starts true, so an interrupted or failed get still reports reschedule = true.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (processor.k) {
                    final WorkGenerationalId generationalId = WorkSpecKt.a(workerWrapper.a);
                    final String workId = generationalId.a;
                    // Identity check: processor.c runs only when the wrapper stored for this id is
                    // this exact wrapper, so a different one stored under the same id is left
                    // alone.
                    if (processor.d(workId) == workerWrapper) {
                        processor.c(workId);
                    }
                    Logger.e().a(Processor.l, processor.getClass().getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    int index = 0;
                    // Listeners are called in list order while the lock is still held, each with
                    // the same generational id and reschedule value.
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ExecutionListener) listener).b(generationalId, reschedule);
                    }
                }
                return;
            default:
                AtomicBoolean cancelledFlag = (AtomicBoolean) first;
                CallbackToFutureAdapter.Completer resultCompleter = (CallbackToFutureAdapter.Completer) second;
                Function0 producer = (Function0) third;
                if (cancelledFlag.get()) {
                    return;
                }
                try {
                    // Same flow as type 2, except that the producer's return value, null included,
                    // goes to resultCompleter.a.
                    resultCompleter.a(producer.invoke());
                    return;
                } catch (Throwable error) {
                    resultCompleter.c(error);
                    return;
                }
        }
    }
}
