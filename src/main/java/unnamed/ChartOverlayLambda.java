/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and a changed value. kind is set by whichever constructor ran and picks the call. Kind
 * 0 holds a Modifier in content and calls StrokePreview, while kind 1 holds a Function0 and calls
 * chartSkipButtonOverlay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.ChartSkipButtonOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartOverlayLambda implements Function2 {
    /**
     * Fields swap roles by kind. For kind 0, flags is the mask given to updateChangedFlags and
     * changed is passed as a plain argument. Kind 1 does the opposite.
     */
    public final int kind;
    public final float size;
    public final int changed;
    public final boolean visible;
    public final Object content;
    public final int flags;

    public ChartOverlayLambda(float size, int changed, boolean visible, Modifier modifier, int flags) {
        this.kind = 0;
        this.size = size;
        this.changed = changed;
        this.visible = visible;
        this.content = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.content;
                int flags = this.flags;
                ChartSettingsOverlayKt.StrokePreview(this.size, this.changed, this.visible, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.content;
                ((Number) changedArg).getClass();
                ChartSkipButtonOverlayKt.chartSkipButtonOverlay(this.visible, function0, this.size, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public ChartOverlayLambda(boolean visible, Function0 function0, float size, int changed, int flags) {
        this.kind = 1;
        this.visible = visible;
        this.content = function0;
        this.size = size;
        this.changed = changed;
        this.flags = flags;
    }
}
