/*
 * Covers the scope with a grid whose cells alternate between two fixed colors by the parity of row
 * plus column, passing each cell's packed offset and size to DrawScope.s1. It then makes one more
 * s1 call with the stored background color and zero offset and size.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckerboardDrawLambda implements Function1 {
    public final float cellSize;
    public final int backgroundColor;

    public CheckerboardDrawLambda(int backgroundColor, float cellSize) {
        this.cellSize = cellSize;
        this.backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Each cell is three times cellSize. With a cellSize of 10 and a high-half value of 100,
        // cell is 30 and columns is 100/30 truncated to 3, plus 1, giving 4, so the last column
        // can run past the edge.
        float cell = this.cellSize * 3.0F;
        // the packed size holds the width in the high 32 bits and the height in the low 32 bits
        int columns = ((int) (Float.intBitsToFloat((int) (drawScope.d() >> 32)) / cell)) + 1;
        int rows = ((int) (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) / cell)) + 1;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                long color = ColorKt.Color((row + column) % 2 == 0 ? 4292927712L : 4290493371L);
                long x = Float.floatToRawIntBits(column * cell);
                // The offset packs the column*cell bits high and the row*cell bits low, while the
                // size repeats the cell bits in both halves.
                DrawScope.s1(drawScope, color, Float.floatToRawIntBits(row * cell) & 0xffffffffL | x << 32,
                        (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL, 0.0F, null,
                        null, 0, 120);
            }
        }
        DrawScope.s1(drawScope, ColorKt.Color(this.backgroundColor), 0L, 0L, 0.0F, null, null, 0, 126);
        return Unit.INSTANCE;
    }
}
