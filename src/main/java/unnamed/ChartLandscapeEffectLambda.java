/*
 * Two-argument callback that calls ChartFullscreenLandscapeEffect with the captured enabled flag
 * and the Composer given as the first argument; the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.ChartFullscreenLandscapeEffect_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartLandscapeEffectLambda implements Function2 {
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed value is the constant a(1) on every call, so enabled is the only stored
        // input that reaches the effect.
        int $changed = RecomposeScopeImplKt.a(1);
        ChartFullscreenLandscapeEffect_androidKt.ChartFullscreenLandscapeEffect(this.enabled, composer, $changed);
        return Unit.INSTANCE;
    }

    public ChartLandscapeEffectLambda(boolean enabled, int flags) {
        this.enabled = enabled;
    }
}
