/*
 * Zero-argument action that resets or steps a pair of Compose states, with kind choosing what
 * happens. Kind 0 writes -1 through selectedIndex.l and puts an empty string in the other state.
 * Kind 1 steps the int value down by one under a guard. Every other kind writes null to the state
 * and -1 to the int.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.Logger;

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    /**
     * Set to 0 by the two-argument constructor; the three-argument one can select any branch.
     */
    public final int kind;
    public final MutableState isSearching;
    public final MutableIntState selectedIndex;

    public StateResetAction(MutableIntState selectedIndex, MutableState isSearching) {
        kind = 0;
        this.selectedIndex = selectedIndex;
        this.isSearching = isSearching;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableIntState selectedIndex = this.selectedIndex;
        MutableState isSearching = this.isSearching;
        switch (kind) {
            case 0:
                {
                    List weekdayNames = ChartScreenKt.weekdayNames;
                    selectedIndex.l(-1);
                    isSearching.setValue("");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Logger logger = FinalTestQuizContentKt.logger;
                    // The step happens only when e() is above 0 and the state holds false. For
                    // example, 3 becomes 2 while 0 stays 0, so the value never drops below 0 here.
                    // A null state value throws NullPointerException at the unboxing.
                    if (selectedIndex.e() > 0 && !(Boolean) isSearching.getValue()) {
                        selectedIndex.l(selectedIndex.e() - 1);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                isSearching.setValue(null);
                selectedIndex.l(-1);
                return Unit.INSTANCE;
            case 3:
                isSearching.setValue(null);
                selectedIndex.l(-1);
                return Unit.INSTANCE;
            case 4:
                {
                    int bulletIndent = PageListUnorderedKt.bulletIndent;
                    isSearching.setValue(null);
                    selectedIndex.l(-1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int bulletIndent = PageListUnorderedKt.bulletIndent;
                    isSearching.setValue(null);
                    selectedIndex.l(-1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Parameter order differs from the first constructor: kind, then the int state, then the
     * object state.
     */
    public StateResetAction(int kind, MutableIntState langIndex, MutableState query) {
        this.kind = kind;
        isSearching = query;
        selectedIndex = langIndex;
    }
}
