/*
 * Draws a two-point arrow drawing: both data points are mapped to pixels, a shaft runs from the
 * first point to the second, and a head is drawn at the second point as either two stroked barbs
 * or a filled triangle. A filled head pulls the shaft back inside the triangle first. The shaft is
 * solid, dashed or dotted, using the shared dash constants. drawHandles marks every point except
 * the one being dragged with a pair of stacked ovals.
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

class ArrowRenderer : DrawingGLRenderer {
    /**
     * Handle dots are 2×dotRadius across; dotRingInset widens the outer oval and shrinks the inner
     * one by the same amount.
     */
    private val dotRadius = 12f.dpToPx()
    private val dotRingInset = 3f.dpToPx()
    private val outerColor = 0xFF808080.toInt()
    private val innerColor = 0xFF808080.toInt()

    /**
     * Base head size in px before the zoom scale is applied; heads never go below three stroke
     * widths.
     */
    private val arrowSize = 8f.dpToPx()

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
        // Only the first two points are used; any further points are ignored.
        if (points.size < 2) return
        val startPoint = points[0]
        val endPoint = points[1]

        val startX = xCalculator.toPixel(startPoint.x)
        val startY = yCalculator.toPixel(startPoint.y)
        val endX = xCalculator.toPixel(endPoint.x)
        val endY = yCalculator.toPixel(endPoint.y)

        val style = drawing.style
        // Thickness is stored in dp, converted to px, then multiplied by the zoom scale.
        val strokeWidth = style.thickness.dp.dpToPx() * scale
        val colorInt = style.lineColor.toArgb()
        val linePaint = StrokePaint(
            colorArgb = colorInt,
            thickness = strokeWidth
        )

        val arrowType = style.arrowType
        val fillHead = arrowType == DrawingStyle.ArrowType.FILLED
        val arrowConfigSize = arrowSize * scale

        // The shaft ends at the tip unless a filled head moves it back.
        var lineEndX = endX
        var lineEndY = endY

        // 实心箭头时把线段终点缩回到三角形内部
        if (fillHead) {
            val dx = startX - endX
            val dy = startY - endY
            val len = hypot(dx.toDouble(), dy.toDouble()).toFloat()
            // A zero-length arrow has no direction, so the shaft end stays at the tip instead of
            // dividing by zero.
            if (len > 0) {
                val minLen = arrowConfigSize.coerceAtLeast(strokeWidth * 3f)
                // The inset is 0.75×size, half the filled triangle's length of 1.5×size; with size
                // 24px and stroke 4px, it is 18px inside a 36px triangle, so the shaft's end is
                // hidden under the fill.
                val inset = minLen * 1.5f * 0.5f
                lineEndX = endX + (dx / len) * inset
                lineEndY = endY + (dy / len) * inset
            }
        }

        val lineStyle = style.lineStyle

        when (lineStyle) {
            DrawingStyle.LineStyle.SOLID -> {
                // clipLine returns null when no part of the segment is inside clipRect, and then
                // nothing is stroked.
                val clipped = DrawUtils.clipLine(startX, startY, lineEndX, lineEndY, clipRect)
                if (clipped != null) {
                    canvas.strokeLine(
                        clipped.x1,
                        clipped.y1,
                        clipped.x2,
                        clipped.y2,
                        linePaint
                    )
                }
            }

            DrawingStyle.LineStyle.DASHED -> {
                DrawUtils.drawDashedLine(
                    canvas,
                    startX,
                    startY,
                    lineEndX,
                    lineEndY,
                    linePaint,
                    clipRect,
                    dashLength,
                    dashGap
                )
            }

            DrawingStyle.LineStyle.DOTTED -> {
                DrawUtils.drawDashedLine(
                    canvas,
                    startX,
                    startY,
                    lineEndX,
                    lineEndY,
                    linePaint,
                    clipRect,
                    dotLength,
                    dotGap
                )
            }
        }

        // (ux, uy) is the unit vector from the tip back toward the start, and (px, py) is that
        // vector turned 90°; the head is built from these two.
        val dX = startX - endX
        val dY = startY - endY
        val length = hypot(dX.toDouble(), dY.toDouble()).toFloat()
        // With zero length there is no direction, so no head is drawn, though the shaft call above
        // has already run.
        if (length <= 0f) return
        val ux = dX / length
        val uy = dY / length
        val px = -uy
        val py = ux

        val effectiveArrowSize = arrowConfigSize.coerceAtLeast(strokeWidth * 3f)
        // Arrows too short for their head get only the shaft; with a 24px head, a filled arrow
        // needs at least 36px and a stroked one 24px.
        if (length < effectiveArrowSize * (if (fillHead) 1.5f else 1f)) return

        when (arrowType) {
            DrawingStyle.ArrowType.STROKE -> {
                // 用两条线段画出箭头
                val l1x = endX + ux * effectiveArrowSize - px * effectiveArrowSize
                val l1y = endY + uy * effectiveArrowSize - py * effectiveArrowSize

                val paint =
                    StrokePaint(colorArgb = colorInt, thickness = strokeWidth)
                val line1 = DrawUtils.clipLine(
                    endX,
                    endY,
                    endX + ux * effectiveArrowSize + px * effectiveArrowSize,
                    endY + uy * effectiveArrowSize + py * effectiveArrowSize,
                    clipRect
                )
                if (line1 != null) {
                    canvas.strokeLine(
                        line1.x1,
                        line1.y1,
                        line1.x2,
                        line1.y2,
                        paint
                    )
                }
                val line2 = DrawUtils.clipLine(
                    endX,
                    endY,
                    l1x,
                    l1y,
                    clipRect
                )
                if (line2 != null) {
                    canvas.strokeLine(
                        line2.x1,
                        line2.y1,
                        line2.x2,
                        line2.y2,
                        paint
                    )
                }
            }

            DrawingStyle.ArrowType.FILLED -> {
                // The triangle is as long as its base is wide: the tip is at the end point and the
                // base is 1.5×size back along the shaft, with half-width 0.75×size on each side.
                val triLength = effectiveArrowSize * 1.5f
                val baseHalf = triLength * 0.5f
                val baseCenterX = endX + ux * triLength
                val baseCenterY = endY + uy * triLength
                val offX = px * baseHalf
                val offY = py * baseHalf
                val vertices = floatArrayOf(
                    endX,
                    endY,
                    baseCenterX + offX,
                    baseCenterY + offY,
                    baseCenterX - offX,
                    baseCenterY - offY
                )
                // Unlike the shaft and the barbs, the triangle is passed to the canvas without
                // clipLine.
                canvas.fillPolygon(
                    vertices,
                    3,
                    FillPaint(colorArgb = colorInt)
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
        handleIndex: Int
    ) {
        val points = drawing.points
        if (points.size < 2) return

        // 绘制各点的控制点，跳过索引为 handleIndex 的手柄
        for (i in points.indices) {
            // The dragged handle is skipped; the default index of -1 matches none, so every point
            // is drawn.
            if (i == handleIndex) continue
            val point = points[i]
            val px = xCalculator.toPixel(point.x)
            val py = yCalculator.toPixel(point.y)

            // Dots entirely outside the area from 0 to clipRect.right and clipRect.bottom are
            // skipped.
            if (px + dotRadius < 0 || px - dotRadius > clipRect.right ||
                py + dotRadius < 0 || py - dotRadius > clipRect.bottom
            ) continue

            val outerSize = dotRadius * 2f + dotRingInset
            val innerSize = dotRadius * 2f - dotRingInset

            // The outer oval is drawn first, and then the smaller inner one is drawn over it.
            canvas.fillOval(px, py, outerSize, outerSize, FillPaint(colorArgb = outerColor))
            canvas.fillOval(px, py, innerSize, innerSize, FillPaint(colorArgb = innerColor))
        }
    }
}
