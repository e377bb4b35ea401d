/*
 * Prepares an Android Paint with a shadow layer whose radius, offsets and colour come from the
 * constructor, then passes it to cacheDrawScope.e inside a draw object. When a Shape is given, the
 * shape's Outline for the current size and layout direction is turned into a Path and paired with
 * the paint in an AuthHttpClientConfig of kind 15. Without a shape, a rectangle grown by a spread
 * on every side, plus a corner value, goes to a DrawRoundRectLambda instead.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda implements Function1 {
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final long shadowColor;
    public final Shape shape;
    public final float insetX;
    public final float insetY;

    public ShadowDrawLambda(float shadowRadius, float shadowDx, float shadowDy, long shadowColor, Shape shape, float insetX, float insetY) {
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
        this.shape = shape;
        this.insetX = insetX;
        this.insetY = insetY;
    }

    @Override
    public final Object invoke(Object object) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope)object;
        cacheDrawScope.getClass();
        AndroidPaint paint = AndroidPaint_androidKt.a();
        Paint androidPaint = paint.a;
        androidPaint.setColor(ColorKt.j(Color.h));
        // The radius and both offsets are multiplied by density, so a radius of 4 at density 2.5
        // becomes 10 pixels.
        androidPaint.setShadowLayer(cacheDrawScope.getDensity() * this.shadowRadius, cacheDrawScope.getDensity() * this.shadowDx, cacheDrawScope.getDensity() * this.shadowDy, ColorKt.j(this.shadowColor));
        Shape shape = this.shape;
        if (shape != null) {
            long size = cacheDrawScope.c.d();
            LayoutDirection layoutDirection = cacheDrawScope.c.getLayoutDirection();
            Outline outline = shape.a(size, layoutDirection, cacheDrawScope);
            Path path;
            // Generic outlines already carry a Path. Rounded and Rectangle outlines are copied
            // into a new AndroidPath through Path.r and Path.n. Any other outline type is handed
            // to ComposeGuard.throwNoWhenBranchMatched.
            if (outline instanceof Outline.Generic) {
                path = ((Outline.Generic)outline).a;
            } else {
                AndroidPath androidPath;
                if (outline instanceof Outline.Rounded) {
                    androidPath = AndroidPath_androidKt.a();
                    Path.r(androidPath, ((Outline.Rounded)outline).a);
                } else {
                    if (!(outline instanceof Outline.Rectangle)) {
                        ComposeGuard.throwNoWhenBranchMatched();
                        return null;
                    }
                    androidPath = AndroidPath_androidKt.a();
                    Path.n(androidPath, ((Outline.Rectangle)outline).a);
                }
                path = androidPath;
            }
            return cacheDrawScope.e(new AuthHttpClientConfig(15, path, paint));
        }
        // insetX becomes a spread that moves the left and top edges out by the same amount the
        // right and bottom edges grow, and insetY becomes the corner value. Both are scaled by
        // density. For example, width 100, height 50 and insetX 2 at density 2 give a rectangle
        // from (-4, -4) to (104, 54).
        float spread = cacheDrawScope.getDensity() * this.insetX;
        float cornerRadius = cacheDrawScope.getDensity() * this.insetY;
        float start = 0.0f - spread;
        // the packed size holds the width bits in the high and the height bits in the low 32 bits
        float right = Float.intBitsToFloat((int)(cacheDrawScope.c.d() >> 32)) + spread;
        float bottom = Float.intBitsToFloat((int)(cacheDrawScope.c.d() & 0xFFFFFFFFL)) + spread;
        return cacheDrawScope.e(new DrawRoundRectLambda(start, start, right, bottom, cornerRadius, paint));
    }
}
