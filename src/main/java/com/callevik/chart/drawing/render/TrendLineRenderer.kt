/*
 * Draws a straight line between the first two points of a drawing, plus round handles on its
 * points. drawArrow maps the two points to pixels through the x and y calculators and strokes them
 * solid, dashed or dotted according to the style. drawHandles maps each point separately and skips
 * the one at activeHandleIndex. Neither method keeps state between calls.
 */
package com.callevik.chart.drawing.render

import androidx.compose.ui.graphics.toArgb
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.DrawUtils
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.util.dpToPx
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingStyle

class TrendLineRenderer : DrawingGLRenderer {

    /**
     * Used as the culling margin and doubled for the oval size; with the 3dp stroke, 12dp gives
     * 27dp outer and 21dp inner.
     */
    private val handleSize = 12f.dpToPx()
    private val handleStrokeWidth = 3f.dpToPx()
    private val outerColor = 0xFF808080.toInt()
    private val innerColor = 0xFF808080.toInt()

    override fun drawArrow(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        isSelected: Boolean,
        clipRect: ClipRect,
        drawingScale: Float,
    ) {
        val price = drawing.points
        // Points past the second do not affect the line.
        if (price.size < 2) return

        val p1 = price[0]
        val p2 = price[1]
        // Convert data-space points to pixels
        val x1 = xCalculator.toPixel(p1.x)
        val y1 = yCalculator.toPixel(p1.y)
        val x2 = xCalculator.toPixel(p2.x)
        val y2 = yCalculator.toPixel(p2.y)

        val style = drawing.style
        // thickness is in dp and is further multiplied by drawingScale.
        val strokeWidth = style.thickness.dp.dpToPx() * drawingScale
        val strokeColor = style.lineColor.toArgb()
        val strokePaint = StrokePaint(strokeColor, strokeWidth)

        when (style.lineStyle) {
            // The segment is cut to clipRect first; a null result means it lies wholly outside and
            // nothing is drawn.
            DrawingStyle.LineStyle.SOLID -> {
                DrawUtils.clipLine(x1, y1, x2, y2, clipRect)
                    ?.run {
                        canvas.strokeLine(this.x1,  this.y1,  this.x2, this.y2, strokePaint)
                    }
            }

            // Dashed and dotted lines differ only in their dash and gap lengths; clipping is done
            // inside drawDashedLine.
            DrawingStyle.LineStyle.DASHED -> {
                DrawUtils.drawDashedLine(
                    canvas,
                    x1,
                    y1,
                    x2,
                    y2,
                    strokePaint,
                    clipRect,
                    dashLength,
                    dashGap
                )
            }

            DrawingStyle.LineStyle.DOTTED -> {
                DrawUtils.drawDashedLine(
                    canvas,
                    x1,
                    y1,
                    x2,
                    y2,
                    strokePaint,
                    clipRect,
                    dotLength,
                    dotGap
                )
            }
        }
    }

    /**
     * Loops over all points, not only the two the line uses, so any extra points still get
     * handles.
     */
    override fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        activeHandleIndex: Int,
    ) {
        val price = drawing.points
        if (price.size < 2) return

        for ((idx, pt) in price.withIndex()) {
            // The handle at activeHandleIndex is left out; an index of −1 or past the end leaves
            // every handle in place.
            if (idx == activeHandleIndex) continue
            val sx = xCalculator.toPixel(pt.x)
            val sy = yCalculator.toPixel(pt.y)
            // A handle is skipped only when its whole handleSize margin is outside 0..right by
            // 0..bottom.
            if (sx + handleSize < 0f || sx - handleSize > clipRect.right ||
                sy + handleSize < 0f || sy - handleSize > clipRect.bottom
            ) continue

            canvas.fillOval(sx, sy, (handleSize * 2) + handleStrokeWidth, (handleSize * 2) + handleStrokeWidth, FillPaint(outerColor))
            canvas.fillOval(sx, sy, (handleSize * 2) - handleStrokeWidth, (handleSize * 2) - handleStrokeWidth, FillPaint(innerColor))
        }
    }
}
