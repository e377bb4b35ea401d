/*
 * Re-runs the FpsOverlay composable with a stored modifier, tracker, enabled flag and changed
 * flags. Compose calls it as a function that takes a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.FpsOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartFpsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FpsOverlayLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ChartFpsTracker tracker;
    public final boolean enabled;
    public final int changed;

    public FpsOverlayLambda(Modifier modifier, ChartFpsTracker chartFpsTracker, boolean z, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.tracker = chartFpsTracker;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored flags before they pass through
                // RecomposeScopeImplKt.a, so the value handed on differs from the captured one.
                int updateChangedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                FpsOverlayKt.FpsOverlay(this.modifier, this.tracker, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.a(this.changed | 1);
                FpsOverlayKt.FpsOverlay(this.modifier, this.tracker, this.enabled, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
