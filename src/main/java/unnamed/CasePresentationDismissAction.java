/*
 * Acts as a no-argument callback that works only while the shared integer counter is above zero:
 * it calls setVisible with false on the visible state, sets the closed state to true and hands the
 * counter's value minus one to its l method. At zero or below it returns without touching any
 * state. All three state holders come from the constructor, so every effect lands on objects the
 * caller also holds.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CasePresentationDismissAction implements Function0 {
    public final int mode;
    public final MutableIntState $dismissCounter;
    public final MutableState $visible$delegate;
    public final MutableState $wasClosed$delegate;

    /**
     * The constructor takes mode last, although the field list puts it first, so callers must keep
     * this positional order.
     */
    public CasePresentationDismissAction(MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, int mode) {
        this.mode = mode;
        this.$dismissCounter = mutableIntState;
        this.$visible$delegate = mutableState;
        this.$wasClosed$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableIntState mutableIntState = this.$dismissCounter;
        switch (this.mode) {
            case 0: {
                Logger logger = CasePresentationOverlayKt.logger;
                // This call never passes a value below zero to l: with the counter at 1 the first
                // call passes 0, and a second call then finds 0 and skips all three steps.
                if (mutableIntState.getIntValue() > 0) {
                    CasePresentationOverlayKt.setVisible(this.$visible$delegate, false);
                    this.$wasClosed$delegate.setValue(Boolean.TRUE);
                    mutableIntState.l(mutableIntState.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Logger logger = CasePresentationOverlayKt.logger;
                if (mutableIntState.getIntValue() > 0) {
                    CasePresentationOverlayKt.setVisible(this.$visible$delegate, false);
                    this.$wasClosed$delegate.setValue(Boolean.TRUE);
                    mutableIntState.l(mutableIntState.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
