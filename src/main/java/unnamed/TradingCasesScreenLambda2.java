/*
 * Restart lambda that reruns TradingCaseItem with the captured index, learnCase, title, expanded
 * flag, tabIndex and onClick, on the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradingCasesScreenLambda2 implements Function2 {
    public final int index;
    public final LearnCase learnCase;
    public final String title;
    public final boolean expanded;
    public final int tabIndex;
    public final Function0 onClick;
    public final int changedFlags;

    public TradingCasesScreenLambda2(int index, LearnCase learnCase, String title, boolean expanded, int tabIndex, Function0 onClick, int changedFlags) {
        this.index = index;
        this.learnCase = learnCase;
        this.title = title;
        this.expanded = expanded;
        this.tabIndex = tabIndex;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured changedFlags before updateChangedFlags, and the
        // runtime's Integer argument is read and discarded.
        GuidebookTradingCasesScreenKt.TradingCaseItem(this.index, this.learnCase, this.title, this.expanded, this.tabIndex, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
