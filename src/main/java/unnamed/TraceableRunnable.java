/*
 * Runs one of two background jobs chosen by caseIndex, which the constructor fixes. Case 0 builds
 * paragraph intrinsics for a text, using a style resolved against the layout direction, inside an
 * Android trace section and a separate snapshot, then discards the result. Case 1 runs a block
 * under an optional tracer and reports the outcome to both a MutableLiveData and a future
 * completer. The object fields hold different types per case, so each constructor only fits its
 * own branch.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TraceableRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Holds a TextStyle for case 0 and a Tracer for case 1. directionOrBlock, densityOrLiveData
     * and resolverOrCompleter switch types in the same way.
     */
    public final Object styleOrTracer;
    public final Object directionOrBlock;
    public final String text;
    public final Object densityOrLiveData;
    public final Object resolverOrCompleter;

    public TraceableRunnable(TextStyle textStyle, LayoutDirection layoutDirection, String str, Density density, FontFamily.Resolver resolver) {
        this.caseIndex = 0;
        this.styleOrTracer = textStyle;
        this.directionOrBlock = layoutDirection;
        this.text = str;
        this.densityOrLiveData = density;
        this.resolverOrCompleter = resolver;
    }

    @Override
    public final void run() {
        MutableSnapshot snapshot;
        switch (this.caseIndex) {
            case 0:
                StaticProvidableCompositionLocal textLocal = BasicText_androidKt.a;
                // endSection is in the outermost finally, so the trace section closes both on
                // success and when any exception is thrown.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    snapshot = Snapshot.Companion.g(null, null);
                    try {
                        // The value returned here is passed back to Snapshot.q in the finally
                        // below, so it is restored even if measuring throws.
                        Snapshot previous = snapshot.j();
                        try {
                            TextStyle resolvedStyle = TextStyleKt.b((TextStyle) this.styleOrTracer, (LayoutDirection) this.directionOrBlock);
                            List spanStyles = CollectionsKt.emptyList();
                            List placeholders = CollectionsKt.emptyList();
                            // With empty span and placeholder lists, the whole text is measured
                            // with the single resolved style.
                            new AndroidParagraphIntrinsics(this.text, resolvedStyle, spanStyles, placeholders, (FontFamily.Resolver) this.resolverOrCompleter, (Density) this.densityOrLiveData).c();
                        } finally {
                            Snapshot.q(previous);
                        }
                    } catch (Throwable th) {
                        snapshot.c();
                        throw th;
                    }
                    snapshot.w().a();
                    snapshot.c();
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                Tracer tracer = (Tracer) this.styleOrTracer;
                String str = this.text;
                Function0 function0 = (Function0) this.directionOrBlock;
                MutableLiveData mutableLiveData = (MutableLiveData) this.densityOrLiveData;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.resolverOrCompleter;
                // Read once, so the tracer calls before and after the block are guarded by the
                // same value.
                boolean isEnabled = tracer.isEnabled();
                try {
                    if (isEnabled) {
                        tracer.a(str);
                    }
                    try {
                        function0.invoke();
                        // In both outcomes the LiveData is set before the completer. A block that
                        // throws produces a FAILURE state carrying the throwable, and the
                        // exception does not escape run.
                        Operation.State.SUCCESS success = Operation.a;
                        mutableLiveData.i(success);
                        completer.a(success);
                    } catch (Throwable th3) {
                        mutableLiveData.i(new Operation.State.FAILURE(th3));
                        completer.c(th3);
                    }
                } finally {
                    if (isEnabled) {
                        tracer.b();
                    }
                }
                return;
        }
    }

    /**
     * Case 1 constructor: text holds the label passed to the tracer, and function0 is the block
     * that run executes.
     */
    public TraceableRunnable(Tracer tracer, String str, Function0 function0, MutableLiveData mutableLiveData, CallbackToFutureAdapter.Completer completer) {
        this.caseIndex = 1;
        this.styleOrTracer = tracer;
        this.text = str;
        this.directionOrBlock = function0;
        this.densityOrLiveData = mutableLiveData;
        this.resolverOrCompleter = completer;
    }
}
