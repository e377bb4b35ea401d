/*
 * Restart lambda that reruns IndicatorList with the captured threshold, indicators, values and
 * onSelect on the composer it receives, so that call can be re-executed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.IndicatorConsoleOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndicatorListLambda implements Function2 {
    public final float threshold;
    public final List indicators;
    public final List values;
    public final Function1 onSelect;
    public final int changedFlags;

    public IndicatorListLambda(float threshold, List indicators, List values, Function1 onSelect, int changedFlags) {
        this.threshold = threshold;
        this.indicators = indicators;
        this.values = values;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured flags before they go through updateChangedFlags. The
        // Integer that the runtime passes is read and ignored.
        IndicatorConsoleOverlayKt.IndicatorList(this.threshold, this.indicators, this.values, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
