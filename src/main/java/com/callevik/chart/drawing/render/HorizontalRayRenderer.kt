/*
 * Draws a horizontal ray that starts at a drawing's first point and runs to the right past the
 * chart edge, plus one square drag handle on it. drawArrow() builds an end point far to the right
 * at the same y, then clips it for a solid stroke or passes it to DrawUtils.drawDashedLine() for
 * dashed and dotted styles. drawHandles() places the handle at a fixed fraction of the way to the
 * right edge, not on the start point.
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
import com.callevik.chart.drawing.model.DrawingStyle.LineStyle

class HorizontalRayRenderer : DrawingGLRenderer {
    private val handleSize = (24f).dpToPx()
    private val handleBorder = (3f).dpToPx()
    private val handleFillColor = 0xFF808080.toInt()
    private val handleInteriorColor = 0xFF808080.toInt()

    override fun drawHandles(canvas: ChartCanvas, xCalculator: ChartCoordinateCalculator, yCalculator: ChartCoordinateCalculator, drawing: ChartDrawing, clipRect: ClipRect, activeHandleIndex: Int) {
        if (drawing.points.isEmpty()) return
        // Point 0 is the only point used; while it is being dragged no handle is drawn.
        if (activeHandleIndex == 0) return
        val p1 = drawing.points[0]
        val x1 = xCalculator.toPixel(p1.x)
        val y1 = yCalculator.toPixel(p1.y)
        // Example: a start at x 100 on a 500 px wide chart puts the handle at (500 - 100) * 0.15 +
        // 100 = 160.
        val chartWidth = clipRect.right
        // Handle sits 15% of the way from the start point to the right edge
        val x2 = (chartWidth - x1) * 0.15f + x1

        val half = handleSize / 2f
        // Outer and inner squares are 27 dp and 21 dp wide for a 24 dp handle with a 3 dp border.
        val halfOuter = half + handleBorder / 2f
        val halfInner = half - handleBorder / 2f

        // outer square first, then the inner square on top
        canvas.fillRect(x2 - halfOuter, y1 - halfOuter, x2 + halfOuter, y1 + halfOuter, FillPaint(handleFillColor))
        canvas.fillRect(x2 - halfInner, y1 - halfInner, x2 + halfInner, y1 + halfInner, FillPaint(handleInteriorColor))
    }

    override fun drawArrow(canvas: ChartCanvas, xCalculator: ChartCoordinateCalculator, yCalculator: ChartCoordinateCalculator, drawing: ChartDrawing, isSelected: Boolean, clipRect: ClipRect, thicknessScale: Float) {
        if (drawing.points.isEmpty()) return
        val p1 = drawing.points[0]
        val sx = xCalculator.toPixel(p1.x)
        val sy = yCalculator.toPixel(p1.y)
        // Pushing the end right by twice the chart's width plus height makes a segment from any
        // on-screen start reach past the right edge.
        val ex = sx + (clipRect.right + clipRect.bottom) * 2f
        val ey = sy  // horizontal - same y

        val style = drawing.style
        val strokeWidth = style.thickness.dp.dpToPx() * thicknessScale
        val paint = StrokePaint(
            colorArgb = style.lineColor.toArgb(),
            thickness = strokeWidth
        )

        // Solid lines are clipped to the viewport here; dashed and dotted
        // lines are handed to the pattern drawer together with the clip rect.
        when (style.lineStyle) {
            // A null result from clipLine draws nothing.
            LineStyle.SOLID -> DrawUtils.clipLine(sx, sy, ex, ey, clipRect)?.let {
                canvas.strokeLine(it.x1, it.y1, it.x2, it.y2, paint)
            }
            LineStyle.DASHED -> DrawUtils.drawDashedLine(canvas, sx, sy, ex, ey, paint, clipRect, dashLength, dashGap)
            LineStyle.DOTTED -> DrawUtils.drawDashedLine(canvas, sx, sy, ex, ey, paint, clipRect, dotLength, dotGap)
        }
    }
}
