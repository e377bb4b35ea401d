/*
 * Paints the canvas area of the DrawScope it is given. It makes one DrawScope.k2 call with the
 * background color, then a row of stripe-color DrawScope.L calls, each with width 20, spaced 50
 * apart across the width.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashedLineDrawer implements Function1 {
    public final long backgroundColor;
    public final long stripeColor;

    public DashedLineDrawer(long j, long j2) {
        this.backgroundColor = j;
        this.stripeColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope $this$CanvasOnly = (DrawScope) obj;
        $this$CanvasOnly.getClass();
        // Sizes and offsets are packed as two float bit patterns in one long: x in the high half, y in the low half.
        float halfHeight = Float.intBitsToFloat((int) ($this$CanvasOnly.d() & 4294967295L)) / 2.0f;
        DrawScope.k2($this$CanvasOnly, this.backgroundColor, 0L, 0L, ((long) Float.floatToRawIntBits(halfHeight) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), null, 246);
        float start = -Float.intBitsToFloat((int) ($this$CanvasOnly.d() & 4294967295L));
        // With height 100 and width 300, start runs -100, -50, ..., 400, which gives 11 calls; the
        // extra 150 carries the last pair of points past the right edge.
        while (start < Float.intBitsToFloat((int) ($this$CanvasOnly.d() >> 32)) + 150.0f) {
            // The points are (start, -2) and (start - height, height + 2), so each pair reaches 2
            // beyond the top and the bottom.
            DrawScope.L($this$CanvasOnly, this.stripeColor, (Float.floatToRawIntBits(-2.0f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(start) << 32), (Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$CanvasOnly.d() & 4294967295L)) + 2.0f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(start - Float.intBitsToFloat((int) ($this$CanvasOnly.d() & 4294967295L))) << 32), 20.0f, 0, null, 496);
            start += 50.0f;
        }
        return Unit.INSTANCE;
    }
}
