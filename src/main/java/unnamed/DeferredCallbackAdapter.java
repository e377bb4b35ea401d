/*
 * Implements several callback interfaces in one class, storing two untyped objects whose meaning
 * depends on which method is called and, for c and q, on variant. c starts work on an executor and
 * links it to a CallbackToFutureAdapter completer. a runs a Function1 on the stored value, and d
 * wraps a component factory in an Android trace section. f forwards a provider to two handlers,
 * onComplete hands a stored Intent to an EnhancedIntentService, and q reports to an Uploader. Each
 * method casts first and second to its own types, so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.Trace;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallbackAdapter implements ComponentFactory, OnCompleteListener, CallbackToFutureAdapter.Resolver, LinkInteractionListener, Deferred.DeferredHandler, TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Always sets variant 3, which both c and q treat as their default branch; this form fits a,
     * which invokes second with first.
     */
    public DeferredCallbackAdapter(String first, Function1 second) {
        this.variant = 3;
        this.second = second;
        this.first = first;
    }

    public DeferredCallbackAdapter(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object c(CallbackToFutureAdapter.Completer completer) {
        int variant = this.variant;
        Object second = this.second;
        int flagMode = 0;
        Object first = this.first;
        // Only variant 2 selects the serial-executor path; every other value, including 3 from the
        // two-argument constructor, takes the default path and expects an Executor and a
        // Function0.
        switch (variant) {
            case 2:
                // One AtomicBoolean, starting false, is given both to the FlagSetterTask handed to
                // the completer's future and to the WorkerTaskRunnable, so both work with the same
                // flag; flagMode 0 here versus 1 in the default branch is the only difference in
                // the FlagSetterTask arguments.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                SerialExecutor serialExecutor = (SerialExecutor) first;
                FlagSetterTask flagSetterTask = new FlagSetterTask(atomicBoolean, flagMode);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                AbstractResolvableFuture abstractResolvableFuture = completer.c;
                // When completer.c is null, no FlagSetterTask is attached, but the work is still
                // submitted to the executor.
                if (abstractResolvableFuture != null) {
                    abstractResolvableFuture.a(flagSetterTask, directExecutor);
                }
                ExecutableTask executableTask = (ExecutableTask) second;
                serialExecutor.execute(new WorkerTaskRunnable(atomicBoolean, completer, executableTask, 2));
                // The returned string serves as the resolver's tag, which CallbackToFutureAdapter
                // uses in the future's description.
                return "setForegroundAsync";
            default:
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                Executor executor = (Executor) first;
                FlagSetterTask flagSetterTask2 = new FlagSetterTask(atomicBoolean2, 1);
                DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
                AbstractResolvableFuture abstractResolvableFuture2 = completer.c;
                if (abstractResolvableFuture2 != null) {
                    abstractResolvableFuture2.a(flagSetterTask2, directExecutor2);
                }
                executor.execute(new WorkerTaskRunnable(atomicBoolean2, completer, (Function0) second, 4));
                return Unit.INSTANCE;
        }
    }

    /**
     * The clicked LinkAnnotation is ignored; only the stored first value is passed to the
     * Function1 held in second.
     */
    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void a(LinkAnnotation linkAnnotation) {
        ((Function1) this.second).invoke(this.first);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object d(ComponentContainer componentContainer) {
        String str = (String) this.first;
        Component component = (Component) this.second;
        // endSection sits in finally, so the section opened by beginSection is closed even when
        // the component's factory throws.
        try {
            Trace.beginSection(str);
            return component.f.d(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * The first handler always runs before the second; if the first throws, the second is never
     * called.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void f(Provider provider) {
        ((Deferred.DeferredHandler) this.first).f(provider);
        ((Deferred.DeferredHandler) this.second).f(provider);
    }

    /**
     * The task's outcome is not inspected, so the Intent is handed on whether the task succeeded
     * or failed.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
        Intent intent = (Intent) this.second;
        int serviceConstant = EnhancedIntentService.j;
        enhancedIntentService.a(intent);
    }

    @Override
    public final Object q() {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // Variant 6 expects an Iterable in second, and any other variant expects a HashMap from
        // String to Integer; both paths return null.
        switch (variant) {
            case 6:
                ((Uploader) first).c.v((Iterable) second);
                return null;
            default:
                // Makes one call to i.j per map entry, with the entry's integer first and its key
                // last; an empty map makes no calls.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) second).entrySet()) {
                    ((Uploader) first).i.j(entry.getValue().intValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }
}
