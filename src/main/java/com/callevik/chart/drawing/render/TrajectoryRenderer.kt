/*
 * Draws a polyline through all points of a drawing, with an open arrowhead at the last point, plus
 * round drag handles on its points. drawArrow strokes each consecutive pair in turn with the
 * style's line type, then builds the arrowhead from the last segment only. drawHandles maps every
 * point again and skips the one at activeHandleIndex. Both methods need at least two points.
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
import kotlin.math.hypot
import kotlin.math.max

class TrajectoryRenderer : DrawingGLRenderer {

    /**
     * Used as the culling margin and doubled for the oval size; with the 3dp stroke, 12dp gives
     * 27dp outer and 21dp inner.
     */
    private val handleSize = 12f.dpToPx()
    private val handleStrokeWidth = 3f.dpToPx()
    private val outerColor = 0xFF808080.toInt()
    private val innerColor = 0xFF808080.toInt()
    /**
     * Base arrowhead size before drawingScale; the stroke width below can raise it.
     */
    private val arrowLength = 8f.dpToPx()

    override fun drawArrow(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        isSelected: Boolean,
        clipRect: ClipRect,
        drawingScale: Float,
    ) {
        val points = drawing.points
        // A single point has no segment to draw.
        if (points.size < 2) return

        val style = drawing.style
        val strokeWidth = style.thickness.dp.dpToPx() * drawingScale
        val strokeColor = style.lineColor.toArgb()
        val strokePaint = StrokePaint(strokeColor, strokeWidth)

        // Draw each connecting segment
        for (i in 0 until points.size - 1) {
            // Each segment is mapped and clipped on its own, so n points make n−1 strokes and
            // interior points are converted twice.
            val pA = points[i]
            val pB = points[i + 1]
            // Convert data-space points to pixels
            val x1 = xCalculator.toPixel(pA.x)
            val y1 = yCalculator.toPixel(pA.y)
            val x2 = xCalculator.toPixel(pB.x)
            val y2 = yCalculator.toPixel(pB.y)

            // A segment fully outside clipRect yields null from clipLine and is skipped, while the
            // others are still drawn.
            when (style.lineStyle) {
                DrawingStyle.LineStyle.SOLID -> {
                    DrawUtils.clipLine(x1, y1, x2, y2, clipRect)
                        ?.run {
                            canvas.strokeLine(this.x1,  this.y1,  this.x2, this.y2, strokePaint)
                        }
                }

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

        // Arrow at last point (toward second-to-last point)
        val pLast = points.last()
        val pPrev = points[points.size - 2]
        val lastX = xCalculator.toPixel(pLast.x)
        val lastY = yCalculator.toPixel(pLast.y)
        val prevX = xCalculator.toPixel(pPrev.x)
        val prevY = yCalculator.toPixel(pPrev.y)

        // Only the last two points set the arrow direction. For example, prev (100,100) and last
        // (130,140) give a 50px segment and the unit vector (−0.6,−0.8) pointing back toward prev.
        val adx = prevX - lastX
        val ady = prevY - lastY
        val alen = hypot(adx.toDouble(), ady.toDouble()).toFloat()
        // When the last two points are equal the length is zero, and returning here avoids
        // dividing by it, so no arrowhead is drawn.
        if (alen <= 0f) return

        val ux = adx / alen
        val uy = ady / alen
        val px = -uy
        // The head grows with thick lines: arrowLength 8px at scale 1 with a 4px stroke gives
        // max(8, 12) = 12px.
        val als = max(arrowLength * drawingScale, 3f * strokeWidth)
        // A last segment shorter than the head gets no head at all, e.g. a 10px segment with a
        // 12px head.
        if (alen < als) return

        // tip lies als pixels back from the last point along the last segment. The two wing ends
        // are derived from it with offsets of size als, and both strokes below start at the last
        // point.
        val tipX = lastX + ux * als
        val tipY = lastY + uy * als
        val lwX = tipX - px * als
        val lwY = tipY - ux * als
        val rwX = tipX + px * als
        val rwY = tipY + ux * als

        // The head uses the same color and width as the path.
        val aPaint = StrokePaint(strokeColor, strokeWidth)
        DrawUtils.clipLine(lastX, lastY, rwX, rwY, clipRect)
            ?.run {
                canvas.strokeLine(this.x1,  this.y1,  this.x2, this.y2, aPaint)
            }
        DrawUtils.clipLine(lastX, lastY, lwX, lwY, clipRect)
            ?.run {
                canvas.strokeLine(this.x1,  this.y1,  this.x2, this.y2, aPaint)
            }
    }

    /**
     * Every point gets a handle, including interior ones; an activeHandleIndex of −1 or out of
     * range skips none.
     */
    override fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        activeHandleIndex: Int,
    ) {
        val points = drawing.points
        if (points.size < 2) return

        for ((idx, pt) in points.withIndex()) {
            if (idx == activeHandleIndex) continue
            val sx = xCalculator.toPixel(pt.x)
            val sy = yCalculator.toPixel(pt.y)
            // Culls a handle when the handleSize margin around it is wholly outside 0..right by
            // 0..bottom.
            if (sx + handleSize < 0f || sx - handleSize > clipRect.right ||
                sy + handleSize < 0f || sy - handleSize > clipRect.bottom
            ) continue

            canvas.fillOval(sx, sy, (handleSize * 2) + handleStrokeWidth, (handleSize * 2) + handleStrokeWidth, FillPaint(outerColor))
            canvas.fillOval(sx, sy, (handleSize * 2) - handleStrokeWidth, (handleSize * 2) - handleStrokeWidth, FillPaint(innerColor))
        }
    }
}
