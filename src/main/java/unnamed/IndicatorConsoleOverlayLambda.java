/*
 * Captures the modifier, height limit, both indicator lists and the toggle callback of one
 * IndicatorConsoleOverlay call and replays that call with the Composer given to invoke. The flag
 * argument is always the result of RecomposeScopeImplKt.a(1), whatever int the caller passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.IndicatorConsoleOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndicatorConsoleOverlayLambda implements Function2 {
    /**
     * $indicators and $visibleIndicators are held by reference and passed in this order, so
     * changes made to those list objects elsewhere are seen on the next replay.
     */
    public final List $indicators;
    public final float $maxHeight;
    public final Modifier $modifier;
    public final Function1 $onToggle;
    public final List $visibleIndicators;

    public IndicatorConsoleOverlayLambda(Modifier modifier, float maxHeight, List indicators, List visibleIndicators, Function1 onToggle, int changed) {
        this.$modifier = modifier;
        this.$maxHeight = maxHeight;
        this.$indicators = indicators;
        this.$visibleIndicators = visibleIndicators;
        this.$onToggle = onToggle;
    }

    public final void invoke(Composer $composer, int $changed) {
        Modifier modifier = this.$modifier;
        float maxHeight = this.$maxHeight;
        List indicators = this.$indicators;
        List visibleIndicators = this.$visibleIndicators;
        Function1 onToggle = this.$onToggle;
        // The flag is built from the constant 1 and not from stored state, so every replay passes
        // the same value.
        int changedFlags = RecomposeScopeImplKt.a(1);
        IndicatorConsoleOverlayKt.IndicatorConsoleOverlay(modifier, maxHeight, indicators, visibleIndicators, onToggle, $composer, changedFlags);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The typed method returns void, so Unit.INSTANCE is returned here to meet the Function2
        // contract.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
