/*
 * Draws a ray from a drawing's first point through its second point and on past the viewport, plus
 * circular handles on both points. drawArrow() converts both points to pixels, extends the
 * direction beyond the second point by a distance tied to the chart size, then clips a solid
 * stroke or hands the segment to DrawUtils.drawDashedLine() for dashed and dotted styles.
 * drawHandles() skips the handle being dragged and any handle lying wholly outside the chart. Both
 * methods draw nothing when fewer than two points exist.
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

class RayRenderer : DrawingGLRenderer {
    private val handleSize = (12f).dpToPx()
    private val handleBorder = (3f).dpToPx()
    private val handleFillColor = 0xFF808080.toInt()
    private val handleInteriorColor = 0xFF808080.toInt()

    override fun drawHandles(canvas: ChartCanvas, xCalculator: ChartCoordinateCalculator, yCalculator: ChartCoordinateCalculator, drawing: ChartDrawing, clipRect: ClipRect, activeHandleIndex: Int) {
        if (drawing.points.size < 2) return
        for ((i, point) in drawing.points.withIndex()) {
            // The dragged handle is skipped; an index such as -1 that matches no point shows them
            // all.
            if (i == activeHandleIndex) continue
            val x = xCalculator.toPixel(point.x)
            val y = yCalculator.toPixel(point.y)
            // A handle is culled when its square, grown by handleSize on each side, lies
            // completely outside 0..right or 0..bottom.
            if (x + handleSize < 0f || x - handleSize > clipRect.right || y + handleSize < 0f || y - handleSize > clipRect.bottom) continue
            // The outer oval is drawn first so the smaller inner one lands on top; their sizes
            // differ by twice handleBorder.
            canvas.fillOval(x, y, handleSize * 2f + handleBorder, handleSize * 2f + handleBorder, FillPaint(handleFillColor))
            canvas.fillOval(x, y, handleSize * 2f - handleBorder, handleSize * 2f - handleBorder, FillPaint(handleInteriorColor))
        }
    }

    override fun drawArrow(canvas: ChartCanvas, xCalculator: ChartCoordinateCalculator, yCalculator: ChartCoordinateCalculator, drawing: ChartDrawing, isSelected: Boolean, clipRect: ClipRect, thicknessScale: Float) {
        if (drawing.points.size < 2) return
        val p1 = drawing.points[0]
        val p2 = drawing.points[1]
        val sx = xCalculator.toPixel(p1.x)
        val sy = yCalculator.toPixel(p1.y)

        val ex2 = xCalculator.toPixel(p2.x)
        val ey2 = yCalculator.toPixel(p2.y)
        val dx = ex2 - sx
        val dy = ey2 - sy
        val len = kotlin.math.hypot(dx, dy)
        // Points this close give no direction, and len divides below, so nothing is drawn.
        if (len < 0.001f) return
        // Scale direction so endpoint extends well beyond viewport
        val extra = (clipRect.right + clipRect.bottom) * 2f / len
        val ex = dx * extra + ex2
        val ey = dy * extra + ey2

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
