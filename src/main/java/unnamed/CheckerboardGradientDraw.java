/*
 * Draws, into a DrawScope, a checkerboard background, then a gradient from the base color with
 * alpha cleared to the same color fully opaque, then a vertical line whose x position scales with
 * alpha. It also pushes the current width into progress on every draw.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CheckerboardGradientDraw implements Function1 {
    public final float cellSize;
    public final int baseColor;
    public final int alpha;
    public final MutableFloatState progress;

    public CheckerboardGradientDraw(float cellSize, int baseColor, int alpha, MutableFloatState progress) {
        this.cellSize = cellSize;
        this.baseColor = baseColor;
        this.alpha = alpha;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Unit unit = Unit.INSTANCE;
        drawScope.getClass();
        // drawScope.d() is read as a packed long: the high 32 bits are the width float, the low 32
        // bits the height.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        MutableFloatState mutableFloatState = progress;
        mutableFloatState.k(width);
        float size = cellSize;
        float step = size * 3.0f;
        // Cells are three cellSize wide and one extra row and column cover the remainder; e.g.
        // cellSize 10, width 100, height 50 gives step 30, 100/30 = 3 + 1 = 4 columns and 50/30 =
        // 1 + 1 = 2 rows.
        int columns = ((int) (Float.intBitsToFloat((int) (drawScope.d() >> 32)) / step)) + 1;
        int rows = ((int) (Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / step)) + 1;
        for (int i = 0; i < rows; i++) {
            for (int i2 = 0; i2 < columns; i2++) {
                // Colors alternate by (row + column) parity, so horizontally or vertically
                // adjacent cells always differ.
                long color = ColorKt.d((i + i2) % 2 == 0 ? 4292927712L : 4290493371L);
                // The top-left offset packs x = column * step in the high half and y = row * step
                // in the low half, the same layout as the size.
                long topLeft = ((long) Float.floatToRawIntBits(((float) i2) * step) << 32) | (Float.floatToRawIntBits(((float) i) * step) & 4294967295L);
                DrawScope.s1(drawScope, color, topLeft, ((long) Float.floatToRawIntBits(step) << 32) | (Float.floatToRawIntBits(step) & 4294967295L), 0.0f, null, null, 0, 120);
            }
        }
        // Masking with 16777215 keeps the RGB bits and clears alpha; OR with -16777216 sets the
        // alpha byte to all ones, so both gradient ends share one hue.
        long transparentColor = ColorKt.b(16777215 & this.baseColor);
        long opaqueColor = ColorKt.b((this.baseColor & 16777215) | (-16777216));
        Color[] colorArr = new Color[2];
        colorArr[0] = new Color(transparentColor);
        colorArr[1] = new Color(opaqueColor);
        DrawScope.l1(drawScope, Brush.Companion.a(CollectionsKt.listOf(colorArr)), 0L, 0L, 0.0f, null, null, 0, 126);
        float fraction = alpha / 255.0f;
        // alpha is treated as 0..255 and mapped to a fraction of the width; e.g. alpha 128 on
        // width 200 gives 128/255 * 200 ≈ 100.4.
        float lineX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * fraction;
        // The line runs from (lineX, 0) to (lineX, height) with a stroke width of twice cellSize.
        DrawScope.L(drawScope, ColorKt.d(4280391411L), ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(lineX) << 32), size * 2.0f, 0, null, 496);
        return unit;
    }
}
