/*
 * Routes gesture callbacks to a TextDragObserver. Variant 0 passes an Offset's packed value to
 * observer.a. Every other variant passes a value derived from a PointerInputChange to observer.d,
 * then calls a on that change.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragLambda implements Function1 {
    public final TextDragObserver observer;
    public final int variant;

    public TextDragLambda(TextDragObserver textDragObserver, int i) {
        this.variant = i;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The packed long of the Offset is passed together with
                // SelectionAdjustment.Companion.a, and the call's result is not used.
                this.observer.a(((Offset) obj).a, SelectionAdjustment.Companion.a);
                return Unit.INSTANCE;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // observer.d receives PointerEventKt.f of this change with false as the second
                // argument, and only afterwards is a called on the change. Branch 1 and the
                // default branch are identical.
                this.observer.d(PointerEventKt.f(pointerInputChange, false));
                pointerInputChange.a();
                return Unit.INSTANCE;
            default:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                this.observer.d(PointerEventKt.f(pointerInputChange2, false));
                pointerInputChange2.a();
                return Unit.INSTANCE;
        }
    }
}
