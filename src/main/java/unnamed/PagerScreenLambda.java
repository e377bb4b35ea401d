/*
 * Serves three callbacks picked by kind: kind 0 advances a page index held in a MutableIntState on
 * a large enough negative drag amount, kind 1 finds the interval holding position number in a
 * PagerLazyLayoutItemProvider and invokes its content with the local position, and other kinds
 * call RequestMetricsOverlayKt.SizeCell for a LegMetrics. number is a page count, a position or a
 * flag word, and target the state, provider or metrics.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.callevik.chart.api.model.LegMetrics;
import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerScreenLambda implements Function2 {
    public final int kind;
    public final int number;
    public final Object target;

    /**
     * Always builds the drag handler, kind 0, with number as the page count and state as the
     * current page index.
     */
    public PagerScreenLambda(int number, MutableIntState state) {
        this.kind = 0;
        this.number = number;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int number = this.number;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PointerInputChange) obj).getClass();
                // A drag far enough to the left moves to the next page, up to the last one
                if (((Number) obj2).floatValue() < -40.0f) {
                    // With number 3 and the index at 2, next is 3, which exceeds 2 and is clamped
                    // back to 2; amounts of -40 or more leave the index unchanged.
                    int next = ((MutableIntState) target).getIntValue() + 1;
                    ((MutableIntState) target).setIntValue(next > number - 1 ? number - 1 : next);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    IntervalList.Interval interval = ((MutableIntervalList) ((PagerLazyLayoutItemProvider) target).b.e()).b(number);
                    // The local position is number minus the interval's a: number 7 with a equal
                    // to 5 gives 2.
                    int localIndex = number - interval.a;
                    ((PagerIntervalContent) interval.c).b.invoke(PagerScopeImpl.a, Integer.valueOf(localIndex), composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // number serves as a changed flag word here and gets its lowest bit set before
                // updateChangedFlags.
                RequestMetricsOverlayKt.SizeCell((LegMetrics) target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
        }
    }

    public PagerScreenLambda(Object target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }
}
