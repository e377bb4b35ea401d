/*
 * Draws one of three patterns chosen by kind: an outlined box with a check mark that progresses
 * over time, a checkerboard crossed by a line, or content with an inner shadow. The same fields
 * are reused across branches. size, radius and color serve as stroke width, box side, line
 * argument, blur radius or offset depending on kind, and payload holds a State, a PathEffect or a
 * Shape. Points and sizes are packed as two floats in one long, with the x or width bits in the
 * high 32 and the y or height bits in the low 32.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PatternDrawer implements Function1 {
    public final long color;
    public final float radius;
    public final Object payload;
    public final int kind;
    public final float size;

    /**
     * This constructor always yields kind 2, which invoke handles in its default branch.
     */
    public PatternDrawer(float size, float radius, long color, Shape payload) {
        this.kind = 2;
        this.payload = payload;
        this.size = size;
        this.color = color;
        this.radius = radius;
    }

    /**
     * The parameter names fit kind 1. For kind 0, cellSize is the stroke width and lineSpacing is
     * the box side.
     */
    public PatternDrawer(float cellSize, long lineColor, float lineSpacing, Object payload, int kind) {
        this.kind = kind;
        this.size = cellSize;
        this.color = lineColor;
        this.radius = lineSpacing;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        float spacing = this.radius;
        float cellSize = this.size;
        Object payload = this.payload;
        switch (i) {
            case 0:
                // Rounded box outline with a check mark animated by the state's progress
                State state = (State) payload;
                DrawScope onDrawBehind = (DrawScope) o;
                float strokeWidth = onDrawBehind.z1(cellSize);
                float half = strokeWidth / 2.0f;
                // Both halves hold half the stroke width, and the size below is the side minus the
                // full stroke. For example, stroke 4 and side 24 give origin (2, 2) and size 20 by
                // 20, so a stroke centred on that rectangle spans 0 to 24.
                long center = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 4294967295L;
                float width = onDrawBehind.z1(spacing) - strokeWidth;
                float height = onDrawBehind.z1(spacing) - strokeWidth;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                float cornerPx = onDrawBehind.z1(2.0f);
                long topLeft = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 4294967295L;
                Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                DrawScope.k2(onDrawBehind, this.color, center, size, topLeft, stroke, 224);
                // At a progress of 0 or below, only the outline is drawn and no path is built.
                float floatValue = ((Number) state.getValue()).floatValue();
                if (floatValue > 0.0f) {
                    float boxWidth = onDrawBehind.z1(spacing);
                    float boxHeight = onDrawBehind.z1(spacing);
                    // The three mark points sit at fixed fractions of the box side: start at
                    // (0.25, 0.55), corner at (0.45, 0.75) and end at (0.75, 0.3) of width and
                    // height.
                    long start = (long) Float.floatToRawIntBits(boxWidth * 0.25f) << 32 | Float.floatToRawIntBits(boxHeight * 0.55f) & 4294967295L;
                    long corner = (long) Float.floatToRawIntBits(boxWidth * 0.45f) << 32 | Float.floatToRawIntBits(boxHeight * 0.75f) & 4294967295L;
                    long end = (long) Float.floatToRawIntBits(boxWidth * 0.75f) << 32 | Float.floatToRawIntBits(boxHeight * 0.3f) & 4294967295L;
                    AndroidPath path = AndroidPath_androidKt.a();
                    float startX = Float.intBitsToFloat((int) (start >> 32));
                    float startY = Float.intBitsToFloat((int) (start & 4294967295L));
                    path.j(startX, startY);
                    // firstProgress is the progress doubled and capped at 1. For example, 0.25
                    // gives 0.5, and any value from 0.5 up gives 1. It is the fraction passed to
                    // MathHelpersKt.b with the start and corner coordinates.
                    float firstProgress = Math.min(((Number) state.getValue()).floatValue() / 0.5f, 1.0f);
                    path.s(MathHelpersKt.b(startX, Float.intBitsToFloat((int) (corner >> 32)), firstProgress), MathHelpersKt.b(startY, Float.intBitsToFloat((int) (corner & 4294967295L)), firstProgress));
                    if (((Number) state.getValue()).floatValue() > 0.5f) {
                        // secondProgress rescales the range 0.5 to 1 onto 0 to 1. For example,
                        // 0.75 gives 0.5. It is the fraction used with the corner and end
                        // coordinates.
                        float secondProgress = (((Number) state.getValue()).floatValue() - 0.5f) / 0.5f;
                        float cornerX = Float.intBitsToFloat((int) (corner >> 32));
                        float cornerY = Float.intBitsToFloat((int) (corner & 4294967295L));
                        float lineX = MathHelpersKt.b(cornerX, Float.intBitsToFloat((int) (end >> 32)), secondProgress);
                        float lineY = MathHelpersKt.b(cornerY, Float.intBitsToFloat((int) (end & 4294967295L)), secondProgress);
                        path.s(lineX, lineY);
                    }
                    DrawScope.E0(onDrawBehind, path, this.color, 0.0f, new Stroke(strokeWidth, 0.0f, 1, 1, null, 18), 52);
                }
                return Unit.INSTANCE;
            case 1:
                // Checkerboard background with a horizontal line through the middle
                PathEffect effect = (PathEffect) payload;
                DrawScope onDrawBehind2 = (DrawScope) o;
                // A tile is four times size. Columns and rows add one to the truncated quotient so
                // that a partial tile still covers the far edge. For example, an extent of 100
                // with tile 24 gives 4 + 1 = 5.
                float tile = cellSize * 4;
                int columns = (int) (Float.intBitsToFloat((int) (onDrawBehind2.d() >> 32)) / tile) + 1;
                int rows = (int) (Float.intBitsToFloat((int) (onDrawBehind2.d() & 4294967295L)) / tile) + 1;
                for (int i2 = 0; i2 < rows; i2++) {
                    for (int i3 = 0; i3 < columns; i3++) {
                        // The colour alternates on the parity of row plus column, so neighbouring
                        // tiles always differ and tile (0, 0) takes the first value.
                        long tileColor = ColorKt.d((i2 + i3) % 2 == 0 ? 4293980400L : 4292532954L);
                        long topLeft2 = (long) Float.floatToRawIntBits(i3 * tile) << 32 | Float.floatToRawIntBits(i2 * tile) & 4294967295L;
                        long size2 = (long) Float.floatToRawIntBits(tile) << 32 | Float.floatToRawIntBits(tile) & 4294967295L;
                        DrawScope.s1(onDrawBehind2, tileColor, topLeft2, size2, 0.0f, null, null, 0, 120);
                    }
                }
                // The line spans from x = 0 to the full high-half extent at half the low-half
                // value. radius and the PathEffect payload go to DrawScope.L along with color.
                float middleY = Float.intBitsToFloat((int) (onDrawBehind2.d() & 4294967295L)) / 2.0f;
                long lineStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(middleY) & 4294967295L;
                long lineEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (onDrawBehind2.d() >> 32))) << 32 | Float.floatToRawIntBits(middleY) & 4294967295L;
                DrawScope.L(onDrawBehind2, this.color, lineStart, lineEnd, this.radius, 0, effect, 464);
                return Unit.INSTANCE;
            default:
                // Content with an inner shadow cut out of the shape
                Shape shape = (Shape) payload;
                ContentDrawScope drawWithContent = (ContentDrawScope) o;
                // drawWithContent.m2() runs before any shadow layer, so whatever it draws sits
                // beneath the canvas work that follows.
                drawWithContent.m2();
                Outline outline = shape.a(drawWithContent.d(), drawWithContent.getLayoutDirection(), drawWithContent);
                Rect bounds = RectKt.b(0L, drawWithContent.d());
                Canvas canvas = drawWithContent.D1().a();
                AndroidPaint shadowPaint = AndroidPaint_androidKt.a();
                shadowPaint.D(this.color);
                AndroidPaint erasePaint = AndroidPaint_androidKt.a();
                erasePaint.D(Color.b);
                Paint asFrameworkPaint = erasePaint.a;
                // DST_OUT makes every pixel that erasePaint covers remove existing pixels instead
                // of adding colour.
                asFrameworkPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                float blurRadius = drawWithContent.z1(this.radius);
                // A blur radius of zero or less leaves the erase paint without a mask filter, so
                // its edge stays hard.
                if (blurRadius > 0.0f) {
                    asFrameworkPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                }
                // The steps from here down to canvas.s() form one sequence. The shadow outline is
                // filled before canvas.q(z1(0), z1(size)) and the erasing outline after it, so
                // only the erase pass follows that call. Swapping these steps changes which pass
                // it applies to.
                canvas.c(bounds, AndroidPaint_androidKt.a());
                OutlineKt.b(canvas, outline, shadowPaint);
                canvas.q(drawWithContent.z1(0.0f), drawWithContent.z1(cellSize));
                OutlineKt.b(canvas, outline, erasePaint);
                canvas.s();
                return Unit.INSTANCE;
        }
    }
}
