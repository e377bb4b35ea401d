/*
 * A Function0 that ends a text drag on the given TextDragObserver, choosing which callback to call
 * by variant.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragObserverAction implements Function0 {
    public final int variant;
    public final TextDragObserver observer;

    public TextDragObserverAction(TextDragObserver textDragObserver, int i) {
        this.variant = i;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        TextDragObserver textDragObserver = this.observer;
        switch (i) {
            // Variant 0 calls onStop() and nothing else.
            case 0:
                textDragObserver.onStop();
                return Unit.INSTANCE;
            // Every other value, negative ones included, calls onCancel() instead, so each invoke
            // calls exactly one of the two.
            default:
                textDragObserver.onCancel();
                return Unit.INSTANCE;
        }
    }
}
