/*
 * Deferred calls that bind an index now and act on it later. Variants 0 to 4 each invoke the
 * target Function1 with the boxed index and return Unit. Any other variant treats the target as a
 * SelectableInfo and returns the Boolean from f.b.d(index). The target's runtime type must match
 * the variant, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnChartIndicatorOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements Function0 {
    public final int variant;
    public final Object target;
    public final int index;

    public DeferredCallback(Object target, int index, int variant) {
        this.variant = variant;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                // The static value read here, and in the next two branches, is discarded. Reading
                // it makes the JVM initialize the owning class before the callback runs; otherwise
                // these branches behave like variant 0.
                Logger logger = FinalTestQuizContentKt.logger;
                function1.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 2:
                Function1 function12 = (Function1) this.target;
                List list = GuidebookTradingCasesScreenKt.tradingCases;
                function12.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 3:
                Function1 function13 = (Function1) this.target;
                List list2 = LearnChartIndicatorOverlayKt.indicatorMarkers;
                function13.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((SelectableInfo) this.target).f.b.d(this.index));
        }
    }
}
