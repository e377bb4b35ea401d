/*
 * Draws a single-point up or down arrow marker: a triangle head plus a rectangular shaft, placed
 * inside a square of size×scale centered on the point. Every vertex is a fixed fraction of that
 * square, measured from its left edge and from its tip edge. drawHandles draws one dot on the
 * point unless that point is being dragged.
 */
package com.callevik.chart.drawing.render

import androidx.compose.ui.graphics.toArgb

import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.util.dpToPx
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType

import kotlin.math.max
import kotlin.math.min

class ArrowUpDownRenderer : DrawingGLRenderer {

    /**
     * Edge length in px of the square that holds the whole arrow, at scale 1.
     */
    private val size = 20f.dpToPx()
    private val halfSize = size / 2f

    private val dotRadius = 2.5f.dpToPx()
    private val ringWidth = 0.6f.dpToPx()
    private val outerColor = 0xFF808080.toInt()
    private val innerColor = 0xFF808080.toInt()

    override fun drawArrow(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        isSelected: Boolean,
        clipRect: ClipRect,
        scale: Float
    ) {
        val points = drawing.points
        // Only the first point is used as the arrow's center.
        if (points.isEmpty()) return
        val point = points[0]

        val cx = xCalculator.toPixel(point.x)
        val cy = yCalculator.toPixel(point.y)

        // This local value shadows the field with the zoom-scaled half size.
        val halfSize = halfSize * scale

        if (cx + halfSize < 0 || cx - halfSize > clipRect.right ||
            cy + halfSize < 0 || cy - halfSize > clipRect.bottom
        ) {
            return
        }

        val colorInt = drawing.style.lineColor.toArgb()

        val paint = FillPaint(colorArgb = colorInt)
        // ARROW_UP puts the tip toward smaller y; any other type draws the arrow pointing down.
        val isUp = drawing.type == DrawingType.ARROW_UP
        val drawingSize = size * scale

        // 箭头各部分按图形尺寸的固定比例定位，起点为外框的左边和上/下边
        val centerY = if (isUp) {
            cy - halfSize + drawingSize * 0.4896f
        } else {
            cy + halfSize - drawingSize * 0.4896f
        }
        val leftCenterX = cx - halfSize + drawingSize * 0.0103f
        val rightCenterX = cx - halfSize + drawingSize * 0.9898f
        val shaftLeft = cx - halfSize + drawingSize * 0.2964f
        val shaftRight = cx - halfSize + drawingSize * 0.7037f

        val tip: Float
        val base: Float
        if (isUp) {
            tip = cy - halfSize
            base = cy + halfSize
        } else {
            tip = cy + halfSize
            base = cy - halfSize
        }

        val vx = floatArrayOf(
            cx, tip,
            leftCenterX, centerY,
            rightCenterX, centerY
        )
        canvas.fillPolygon(vx, 3, paint)
        // min and max keep the rectangle's top above its bottom for both directions.
        val shaftTop = min(centerY, base)
        val shaftBottom = max(centerY, base)
        canvas.fillRect(
            shaftLeft,
            shaftTop,
            shaftRight,
            shaftBottom,
            paint
        )
    }

    override fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        handleIndex: Int
    ) {
        val points = drawing.points
        if (points.isEmpty()) return
        // The marker has only handle 0, so dragging it hides the only dot.
        if (handleIndex == 0) return
        val point = points[0]
        val px = xCalculator.toPixel(point.x)
        val py = yCalculator.toPixel(point.y)

        if (px + dotRadius < 0 || px - dotRadius > clipRect.right ||
            py + dotRadius < 0 || py - dotRadius > clipRect.bottom
        ) {
            return
        }

        val outer = FillPaint(colorArgb = outerColor)
        val inner = FillPaint(colorArgb = innerColor)

        canvas.fillOval(px, py, dotRadius * 2f + ringWidth, dotRadius * 2f + ringWidth, outer)
        canvas.fillOval(px, py, dotRadius * 2f - ringWidth, dotRadius * 2f - ringWidth, inner)
    }
}
