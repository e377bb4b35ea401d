/*
 * Implements three unrelated callback interfaces on one object, and each method casts the three
 * untyped fields differently, so which method may be called depends on what the creator stored.
 * onCancel expects a Runnable, a Transition and a Runnable. execute expects a DefaultScheduler, a
 * TransportContext and an EventInternal. then expects a TaskCompletionSource, an AtomicBoolean and
 * a CancellationTokenSource. Calling a method on an instance built for another interface fails
 * with a ClassCastException.
 */
package unnamed;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds three captured values and serves as a continuation, critical section or cancel listener. */
public final class ContinuationCallback implements Continuation, SynchronizationGuard.CriticalSection,
        CancellationSignal.OnCancelListener {
  public final Object first;
  public final Object second;
  public final Object third;

  public ContinuationCallback(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public void onCancel() {
    Runnable callback = (Runnable) first;
    Transition transition = (Transition) second;
    Runnable onCancel = (Runnable) third;
    // A non-null first Runnable replaces the default path. Only when it is null is the transition
    // cancelled and the third Runnable run, in that order.
    if (callback != null) {
      callback.run();
    } else {
      transition.cancel();
      onCancel.run();
    }
  }

  @Override
  public Object execute() {
      DefaultScheduler defaultScheduler = (DefaultScheduler) first;
      TransportContext transportContext = (TransportContext) second;
      EventInternal eventInternal = (EventInternal) third;
      // Both calls run inside the critical section in this order, and the method always returns
      // null.
      defaultScheduler.d.S0(transportContext, eventInternal);
      defaultScheduler.a.a(transportContext, 1);
      return null;
  }

  @Override
  public Object then(Task task) {
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
      AtomicBoolean atomicBoolean = (AtomicBoolean) second;
      CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) third;
      // Success and failure are forwarded with the try variants, so a completion source that is
      // already set is left as is. A task with no success and no exception cancels the token
      // source only when the flag was already true; a call that finds it false just sets it.
      if (task.isSuccessful()) {
          taskCompletionSource.trySetResult(task.getResult());
      } else if (task.getException() != null) {
          taskCompletionSource.trySetException(task.getException());
      } else if (atomicBoolean.getAndSet(true)) {
          cancellationTokenSource.cancel();
      }
      // The returned task is always already complete with null, whatever the outcome of the input
      // task.
      return Tasks.forResult(null);
  }
}
