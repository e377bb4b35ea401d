/*
 * Turns a work block into a future. When CallbackToFutureAdapter supplies a completer, this builds
 * a TracedWorkRunnable from the captured tracer, tag, work function, LiveData and that completer,
 * then queues it on the executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FutureCompletionResolver implements CallbackToFutureAdapter.Resolver {
    public final Executor executor;
    public final Tracer tracer;
    public final String tag;
    public final Function0 onWork;
    public final MutableLiveData liveData;

    public FutureCompletionResolver(Executor executor, Tracer tracer, String tag, Function0 onWork, MutableLiveData liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.tag = tag;
        this.onWork = onWork;
        this.liveData = liveData;
    }

    @Override
    public final Object c(CallbackToFutureAdapter.Completer completer) {
        TracedWorkRunnable tracedWorkRunnable = new TracedWorkRunnable(this.tracer, this.tag, this.onWork, this.liveData, completer);
        this.executor.execute(tracedWorkRunnable);
        return Unit.INSTANCE;
    }
}
