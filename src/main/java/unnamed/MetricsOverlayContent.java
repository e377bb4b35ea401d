/*
 * Composable content that draws one ProcessStage entry from a label, an enabled flag and two
 * colour values captured at construction, so every invocation draws with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricsOverlayContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final long colorA;
    public final long colorB;

    public MetricsOverlayContent(String label, boolean enabled, long colorA, long colorB, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // The last argument is computed from the constant 7, not from the int passed in arg2.
        RequestMetricsOverlayKt.ProcessStage(this.label, this.enabled, this.colorA, this.colorB, composer, RecomposeScopeImplKt.a(7));
        return Unit.INSTANCE;
    }
}
