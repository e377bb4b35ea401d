/*
 * Records which item opened a definition popup and which popup to show, as a two-argument function
 * of an Integer index and a DefinitionPopupState. Every kind stores the index through the int
 * state's l method and then the popup state into the MutableState, in that order. Readers of the
 * popup state therefore see the matching index already written.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupStateSetter implements Function2 {
    public final int kind;
    public final MutableIntState selectedIndex;
    public final MutableState popupState;

    public PopupStateSetter(int i, MutableIntState mutableIntState, MutableState mutableState) {
        this.kind = i;
        this.selectedIndex = mutableIntState;
        this.popupState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MutableState mutableState = this.popupState;
        MutableIntState mutableIntState = this.selectedIndex;
        // Unboxing throws NullPointerException for a null index before any case is chosen.
        int intValue = ((Integer) obj).intValue();
        DefinitionPopupState definitionPopupState = (DefinitionPopupState) obj2;
        // kind only picks a case; all four cases write the same two values in the same order.
        switch (i) {
            case 0:
                // getClass rejects a null popup state with NullPointerException before either
                // state is written, so a null never reaches the state holders.
                definitionPopupState.getClass();
                mutableIntState.l(intValue);
                mutableState.setValue(definitionPopupState);
                return Unit.INSTANCE;
            case 1:
                definitionPopupState.getClass();
                mutableIntState.l(intValue);
                mutableState.setValue(definitionPopupState);
                return Unit.INSTANCE;
            case 2:
                int i2 = PageListUnorderedKt.listIndent;
                definitionPopupState.getClass();
                mutableIntState.l(intValue);
                mutableState.setValue(definitionPopupState);
                return Unit.INSTANCE;
            default:
                int i3 = PageListUnorderedKt.listIndent;
                definitionPopupState.getClass();
                mutableIntState.l(intValue);
                mutableState.setValue(definitionPopupState);
                return Unit.INSTANCE;
        }
    }
}
