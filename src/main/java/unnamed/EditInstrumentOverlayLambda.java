/*
 * Holds the arguments of one EditInstrumentOverlay call so the call can be replayed with a
 * Composer. The constructor stores the chart state, action callback, two rects, render manager and
 * two int flag words. The typed invoke passes them to
 * EditInstrumentOverlayKt.EditInstrumentOverlay, and the generic Function2 invoke unboxes its
 * arguments into that method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.drawing.render.DrawingRenderManager;
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.EditInstrumentOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditInstrumentOverlayLambda implements Function2 {
    public final ChartUiState $chartUiState;
    /**
     * This is the first stored flag word; invoke reads it instead of its own int parameter and
     * sets bit 0 before using it.
     */
    public final int $changed;
    public final int $changed1;
    public final DrawingRenderManager $renderManager;
    public final Rect $sourceRect;
    public final Rect $targetRect;
    public final Function1 $onAction;

    public EditInstrumentOverlayLambda(ChartUiState chartUiState, Function1 onAction, Rect sourceRect, Rect targetRect, DrawingRenderManager renderManager, int changed, int changed1) {
        this.$chartUiState = chartUiState;
        this.$onAction = onAction;
        this.$sourceRect = sourceRect;
        this.$targetRect = targetRect;
        this.$renderManager = renderManager;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public final void invoke(Composer $composer, int $changed) {
        ChartUiState chartUiState = this.$chartUiState;
        Function1 onAction = this.$onAction;
        Rect sourceRect = this.$sourceRect;
        Rect targetRect = this.$targetRect;
        DrawingRenderManager renderManager = this.$renderManager;
        // A stored $changed of 6 gives 7 here, because bit 0 is set; $changed1 is forwarded
        // unchanged as the last argument.
        int $dirty = RecomposeScopeImplKt.a(this.$changed | 1);
        EditInstrumentOverlayKt.EditInstrumentOverlay(chartUiState, onAction, sourceRect, targetRect, renderManager, $composer, $dirty, this.$changed1);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException. A null Integer throws NullPointerException on unboxing.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
