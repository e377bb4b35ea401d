/*
 * Bundles the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function taking a Composer and an Integer. The ChartViewModel constructor fixes
 * kind at 6, which no case matches, so invoke falls to the default branch and calls
 * ChartScreenContent. The List constructor takes kind from its last argument, and cases 0 through
 * 5 all call LearnChartIndicatorOverlay the same way. Each branch casts the fields back to the
 * types its constructor stored, and passes the stored mask with bit 0 set through
 * updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel;
import com.callevik.course.impl.presentation.screens.learn.LearnChartIndicatorOverlayKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartOverlayContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 6 for the ChartViewModel constructor, the caller-supplied
     * value for the List constructor.
     */
    public final int kind;
    /**
     * Holds a ChartViewModel or a List, depending on the constructor.
     */
    public final Object target;
    public final long value;
    /**
     * Holds the String label for the chart branch or the Pair for the overlay branches.
     */
    public final Serializable extra;
    /**
     * Holds a Function0 for the chart branch or a Function1 for the overlay branches, so the cast
     * in invoke must match what the constructor stored.
     */
    public final Function onAction;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The List constructor needs a kind from 0 to 5. Any other value lands in the default
        // branch, whose cast to ChartViewModel a List cannot pass.
        switch (this.kind) {
            default: {
                ChartViewModel viewModel = (ChartViewModel) this.target;
                String label = (String) this.extra;
                Function0 callback = (Function0) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Sets bit 0 of the captured mask before updateChangedFlags turns it into the
                // call's flags; a stored 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChartScreenKt.ChartScreenContent(viewModel, this.value, label, callback, composer, flags);
                return Unit.INSTANCE;
            }
            // Cases 5 down to 0 are identical, so the exact value of kind within that range does
            // not change the call.
            case 5: {
                List items = (List) this.target;
                Pair pair = (Pair) this.extra;
                Function1 callback = (Function1) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnChartIndicatorOverlayKt.LearnChartIndicatorOverlay(items, pair, this.value, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                List items = (List) this.target;
                Pair pair = (Pair) this.extra;
                Function1 callback = (Function1) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnChartIndicatorOverlayKt.LearnChartIndicatorOverlay(items, pair, this.value, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                List items = (List) this.target;
                Pair pair = (Pair) this.extra;
                Function1 callback = (Function1) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnChartIndicatorOverlayKt.LearnChartIndicatorOverlay(items, pair, this.value, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                List items = (List) this.target;
                Pair pair = (Pair) this.extra;
                Function1 callback = (Function1) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnChartIndicatorOverlayKt.LearnChartIndicatorOverlay(items, pair, this.value, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                List items = (List) this.target;
                Pair pair = (Pair) this.extra;
                Function1 callback = (Function1) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnChartIndicatorOverlayKt.LearnChartIndicatorOverlay(items, pair, this.value, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                List items = (List) this.target;
                Pair pair = (Pair) this.extra;
                Function1 callback = (Function1) this.onAction;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnChartIndicatorOverlayKt.LearnChartIndicatorOverlay(items, pair, this.value, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ChartOverlayContentLambda(final ChartViewModel chartViewModel, final long n, final String s, final Function0 function0, final int n2) {
        // Kind 6 matches no case, which routes this object to the chart branch.
        this.kind = 6;
        this.target = chartViewModel;
        this.value = n;
        this.extra = s;
        this.onAction = function0;
        this.changedFlags = n2;
    }

    /**
     * The argument order differs from the field order: value comes third and kind comes last.
     */
    public ChartOverlayContentLambda(final List list, final Pair pair, final long n, final Function1 function1, final int n2, final int n3) {
        this.kind = n3;
        this.target = list;
        this.extra = pair;
        this.value = n;
        this.onAction = function1;
        this.changedFlags = n2;
    }
}
