/*
 * Builds coroutine context pieces for a Ktor HttpClientEngineBase on demand. Kind 0 returns the
 * dispatcher held in engine.h.a and falls back to DefaultIoScheduler.g when that is null. Any
 * other kind builds a full context from a new supervisor job, an exception handler, the dispatcher
 * held in engine.c and a fixed coroutine name.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.util.CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class OkHttpDispatcherContext implements Function0 {
    public final int kind;
    public final HttpClientEngineBase engine;

    public OkHttpDispatcherContext(HttpClientEngineBase httpClientEngineBase, int kind) {
        this.kind = kind;
        this.engine = httpClientEngineBase;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AtomicIntegerFieldUpdater updater = HttpClientEngineBase.g;
                // Kind 0 requires the engine to be an OkHttpEngine; any other subtype makes this
                // cast throw ClassCastException.
                CoroutineDispatcher dispatcher = ((OkHttpEngine) this.engine).h.a;
                if (dispatcher == null) {
                    DefaultScheduler defaultScheduler = Dispatchers.a;
                    dispatcher = DefaultIoScheduler.g;
                }
                return dispatcher;
            }
            default: {
                AtomicIntegerFieldUpdater updater = HttpClientEngineBase.g;
                // A null parent makes this a root job. Because it is a supervisor, one child can
                // fail without cancelling the others.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1 handler = new CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key.c);
                // In a CoroutineContext sum, a later element replaces an earlier one with the same
                // key, so the job, handler, dispatcher and name each occupy their own slot.
                return CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, handler)
                        .plus((CoroutineDispatcher) this.engine.c.getValue()).plus(new CoroutineName("ktor-okhttp-context"));
            }
        }
    }
}
