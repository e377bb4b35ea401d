/*
 * Draws one of four small chart glyphs into a DrawScope, chosen by mode, in the color given at
 * construction. The highlighted flag switches each glyph to a variant. All geometry comes from the
 * two floats packed in d() and from lengths passed through z1. Mode 0 draws a frame of lines, mode
 * 1 a straight or waved stroke, mode 2 a shape with a radius and a center via j1, and any other
 * mode an arrow built from a path and a rectangle.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartIconDrawer implements Function1 {
    /**
     * Values 0 to 2 select a glyph; every other value draws the arrow.
     */
    public final int mode;
    public final long color;
    public final boolean highlighted;

    @Override
    public final Object invoke(Object obj) {
        // Offsets and sizes are packed as two floats: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
        switch (mode) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                int i = CasePresentationComponentsKt.defaultIndex;
                float strokeWidth = drawScope.z1(1.0f);
                // The horizontal line sits at a fixed y of z1(50.57) whatever the low half of d()
                // is, while the two vertical lines stay z1(18) in from x 0 and from the high half.
                float lineY = drawScope.z1(50.57f);
                float leftX = drawScope.z1(18.0f);
                float rightX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - drawScope.z1(18.0f);
                // This line runs from x 0 to the high half of d(), so it spans the full horizontal
                // extent at lineY.
                DrawScope.L(drawScope, this.color, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), (Float.floatToRawIntBits(lineY) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32), strokeWidth, 0, null, 496);
                DrawScope.L(drawScope, this.color, ((long) Float.floatToRawIntBits(leftX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(leftX) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))) & 4294967295L), strokeWidth, 0, null, 496);
                DrawScope.L(drawScope, this.color, ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))) & 4294967295L), strokeWidth, 0, null, 496);
                if (this.highlighted) {
                    // The highlighted variant adds a second horizontal line at the low half of d()
                    // minus z1(26).
                    float bottomY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - drawScope.z1(26.0f);
                    DrawScope.L(drawScope, this.color, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(bottomY) & 4294967295L), (Float.floatToRawIntBits(bottomY) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32), strokeWidth, 0, null, 496);
                }
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope1 = (DrawScope) obj;
                float centerX = Float.intBitsToFloat((int) (drawScope1.d() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawScope1.d() & 4294967295L)) / 2.0f;
                // Example: with d() halves of 100 and 50, the center is (50, 25) and halfLength is
                // 30, so the stroke spans x 20 to 80.
                float halfLength = Float.intBitsToFloat((int) (drawScope1.d() >> 32)) * 0.3f;
                if (!this.highlighted) {
                    DrawScope.L(drawScope1, this.color, ((long) Float.floatToRawIntBits(centerX - halfLength) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), ((long) Float.floatToRawIntBits(centerX + halfLength) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), drawScope1.getDensity() * 1.5f, 0, null, 496);
                    return Unit.INSTANCE;
                }
                // In the same example the amplitude is 9. The first m call takes control points
                // (29.9, 16) and (29.9, 34) and ends at the center (50, 25), and the second
                // mirrors this from x 59.9 to end at (80, 25).
                float amplitude = Float.intBitsToFloat((int) (drawScope1.d() & 4294967295L)) * 0.18f;
                AndroidPath wavePath = AndroidPath_androidKt.a();
                wavePath.j(centerX - halfLength, centerY);
                wavePath.m((centerX - halfLength) + (0.33f * halfLength), centerY - amplitude, (centerX - halfLength) + (0.33f * halfLength), centerY + amplitude, centerX, centerY);
                wavePath.m(centerX + (0.33f * halfLength), centerY - amplitude, centerX + (0.33f * halfLength), centerY + amplitude, centerX + halfLength, centerY);
                DrawScope.E0(drawScope1, wavePath, this.color, 0.0f, new Stroke(drawScope1.getDensity() * 1.5f, 0.0f, 0, 0, null, 30), 52);
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope2 = (DrawScope) obj;
                // The larger of 40% of the low half and 55% of the high half wins. With a high
                // half of 40 and a low half of 100 the radius is max(40, 22) = 40.
                float radius = Math.max(Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L)) * 0.4f, Float.intBitsToFloat((int) (drawScope2.d() >> 32)) * 0.55f);
                float offsetY = this.highlighted ? drawScope2.z1(40.0f) : 0.0f;
                // The center x is the middle of the high half, while y is the full low half plus
                // offsetY, so the center lies on that edge, or z1(40) past it when highlighted.
                DrawScope.j1(drawScope2, this.color, radius, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.d() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L)) + offsetY) & 4294967295L), null, 120);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope3 = (DrawScope) obj;
                float arrowX = Float.intBitsToFloat((int) (drawScope3.d() >> 32)) / 2.0f;
                float headHeight = drawScope3.z1(5.0f);
                float headHalfWidth = drawScope3.z1(3.0f);
                float stemHalfWidth = drawScope3.z1(0.7f);
                float inset = drawScope3.z1(1.0f);
                // bottomEdge is the low half of d() pulled in by inset.
                float bottomEdge = Float.intBitsToFloat((int) (drawScope3.d() & 4294967295L)) - inset;
                AndroidPath arrowPath = AndroidPath_androidKt.a();
                if (!this.highlighted) {
                    // Unhighlighted, the triangle's tip is at bottomEdge and its base lies
                    // headHeight before it.
                    arrowPath.j(arrowX, bottomEdge);
                    float headBaseY = bottomEdge - headHeight;
                    arrowPath.s(arrowX - headHalfWidth, headBaseY);
                    arrowPath.s(arrowX + headHalfWidth, headBaseY);
                    arrowPath.close();
                    DrawScope.E0(drawScope3, arrowPath, this.color, 0.0f, null, 60);
                    // The rectangle starts at y inset with height bottomEdge − inset − headHeight,
                    // so it ends exactly at headBaseY and meets the triangle's base.
                    DrawScope.s1(drawScope3, this.color, ((long) Float.floatToRawIntBits(arrowX - stemHalfWidth) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L), ((long) Float.floatToRawIntBits(stemHalfWidth * 2.0f) << 32) | (Float.floatToRawIntBits(bottomEdge - inset - headHeight) & 4294967295L), 0.0f, null, null, 0, 120);
                } else {
                    // Highlighted, the tip moves to y inset and the base to inset + headHeight.
                    arrowPath.j(arrowX, inset);
                    float headBaseY = inset + headHeight;
                    arrowPath.s(arrowX - headHalfWidth, headBaseY);
                    arrowPath.s(arrowX + headHalfWidth, headBaseY);
                    arrowPath.close();
                    DrawScope.E0(drawScope3, arrowPath, this.color, 0.0f, null, 60);
                    // The height is the same as before but the rectangle starts at headBaseY, so
                    // the stem ends at inset + headHeight + (bottomEdge − inset − headHeight) =
                    // bottomEdge.
                    DrawScope.s1(drawScope3, this.color, ((long) Float.floatToRawIntBits(arrowX - stemHalfWidth) << 32) | (Float.floatToRawIntBits(headBaseY) & 4294967295L), ((long) Float.floatToRawIntBits(stemHalfWidth * 2.0f) << 32) | (Float.floatToRawIntBits(bottomEdge - inset - headHeight) & 4294967295L), 0.0f, null, null, 0, 120);
                }
                return Unit.INSTANCE;
        }
    }

    public ChartIconDrawer(int mode, long color, boolean highlighted) {
        this.mode = mode;
        this.highlighted = highlighted;
        this.color = color;
    }

    /**
     * Shorthand for the frame glyph of mode 0.
     */
    public ChartIconDrawer(long color, boolean highlighted) {
        this.mode = 0;
        this.color = color;
        this.highlighted = highlighted;
    }
}
