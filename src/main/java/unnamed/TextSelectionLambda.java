/*
 * Wraps a TextFieldSelectionState in a one-argument function whose behaviour depends on mode. Any
 * mode other than 0 casts the argument to Throwable, ignores it, calls c on the state and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionLambda implements Function1 {
    public final int mode;
    public final TextFieldSelectionState selectionState;

    public TextSelectionLambda(TextFieldSelectionState selectionState, int mode) {
        this.mode = mode;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Offset offset = (Offset) obj;
                throw null;
            default:
                Throwable t = (Throwable) obj;
                this.selectionState.c();
                return Unit.INSTANCE;
        }
    }
}
