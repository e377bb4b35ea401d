/*
 * Draw callback that calls the transform's e with the scale factor in all four arguments, then
 * draws the stored path with the stored colour and Stroke through DrawScope.E0. A finally block
 * calls e again with the negated factor.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaledPathDrawFunction implements Function1 {
    public final float $scaleFactor;
    public final AndroidPath $scaledPath;
    public final long $strokeColor;
    public final Stroke $strokeStyle;

    public ScaledPathDrawFunction(float f, AndroidPath androidPath, long j, Stroke stroke) {
        this.$scaleFactor = f;
        this.$scaledPath = androidPath;
        this.$strokeColor = j;
        this.$strokeStyle = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        CanvasDrawScopeKt$asDrawTransform$1 transform = drawScope.D1().a;
        float f = this.$scaleFactor;
        transform.e(f, f, f, f);
        try {
            DrawScope.E0(drawScope, this.$scaledPath, this.$strokeColor, 0.0f, this.$strokeStyle, 52);
            return Unit.INSTANCE;
        } finally {
            CanvasDrawScopeKt$asDrawTransform$1 transform2 = drawScope.D1().a;
            // The finally block runs even if drawing throws, so the second call is never skipped;
            // with a factor of 2 the calls are e(2, 2, 2, 2) and then e(-2, -2, -2, -2).
            float f2 = -f;
            transform2.e(f2, f2, f2, f2);
        }
    }
}
