/*
 * Draw callback that strokes three lines of one color and width, each running from the bottom
 * margin to the right margin, with endpoints scaled from the packed size read from Canvas.d().
 */
package com.callevik.chart.impl.presentation.screens.chart.components;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawGaugeTicks implements Function1 {
    // Draws three diagonal strokes towards the top-right corner; offsets pack x in the high and y in the low 32 bits
    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        // Both z1 results are shared by all three strokes: strokeWidth as the line width and inset
        // as the margin from the edges.
        float strokeWidth = Canvas.z1(2.0f);
        float inset = Canvas.z1(1.0f);
        long j = MetricsColors.MetricColor7;
        // The low half of Canvas.d() is read as the height, and bottom sits inset above it.
        float bottom = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) - inset;
        // First stroke: from (inset, bottom) to (width minus inset, inset). For a 100 by 50 area
        // with inset 1, that is (1, 49) to (99, 1).
        DrawScope.L(Canvas, j, ((long) Float.floatToRawIntBits(inset)) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L,
                ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas.d() >> 32)) - inset)) << 32
                | Float.floatToRawIntBits(inset) & 4294967295L, strokeWidth, 1, null, 480);
        // Second stroke starts at 0.4 of the width on the bottom margin and ends on the right
        // margin at 0.4 of the height: (40, 49) to (99, 20) in the same example.
        float startX = Float.intBitsToFloat((int) (Canvas.d() >> 32)) * 0.4f;
        float startY = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) - inset;
        long startXBits = Float.floatToRawIntBits(startX);
        long start = Float.floatToRawIntBits(startY) & 4294967295L | startXBits << 32;
        float endX = Float.intBitsToFloat((int) (Canvas.d() >> 32)) - inset;
        float endY = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) * 0.4f;
        DrawScope.L(Canvas, j, start, ((long) Float.floatToRawIntBits(endX)) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                strokeWidth, 1, null, 480);
        // Third stroke uses 0.7 instead: (70, 49) to (99, 35) in the same example.
        float startX2 = Float.intBitsToFloat((int) (Canvas.d() >> 32)) * 0.7f;
        float startY2 = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) - inset;
        long startX2Bits = Float.floatToRawIntBits(startX2);
        long start2 = Float.floatToRawIntBits(startY2) & 4294967295L | startX2Bits << 32;
        float endX2 = Float.intBitsToFloat((int) (Canvas.d() >> 32)) - inset;
        float endY2 = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) * 0.7f;
        DrawScope.L(Canvas, j, start2, ((long) Float.floatToRawIntBits(endX2)) << 32 | Float.floatToRawIntBits(endY2) & 4294967295L,
                strokeWidth, 1, null, 480);
        return Unit.INSTANCE;
    }
}
