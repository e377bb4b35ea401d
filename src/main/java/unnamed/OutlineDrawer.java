/*
 * Draws a bullet shape for a text span onto an Android Canvas. It asks span.c.a for an Outline at
 * the captured size and layout direction, then branches on the outline kind: a generic path is
 * translated and drawn, a rounded rectangle is drawn as a path or directly as a round rect, and a
 * plain rectangle goes through drawRect. The branches that draw center the shape vertically on
 * offsetY and start it at offsetX.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutlineDrawer implements Function0 {
    public final CustomBulletSpan span;
    public final long size;
    /**
     * Positive values select left-to-right, zero or negative right-to-left; it also multiplies
     * widths, so a negative value draws toward smaller x.
     */
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float offsetY;

    public OutlineDrawer(CustomBulletSpan span, long size, int direction, Canvas canvas, Paint paint, int offsetX, float offsetY) {
        this.span = span;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Outline outline = span.c.a(this.size, this.direction > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, span.h);
        int x = this.offsetX;
        float y = this.offsetY;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        int dir = this.direction;
        if (isGeneric) {
            // save/restore bracket the translate so later drawing on the canvas is not shifted.
            canvas.save();
            Path path = ((Outline.Generic) outline).a;
            Rect bounds = path.getBounds();
            // Shifts up by half of bounds.d - bounds.b so the path's extent is centered on y.
            canvas.translate(x, y - ((bounds.d - bounds.b) / 2.0f));
            if (!(path instanceof AndroidPath)) {
                ComposeGuard.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
                return null;
            }
            canvas.drawPath(((AndroidPath) path).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            Outline.Rounded rounded = (Outline.Rounded) outline;
            // When RoundRectKt.c reports false the round rect is turned into a path; otherwise a
            // single radius, the high 32 bits of rounded.a.e read as a float, serves both x and y
            // corners.
            if (!RoundRectKt.c(rounded.a)) {
                AndroidPath androidPath = AndroidPath_androidKt.a();
                RoundRect roundRect = rounded.a;
                Path.r(androidPath, roundRect);
                canvas.save();
                canvas.translate(x, y - (roundRect.a() / 2.0f));
                canvas.drawPath(androidPath.a, paint);
                canvas.restore();
            } else {
                float cornerRadius = Float.intBitsToFloat((int) (rounded.a.e >> 32));
                RoundRect roundRect2 = rounded.a;
                // The right edge is x + dir * b(); e.g. x 50, dir -1, b() 8 gives 42, so the shape
                // extends left of the start.
                canvas.drawRoundRect(x, y - (roundRect2.a() / 2.0f), (dir * roundRect2.b()) + x, (roundRect2.a() / 2.0f) + y, cornerRadius, cornerRadius, paint);
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                ComposeGuard.throwNoWhenBranchMatched();
                return null;
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0f;
            // The vertical span is y ± half of rect.d - rect.b; the horizontal end comes from
            // MiscUtils.scaleOffset with rect.c, rect.a, dir and x.
            canvas.drawRect(x, y - halfHeight, MiscUtils.scaleOffset(rect.c, rect.a, dir, x), y + halfHeight, paint);
        }
        return Unit.INSTANCE;
    }
}
