/*
 * Runs callbacks on the invoke argument, with switch_field choosing the mode. Indexes 0 to 3 call
 * firstCallback and then secondCallback on the same argument, in that order. Any other index
 * treats the argument as a Coil image state and routes it to at most one callback. Every path that
 * finishes normally returns Unit, except the unmatched-state path.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.layout.MeasurePolicy;

import coil3.compose.AsyncImagePainter;
import coil3.compose.internal.UtilsKt;

import io.ktor.client.engine.HttpClientEngineConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Passes the argument to two callbacks, or to one of them depending on the image state. */
public final class ChainedCallbackInvoker implements Function1 {
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int switch_field;

    public ChainedCallbackInvoker(Function1 firstCallback, Function1 secondCallback, int i) {
        this.switch_field = i;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0:
                // getClass throws NullPointerException on a null argument before either callback
                // runs. firstCallback may be null here and is then skipped, but secondCallback is
                // called without a check.
                obj.getClass();
                Function1 first = this.firstCallback;
                if (first != null) {
                    first.invoke(obj);
                }
                this.secondCallback.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                // An argument that is not an HttpClientEngineConfig fails this cast with
                // ClassCastException before any callback runs.
                HttpClientEngineConfig httpClientEngineConfig = (HttpClientEngineConfig) obj;
                httpClientEngineConfig.getClass();
                this.firstCallback.invoke(httpClientEngineConfig);
                this.secondCallback.invoke(httpClientEngineConfig);
                return Unit.INSTANCE;
            case 2:
                {
                    // Cases 2 and 3 are identical, and neither checks a callback for null.
                    SnapshotHandle handle = SnapshotKt.a;
                    this.firstCallback.invoke(obj);
                    this.secondCallback.invoke(obj);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SnapshotHandle handle = SnapshotKt.a;
                    this.firstCallback.invoke(obj);
                    this.secondCallback.invoke(obj);
                    return Unit.INSTANCE;
                }
            default:
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                MeasurePolicy measurePolicy = UtilsKt.a;
                // Loading and Empty states fall through to Unit with no callback. Success goes to
                // firstCallback and Error goes to secondCallback, each only if that callback is
                // non-null.
                if (!(state instanceof AsyncImagePainter.State.Loading)) {
                    if (state instanceof AsyncImagePainter.State.Success) {
                        if (this.firstCallback != null) {
                            this.firstCallback.invoke(state);
                        }
                    } else if (state instanceof AsyncImagePainter.State.Error) {
                        if (this.secondCallback != null) {
                            this.secondCallback.invoke(state);
                        }
                    } else if (!(state instanceof AsyncImagePainter.State.Empty)) {
                        // Any other state subtype reaches this call, and if the call returns,
                        // invoke yields null rather than Unit.
                        MiscCallbacks.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
