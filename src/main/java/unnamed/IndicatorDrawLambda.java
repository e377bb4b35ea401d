/*
 * Draw lambda that, while progress holds a value above zero, calls DrawScope.j1 with the color, a
 * radius and a center computed from two scaled constants and both float states, then always calls
 * scope.m2.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorDrawLambda implements Function1 {

    public final long color;

    public final MutableFloatState progress;

    public final MutableFloatState offset;

    public IndicatorDrawLambda(long color, MutableFloatState progress, MutableFloatState offset) {
        this.color = color;
        this.progress = progress;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object drawScope) {
        ContentDrawScope scope = (ContentDrawScope) drawScope;
        FloatState progress = this.progress;
        if (progress.c() > 0.0F) {
            float inset = scope.z1(3.0F);
            float extent = scope.z1(29.0F);
            // With inset 6 and extent 58 from z1, progress 10 and offset 4: radius = (10 + 6 + 58)
            // / 2 = 37 and centerY = (58 - 6) / 2 + 4 = 30.
            float radius = (progress.c() + inset + extent) / 2.0F;
            float centerY = (extent - inset) / 2.0F + offset.c();
            // packs (x = 0, y = centerY) into an Offset value
            long center = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            DrawScope.j1(scope, this.color, radius, center, null, 120);
        }
        scope.m2();
        return Unit.INSTANCE;
    }
}
