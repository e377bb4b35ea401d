/*
 * Draws a rounded fill and then diagonal stripes over it inside a DrawScope. The packed value from
 * d() is unpacked into floats wherever it is needed, and the radius and stripe points are packed
 * the same way before being passed to k2 and L.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StripeDrawer implements Function1 {
    public final float strokeWidth;
    public final float gap;
    public final long fillColor;
    public final long stripeColor;

    public StripeDrawer(float strokeWidth, float gap, long fillColor, long stripeColor) {
        this.strokeWidth = strokeWidth;
        this.gap = gap;
        this.fillColor = fillColor;
        this.stripeColor = stripeColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        float width = this.strokeWidth;
        // Stripes repeat every strokeWidth plus gap; for example, 4 and 6 give one stripe every
        // 10.
        float step = width + this.gap;
        // The packed size holds the width in the high and the height in the low 32 bits.
        float halfHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) / 2.0F;
        // Both halves hold halfHeight, so the corners are rounded by half the height on each axis.
        long cornerRadius = (long) Float.floatToRawIntBits(halfHeight) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        DrawScope.k2(drawScope, fillColor, 0L, 0L, cornerRadius, null, 246);
        // Starting one step left of zero and running past width plus height plus one step covers
        // both ends, since each stripe reaches a height's distance left of its start.
        for (float x = -step; x
                < step + Float.intBitsToFloat((int) (drawScope.d() >> 32))
                + Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)); x += step) {
            long xBits = Float.floatToRawIntBits(x);
            // Each stripe runs from (x, -2) to (x - height, height + 2), overshooting the top and
            // bottom by 2. With height 10 and x 20 it goes from (20, -2) to (10, 12).
            long start = Float.floatToRawIntBits(-2.0F) & 0xffffffffL | xBits << 32;
            float endX = x - Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
            float endY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) + 2.0F;
            long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
            DrawScope.L(drawScope, stripeColor, start, end, width, 0, null, 496);
        }
        return Unit.INSTANCE;
    }
}
