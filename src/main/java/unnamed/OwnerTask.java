/*
 * Runs one of two deferred jobs for an AndroidComposeView, chosen by kind. One drains the view's
 * queue of out-of-frame tasks inside a trace section; the other finishes a pending hover exit by
 * dispatching the stored event.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class OwnerTask implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public OwnerTask(AndroidComposeView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Tasks are taken from the end, so the most recently queued one runs first, and
                // tasks queued while the loop runs are picked up before it returns.
                ArrayDeque arrayDeque = this.view.l;
                Class cls = AndroidComposeView.R0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    while (true) {
                        if (arrayDeque.isEmpty()) {
                            return;
                        }
                        Function0 removeLast = (Function0) arrayDeque.removeLast();
                        removeLast.invoke();
                    }
                } finally {
                    // The finally block ends the trace section even when a task throws.
                    Trace.endSection();
                }
            default:
                // The pending flag is cleared before the check, so it is reset even when the
                // stored event is rejected.
                this.view.H0 = false;
                MotionEvent motionEvent = this.view.z0;
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other action is reported through
                // throwIllegalState and the event is not dispatched.
                if (motionEvent.getActionMasked() != 10) {
                    SwitchedFunctions.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                } else {
                    this.view.e0(motionEvent);
                    return;
                }
        }
    }
}
