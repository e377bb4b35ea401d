/*
 * Restart lambda for NumberStepper: it stores one call's current value, change callback, modifier,
 * lower bound, upper bound and step, and each invoke repeats that call on the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartSettingsOverlayLambda implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * min, max and step reach NumberStepper as given; nothing here checks that min is below max or
     * that step is positive.
     */
    public final float min;
    public final float max;
    public final float step;
    public final int changed;

    public ChartSettingsOverlayLambda(float value, Function1 onValueChange, Modifier modifier, float min, float max, float step, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.min = min;
        this.max = max;
        this.step = step;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The stored mask gets bit 0 set before RecomposeScopeImplKt.a, so 2 becomes 3.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        ChartSettingsOverlayKt.NumberStepper(this.value, this.onValueChange, this.modifier, this.min, this.max, this.step, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
