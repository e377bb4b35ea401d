/*
 * Function1 that takes a DrawScope, gets a Canvas through D1().a(), and passes the stored left,
 * top, right and bottom, one corner radius and the paint to canvas.v.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawRoundRectLambda implements Function1 {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final float radius;

    public final AndroidPaint paint;

    /**
     * All geometry is fixed at construction, so every invoke issues the same call; drawing a
     * different size needs a new instance.
     */
    public DrawRoundRectLambda(float left, float top, float right, float bottom, float cornerRadius, AndroidPaint paint) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        radius = cornerRadius;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object drawScope) {
        Canvas canvas = ((DrawScope) drawScope).D1().a();
        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        float cornerRadius = this.radius;
        // the same radius is used on both axes
        canvas.v(left, top, right, bottom, cornerRadius, cornerRadius, paint);
        return Unit.INSTANCE;
    }
}
