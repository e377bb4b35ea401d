/*
 * Two callbacks over a pair of captured states. Variant 0 is a graphics-layer block that passes
 * the first state's float to the layer's c method and the second state's float to its l method.
 * Any other variant draws a radio button: an outlined ring in the first state's color, plus a
 * filled dot sized from the second state's Dp, drawn only when that Dp compares above zero.
 */
package unnamed;

import androidx.compose.material3.tokens.RadioButtonTokens;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadioDrawLambda implements Function1 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public final State firstState;

    public final State secondState;

    public RadioDrawLambda(State firstState, State secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        State secondState = this.secondState;
        State firstState = this.firstState;
        switch (variant) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Logger logger = CountryPickerDialogKt.logger;
                graphicsLayerScope.getClass();
                graphicsLayerScope.c(((Number) firstState.getValue()).floatValue());
                graphicsLayerScope.l(((Number) secondState.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = drawScope.z1(2.0f);
                long color = ((Color) firstState.getValue()).a;
                // A stroke is centered on its circle, so subtracting half its width keeps the
                // ring's outer edge at the token radius instead of spilling past it.
                float divisor = 2;
                // outer ring, inset by half the stroke width
                float ringRadius = drawScope.z1(RadioButtonTokens.c / divisor) - (strokeWidth / divisor);
                DrawScope.j1(drawScope, color, ringRadius, 0L, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                // A dot size of zero or less skips the fill and leaves only the ring.
                if (Dp.a(((Dp) secondState.getValue()).c, 0.0f) > 0) {
                    // The dot radius gets the same half-stroke inset as the ring, and its color is
                    // read again from the first state.
                    DrawScope.j1(drawScope, ((Color) firstState.getValue()).a, drawScope.z1(((Dp) secondState.getValue()).c) - (strokeWidth / divisor), 0L, Fill.a, 108);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
