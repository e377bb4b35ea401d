/*
 * Draws a full-height vertical line at the x of a drawing's first point, plus one square handle on
 * it. drawArrow maps only the x coordinate and runs the line from 0 to the clip rect's bottom in
 * the style's line type. drawHandles places the handle at a fixed fraction of the chart height, so
 * the first point's y value is never used.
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

class VerticalLineRenderer : DrawingGLRenderer {

    /**
     * Full side of the square handle; with the 3dp stroke, the outer square reaches 13.5dp from
     * its centre and the inner one 10.5dp.
     */
    private val handleSize = 24f.dpToPx()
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
        val chartW = clipRect.right
        val chartH = clipRect.bottom
        val points = drawing.points
        // Only points[0] is read; an empty list draws nothing.
        if (points.isEmpty()) return

        val sx = xCalculator.toPixel(points[0].x)
        // A line whose x lies outside 0..chartW is not drawn; one exactly on either edge still is.
        if (sx < 0f || sx > chartW) return

        val style = drawing.style
        val strokeWidth = style.thickness.dp.dpToPx() * drawingScale
        val strokeColor = style.lineColor.toArgb()
        val strokePaint = StrokePaint(strokeColor, strokeWidth)

        val lineTop = 0f
        val lineBot = chartH
        when (style.lineStyle) {
            DrawingStyle.LineStyle.SOLID -> {
                // The solid case draws straight to the canvas without clipLine, since sx has
                // passed the range check and the line spans exactly 0..chartH.
                canvas.strokeLine(sx, lineTop, sx, lineBot, strokePaint)
            }

            DrawingStyle.LineStyle.DASHED -> {
                DrawUtils.drawDashedLine(
                    canvas,
                    sx,
                    lineTop,
                    sx,
                    lineBot,
                    strokePaint,
                    clipRect,
                    dashLength,
                    dashGap
                )
            }

            DrawingStyle.LineStyle.DOTTED -> {
                DrawUtils.drawDashedLine(
                    canvas,
                    sx,
                    lineTop,
                    sx,
                    lineBot,
                    strokePaint,
                    clipRect,
                    dotLength,
                    dotGap
                )
            }
        }
    }

    override fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        activeHandleIndex: Int,
    ) {
        val points = drawing.points
        if (points.isEmpty()) return
        // Index 0 is the only handle, so nothing is drawn here while it is active; any other
        // value, including −1, draws it.
        if (activeHandleIndex == 0) return
        // No range check is applied to sx here, unlike in drawArrow, so the handle is drawn even
        // when the line itself is not.
        val sx = xCalculator.toPixel(points[0].x)
        // Handle sits near the bottom of the chart area
        val sy = clipRect.bottom * 0.85f
        val half = handleSize / 2f
        val strokeHalf = handleStrokeWidth / 2f
        val outer = strokeHalf + half
        val inner = half - strokeHalf
        canvas.fillRect(sx - outer, sy - outer, sx + outer, sy + outer, FillPaint(outerColor))
        canvas.fillRect(sx - inner, sy - inner, sx + inner, sy + inner, FillPaint(innerColor))
    }
}
