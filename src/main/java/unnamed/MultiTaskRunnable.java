/*
 * A Runnable that carries a kind plus two untyped objects; run casts them according to kind and
 * performs one short hand-off. The kinds cover cancelling work by UUID, adding a back-press
 * observer, feeding a tracker value to constraint listeners, fragment and view work, resuming a
 * coroutine and settling a task with a downloaded image. They also cover finishing a job,
 * notifying execution listeners under a lock, and running a Runnable before calling the executor's
 * a(). Kind fixes the types that first and second must have, and a mismatch surfaces only at run
 * time as ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.room.TransactionExecutor;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses both the branch and the types expected in first and second. Kinds 0 to 12 each have
     * their own pair, and any other value expects a ViewTransition with a View array.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 4, storing the view as first and the rect as second.
     */
    public MultiTaskRunnable(FragmentTransitionImpl fragmentTransitionImpl, View view, Rect rect) {
        this.kind = 4;
        this.first = view;
        this.second = rect;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only by the default branch's second loop.
        int index = 0;
        switch (kind) {
            case 0:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.first;
                // The UUID goes to CancelWorkRunnable.a in its string form.
                String uuid = ((UUID) this.second).toString();
                CancelWorkRunnable.a(workManagerImpl, uuid);
                return;
            case 1:
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.second;
                int activityConstant = ComponentActivity.x;
                // Adds a new BackPressedObserver, built from the dispatcher and the activity,
                // through the activity's field c.
                componentActivity.c.a(new BackPressedObserver(onBackPressedDispatcher, componentActivity));
                return;
            case 2:
                Iterable iterable = (List) this.first;
                // Every listener in the list receives the tracker's field e; an empty list does
                // nothing.
                ConstraintTracker constraintTracker = (ConstraintTracker) this.second;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ((ConstraintListener) it.next()).a(constraintTracker.e);
                }
                return;
            case 3:
                ((DefaultSpecialEffectsController) this.first).a((SpecialEffectsController.Operation) this.second);
                return;
            case 4:
                View view = (View) this.first;
                FragmentTransitionImpl.j((Rect) this.second, view);
                return;
            case 5:
                ((DispatchQueue) this.first).getClass();
                throw null;
            case 6:
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.first;
                HandlerContext handlerContext = (HandlerContext) this.second;
                int handlerConstant = HandlerContext.k;
                // Passes the handler context and Unit to the continuation's E.
                cancellableContinuationImpl.E(handlerContext, Unit.INSTANCE);
                return;
            case 7:
                ImageDownload imageDownload = (ImageDownload) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                // Exceptions from the download are stored in the task instead of escaping run, so
                // the task ends with either the image result or that exception.
                try {
                    taskCompletionSource.setResult(imageDownload.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 8:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int schedulerConstant = JobInfoSchedulerService.c;
                // Passing false as the reschedule flag tells JobScheduler that this job does not
                // need to run again.
                jobService.jobFinished(jobParameters, false);
                return;
            case 9:
                Processor processor = (Processor) this.first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.second;
                // Holds the processor's lock object k while calling b on each listener in j with
                // the id and false.
                synchronized (processor.k) {
                    Iterator it2 = processor.j.iterator();
                    while (it2.hasNext()) {
                        ((ExecutionListener) it2.next()).b(workGenerationalId, false);
                    }
                }
                return;
            case 10:
                ((ResourcesCompat.FontCallback) this.first).c((Typeface) this.second);
                return;
            case 11:
                TimeLimiter timeLimiter = (TimeLimiter) this.first;
                StartStopToken startStopToken = (StartStopToken) this.second;
                // Passes the token and the int 3 to b on the limiter's field b.
                timeLimiter.b.b(startStopToken, 3);
                return;
            case 12:
                Runnable runnable = (Runnable) this.first;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.second;
                // The finally block makes the executor's a() run after the Runnable whether it
                // returns or throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.a();
                }
            default:
                ViewTransition viewTransition = (ViewTransition) this.first;
                View[] viewArr = (View[]) this.second;
                // A tag id of -1 skips that step. Otherwise tag p on each view gets the current
                // System.nanoTime, and tag q is then set to null on each view.
                if (viewTransition.p != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTransition.q != -1) {
                    int length = viewArr.length;
                    while (index < length) {
                        viewArr[index].setTag(viewTransition.q, null);
                        index++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * General constructor that accepts any kind and pairing; it does not check whether first and
     * second match the kind.
     */
    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
