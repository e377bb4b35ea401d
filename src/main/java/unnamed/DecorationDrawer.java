/*
 * Draws one of three decorations on a Compose draw scope, chosen by type and driven by one colour
 * and two floats, intensity and extent. Type 0 paints a shadowed rounded rectangle, whole or as
 * ten fading slices, and calls m2 afterwards. Type 1 calls m2 first, then layers a gradient or
 * solid fill, an outline and a second gradient. Any other type, including the 2 set by the
 * three-argument constructor, draws one line across the middle with a path effect built from
 * intensity and extent.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DecorationDrawer implements Function1 {
    /**
     * Only 0 and 1 have their own cases in invoke; every other value takes the line-drawing
     * default.
     */
    public final int type;
    public final long color;
    public final float intensity;
    /**
     * In type 0 a positive extent picks the sliced shadow over the single one; in type 1 it gates
     * the first fill and the outline.
     */
    public final float extent;

    /**
     * Always yields a default-branch instance, so intensity and extent become the path-effect
     * values.
     */
    public DecorationDrawer(float intensity, float extent, long color) {
        this.type = 2;
        this.color = color;
        this.intensity = intensity;
        this.extent = extent;
    }

    public DecorationDrawer(float intensity, float extent, int type, long color) {
        this.type = type;
        this.intensity = intensity;
        this.extent = extent;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        long color = this.color;
        float extent = this.extent;
        float intensity = this.intensity;
        Canvas canvas = null;
        switch (type) {
            case 0:
                ContentDrawScope drawWithContent = (ContentDrawScope) obj;
                float cornerRadius = drawWithContent.z1(24.0f);
                float blurRadius = drawWithContent.z1(4.0f);
                float offsetX = drawWithContent.z1(4.0f);
                float offsetY = -drawWithContent.z1(1.0f);
                // With intensity zero or negative nothing is painted here, but m2 still runs
                // below.
                if (intensity > 0.0f) {
                    if (extent > 0.0f) {
                        // draw the shadow in horizontal slices that fade out towards the bottom
                        for (int step = 0; step < 10; step++) {
                            float progress = step / 10.0f;
                            // Trace over progress 0.0 to 0.9: steps 0 to 5 get fade 1, step 6
                            // about 0.67, step 7 about 0.33, step 8 about 0 and step 9, above 0.8,
                            // exactly 0, which the check below skips.
                            float fade = progress < 0.5f ? 1.0f : progress > 0.8f ? 0.0f : 1.0f - ((progress - 0.5f) / 0.3f);
                            if (fade > 0.0f) {
                                // The low 32 bits of d() as a float, cut into ten; a low half of
                                // 200 gives slices of 20.
                                float sliceHeight = Float.intBitsToFloat((int) (drawWithContent.d() & 4294967295L)) / 10.0f;
                                canvas = drawWithContent.D1().a();
                                AndroidPaint newPaint = AndroidPaint_androidKt.a();
                                AndroidPaint androidPaint = newPaint;
                                Paint shadowPaint = androidPaint.a;
                                shadowPaint.setColor(0);
                                // setColor(0) leaves the paint itself fully transparent; the
                                // shadow value Color.d(color) times intensity times fade is
                                // divided by ten, unlike the single-pass branch below.
                                shadowPaint.setShadowLayer(blurRadius, offsetX, offsetY, ColorKt.j(Color.b(((Color.d(color) * intensity) * fade) / 10.0f, color)));
                                canvas.k();
                                // The band runs from step*sliceHeight to (step+1)*sliceHeight plus
                                // blurRadius and offsetY; step 2 with slices of 20, blur 8 and
                                // offsetY -2 gives 40 to 66.
                                canvas.a(0.0f, step * sliceHeight, Float.intBitsToFloat((int) (drawWithContent.d() >> 32)), (step + 1) * sliceHeight + blurRadius + offsetY, 1);
                                canvas.v(0.0f, 0.0f, Float.intBitsToFloat((int) (drawWithContent.d() >> 32)), Float.intBitsToFloat((int) (drawWithContent.d() & 4294967295L)), cornerRadius, cornerRadius, androidPaint);
                                canvas.s();
                            }
                        }
                    } else {
                        // Without a positive extent the shadow is drawn once over the full rounded
                        // rectangle with the undivided value.
                        canvas = drawWithContent.D1().a();
                        AndroidPaint newPaint2 = AndroidPaint_androidKt.a();
                        AndroidPaint androidPaint2 = newPaint2;
                        Paint fullShadowPaint = androidPaint2.a;
                        fullShadowPaint.setColor(0);
                        fullShadowPaint.setShadowLayer(blurRadius, offsetX, offsetY, ColorKt.j(Color.b(Color.d(color) * intensity, color)));
                        float width = Float.intBitsToFloat((int) (drawWithContent.d() >> 32));
                        float height = Float.intBitsToFloat((int) (drawWithContent.d() & 4294967295L));
                        canvas.v(0.0f, 0.0f, width, height, cornerRadius, cornerRadius, androidPaint2);
                    }
                }
                // Runs after the shadow calls, whatever intensity is.
                drawWithContent.m2();
                return Unit.INSTANCE;
            case 1:
                ContentDrawScope drawWithContent2 = (ContentDrawScope) obj;
                // Here m2 runs before all fills and strokes, the reverse of type 0.
                drawWithContent2.m2();
                if (intensity > 0.0f && extent > 0.0f) {
                    Pair[] stops = new Pair[3];
                    float firstStop = 0.0f;
                    // Stops 0 and 0.5 share Color.b(extent, color) and 0.8 uses Color.h, so the
                    // brush is uniform over its first half.
                    long firstColor = Color.b(extent, color);
                    stops[0] = new Pair(Float.valueOf(firstStop), new Color(firstColor));
                    float middleStop = 0.5f;
                    long middleColor = Color.b(extent, color);
                    stops[1] = new Pair(Float.valueOf(middleStop), new Color(middleColor));
                    float lastStop = 0.8f;
                    long lastColor = Color.h;
                    stops[2] = new Pair(Float.valueOf(lastStop), new Color(lastColor));
                    // offsets are two floats packed into one long as (x, y)
                    long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    long end = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L);
                    int tileMode = 0;
                    int fillMask = 122;
                    DrawScope.l1(drawWithContent2, Brush.Companion.b(Arrays.copyOf(stops, 3), start, end, tileMode), 0L, drawWithContent2.d(), 0.0f, null, null, 0, fillMask);
                } else if (extent > 0.0f) {
                    long fillColor = Color.b(extent, color);
                    int blendMode = 0;
                    int solidFillMask = 122;
                    DrawScope.s1(drawWithContent2, fillColor, 0L, drawWithContent2.d(), 0.0f, null, null, blendMode, solidFillMask);
                }
                if (extent > 0.0f) {
                    float strokeWidth = drawWithContent2.z1(0.75f);
                    float outlineRadius = drawWithContent2.z1(24.0f);
                    long strokeColor = ColorKt.d(4292730074L);
                    // With strokeWidth 2, a packed size of 100 by 50 and outlineRadius 24, topLeft
                    // is (1, 1), rectSize (98, 48) and cornerSize (23, 23).
                    long topLeft = ((long) Float.floatToRawIntBits(strokeWidth / 2.0f) << 32) | (Float.floatToRawIntBits(strokeWidth / 2.0f) & 4294967295L);
                    long rectSize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent2.d() >> 32)) - strokeWidth) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent2.d() & 4294967295L)) - strokeWidth) & 4294967295L);
                    long cornerSize = ((long) Float.floatToRawIntBits(outlineRadius - (strokeWidth / 2.0f)) << 32) | (Float.floatToRawIntBits(outlineRadius - (strokeWidth / 2.0f)) & 4294967295L);
                    Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                    int strokeMask = 224;
                    DrawScope.k2(drawWithContent2, strokeColor, topLeft, rectSize, cornerSize, stroke, strokeMask);
                }
                if (intensity > 0.0f) {
                    List list = CollectionsKt.listOf(new Color(Color.h), new Color(Color.b(intensity, Color.b)));
                    // The overlay runs from half to 0.8 of the low-half float; with 200 that is y
                    // 100 to 160.
                    float gradientStart = Float.intBitsToFloat((int) (drawWithContent2.d() & 4294967295L)) * 0.5f;
                    float gradientEnd = Float.intBitsToFloat((int) (drawWithContent2.d() & 4294967295L)) * 0.8f;
                    float startY = gradientStart;
                    // 8 & 2 and 8 & 4 are both 0, so startY and endY keep the values above.
                    if ((8 & 2) != 0) {
                        startY = 0.0f;
                    }
                    float endY = gradientEnd;
                    if ((8 & 4) != 0) {
                        endY = Float.POSITIVE_INFINITY;
                    }
                    long start2 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                    long end2 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
                    int tileMode2 = 0;
                    int gradientMask = 58;
                    DrawScope.l1(drawWithContent2, new LinearGradient(list, null, start2, end2, tileMode2), 0L, drawWithContent2.d(), 0.0f, null, null, 8, gradientMask);
                }
                return Unit.INSTANCE;
            default:
                // Reached for type 2 and any other value besides 0 and 1.
                DrawScope canvasScope = (DrawScope) obj;
                int defaultIndex = PageListUnorderedKt.defaultIndex;
                // Start and end share y at half the low-half float and span x from 0 to the
                // high-half float; a packed 300 by 40 gives (0, 20) to (300, 20), with lineWidth
                // the whole 40.
                float middleY = Float.intBitsToFloat((int) (canvasScope.d() & 4294967295L)) / 2.0f;
                long start3 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L);
                long end3 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.d() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.d() & 4294967295L)) / 2.0f) & 4294967295L);
                float lineWidth = Float.intBitsToFloat((int) (canvasScope.d() & 4294967295L));
                // The array holds z1(intensity) then z1(extent), with 0 as the first argument.
                AndroidPathEffect effect = PathEffect.Companion.a(0.0f, new float[]{canvasScope.z1(intensity), canvasScope.z1(extent)});
                DrawScope.L(canvasScope, this.color, start3, end3, lineWidth, 0, effect, 464);
                return Unit.INSTANCE;
        }
    }
}
