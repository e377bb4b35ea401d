/*
 * Moves a shared step counter forward by one each time it is called, in one of two forms chosen by
 * kind. Both forms clear isHintShown and set isSelected, which becomes true for kind 0 and false
 * otherwise. On the last step the counter stays where it is, and completionState is set through
 * setStateFlag instead. The state objects belong to the code that created this action, so every
 * reader of them sees these writes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaseStepAction implements Function0 {
    public final int kind;
    public final List steps;
    public final MutableState isSelected;
    public final MutableState isHintShown;
    public final MutableIntState stepIndex;
    public final MutableState completionState;

    /**
     * kind is the last constructor argument. Any value other than 0 selects the default branch.
     */
    public CaseStepAction(List list, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.steps = list;
        this.isSelected = mutableState;
        this.isHintShown = mutableState2;
        this.stepIndex = mutableIntState;
        this.completionState = mutableState3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.completionState;
        MutableIntState mutableIntState = this.stepIndex;
        MutableState mutableState2 = this.isHintShown;
        MutableState mutableState3 = this.isSelected;
        List list = this.steps;
        switch (i) {
            case 0:
                Logger logger = CasePresentationOverlayKt.logger;
                mutableState3.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                // With list.size() equal to 3, index 0 moves to 1 and index 1 moves to 2, while
                // index 2 triggers completion. An empty list gives a bound of -1, so every call
                // completes and the index never moves.
                if (mutableIntState.e() < list.size() - 1) {
                    mutableIntState.l(mutableIntState.e() + 1);
                } else {
                    // The index is not advanced here, so repeated calls at the end keep setting
                    // completion and never go past the list.
                    CasePresentationOverlayKt.setStateFlag(mutableState, true);
                }
                return Unit.INSTANCE;
            default:
                Logger logger2 = CasePresentationOverlayKt.logger;
                Boolean bool = Boolean.FALSE;
                // Same bound check as kind 0. The only difference is that isSelected is set to
                // false instead of true.
                mutableState3.setValue(bool);
                mutableState2.setValue(bool);
                if (mutableIntState.e() < list.size() - 1) {
                    mutableIntState.l(mutableIntState.e() + 1);
                } else {
                    CasePresentationOverlayKt.setStateFlag(mutableState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
