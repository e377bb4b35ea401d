/*
 * Draws a border around content for a draw-with-content modifier: it first calls m2 on the scope,
 * then paints with the captured brush in one of three ways. A plain filled shape is used when
 * fillArea is set, and a clipped fill when the corner x radius is below halfStroke. A stroked
 * rounded rectangle is used otherwise. All geometry is captured at construction, so the lambda
 * only reads it.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawer implements Function1 {
    public final boolean fillArea;
    public final Brush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final Stroke stroke;

    public BorderDrawer(boolean z, SolidColor solidColor, long j, float f, float f2, long j2, long j3, Stroke stroke) {
        this.fillArea = z;
        this.brush = solidColor;
        this.cornerRadius = j;
        this.halfStroke = f;
        this.strokeWidth = f2;
        this.topLeft = j2;
        this.borderSize = j3;
        this.stroke = stroke;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope drawWithContent = (ContentDrawScope) obj;
        drawWithContent.m2();
        Brush brush = this.brush;
        if (this.fillArea) {
            DrawScope.i2(drawWithContent, brush, 0L, 0L, this.cornerRadius, 0.0f, null, null, 0, 246);
        } else {
            // x radius of the corner sits in the high 32 bits
            float intBitsToFloat = Float.intBitsToFloat((int) (this.cornerRadius >> 32));
            float f = this.halfStroke;
            float f2 = this.strokeWidth;
            long j = this.cornerRadius;
            // Thin-corner case: the rect given to the clip call is inset by strokeWidth on every
            // side, so halves of 100 and 40 with strokeWidth 4 give (4, 4) to (96, 36), and the
            // full-size fill that follows shows only the ring outside it.
            if (intBitsToFloat < f) {
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawWithContent.d() >> 32)) - f2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawWithContent.d() & 4294967295L)) - f2;
                CanvasDrawScope$drawContext$1 drawContext = drawWithContent.D1();
                // The value saved here is passed to CanvasStateRestorer.restore on both the normal
                // and the throwing path, so the restore step runs even when the fill throws, and
                // the exception is then rethrown unchanged.
                long d = drawContext.d();
                drawContext.a().k();
                try {
                    // clip op 0 cuts the inner rect out before filling
                    drawContext.a.a(f2, f2, intBitsToFloat2, intBitsToFloat3, 0);
                    DrawScope.i2(drawWithContent, brush, 0L, 0L, j, 0.0f, null, null, 0, 246);
                    CanvasStateRestorer.restore(drawContext, d);
                } catch (Throwable th) {
                    CanvasStateRestorer.restore(drawContext, d);
                    throw th;
                }
            } else {
                // Wide-corner case: the stroke is drawn at topLeft with borderSize, and the corner
                // value passed is BorderKt.b of halfStroke and cornerRadius rather than the raw
                // radius used by the other two paths.
                DrawScope.i2(drawWithContent, brush, this.topLeft, this.borderSize, BorderKt.b(f, j), 0.0f, this.stroke, null, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
