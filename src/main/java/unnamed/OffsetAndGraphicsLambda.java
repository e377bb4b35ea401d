/*
 * For kind 0, computes a horizontal IntOffset from the two stored floats. For any other kind, it
 * hands them to three calls on a GraphicsLayerScope receiver and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetAndGraphicsLambda implements Function1 {
    public final int kind;
    public final float startValue;
    public final float endValue;

    public OffsetAndGraphicsLambda(float startValue, float endValue, int kind) {
        this.kind = kind;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        float endValue = this.endValue;
        float startValue = this.startValue;
        switch (kind) {
            // For example, startValue 12.6 and endValue 2.0 differ by 10.6, which roundToInt makes
            // 11, giving an offset of 11 in the x half. A NaN difference makes roundToInt throw
            // IllegalArgumentException.
            case 0:
                // x is packed into the high 32 bits, y stays 0
                return new IntOffset(((long) MathKt.roundToInt(startValue - endValue)) << 32);
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) receiver;
                // startValue feeds the first two calls and endValue the third, so the argument
                // order at construction decides which value lands where.
                graphicsLayer.z(startValue);
                graphicsLayer.o(startValue);
                graphicsLayer.c(endValue);
                return Unit.INSTANCE;
        }
    }
}
