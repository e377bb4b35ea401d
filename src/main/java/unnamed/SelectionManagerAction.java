/*
 * Runs one action against a captured text-field selection manager, chosen by kind. Kind 0 returns
 * the negation of the manager's C flag, and kind 1 selects all of the current text. Any other kind
 * runs the optional action held in the manager's g field.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionManagerAction implements Function0 {
    public final int kind;

    public final TextFieldSelectionManager selectionManager;

    public SelectionManagerAction(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.selectionManager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
        switch (i) {
            case 0:
                return Boolean.valueOf(!textFieldSelectionManager.C);
            case 1:
                TextFieldSelectionManager manager = this.selectionManager;
                // The new range spans from 0 to the current text length, so the text "hello" gives
                // 0 to 5 and an empty text gives 0 to 0.
                TextFieldValue selectAllValue = TextFieldSelectionManager.e(manager.o().a, TextRangeKt.a(0, manager.o().a.f.length()));
                manager.c.invoke(selectAllValue);
                manager.x = new TextRange(selectAllValue.b);
                manager.v = TextFieldValue.a(manager.v, null, selectAllValue.b, 5);
                manager.h(true);
                return Unit.INSTANCE;
            default:
                Function0 action = textFieldSelectionManager.g;
                // A null action is skipped, leaving this branch a no-op that still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
