/*
 * Holds the arguments of one TitledBox call so it can be rerun later as a two-argument function.
 * invoke casts its first argument to Composer and forwards the four stored values unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSettingsOverlayContent2 implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long colorValue;
    public final ComposableLambdaImpl content;

    public ChartSettingsOverlayContent2(String label, long colorValue, Modifier modifier, ComposableLambdaImpl content, int pad) {
        this.label = label;
        this.colorValue = colorValue;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is ignored, and the last argument is built from the fixed constant
        // 3127 rather than from any caller value, so every rerun passes the same value.
        ChartSettingsOverlayKt.TitledBox(this.label, this.colorValue, this.modifier, this.content, (Composer) arg1, RecomposeScopeImplKt.a(3127));
        return Unit.INSTANCE;
    }

}
