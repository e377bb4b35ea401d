/*
 * Draws a small icon near the bottom of the chart at the x position of each flagged point. Each
 * icon is a filled and outlined rectangle with a tab on its right, overlaid by a six-vertex
 * highlight shape. draw converts each point's index to pixels through xCalculator and sizes every
 * icon from zoom and scale. It skips icons outside the clip, then recolors the shared paint
 * objects before drawing each point.
 */
package com.callevik.chart.compose.layers

import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint

class QubeLayer : ChartRenderLayer {
    /**
     * Points to mark; each icon is centered horizontally on the pixel position of its index.
     */
    var points: List<QubePoint> = emptyList()
    /**
     * Drawing area height in pixels; at zero or below nothing is drawn, and each icon's bottom
     * sits at 98.5% of it.
     */
    var height: Float = 0f
    var zoom: Double = 80.0
    var scale: Float = 1.0f

    /**
     * These paints are shared by all points and overwritten for each one, so a point's color and
     * thickness must be set before its draw calls.
     */
    private val bodyFill = FillPaint(colorArgb = 0)
    private val bodyStroke = StrokePaint(colorArgb = 0, thickness = 1.0f, antiAlias = true)
    private val highlightFill = FillPaint(colorArgb = -1)
    private val highlightStroke = StrokePaint(colorArgb = 0, thickness = 1.0f, antiAlias = true)

    fun draw(
        canvas: ComposeChartCanvas,
        xCalculator: LinearCoordinateCalculator,
        yCalculator: LinearCoordinateCalculator,
        clipRect: ClipRect
    ) {
        if (points.isEmpty() || height <= 0f) return

        // Icons shrink as zoom grows: zoom 80 gives 60/80 = 0.75, zoom 30 gives 2 which is capped
        // at 1, and very large zoom stops at 0.15.
        val zoomRatio = (60.0 / zoom).coerceIn(0.15, 1.0).toFloat()
        // With zoom 80 and scale 1, cubeSize is 7.5, so the icon is 21.75 by 13.5 pixels,
        // halfWidth is 10.875, and s and ySg are both 0.75.
        val cubeSize = 10f * zoomRatio * scale
        val cubeWidth = cubeSize * 2.9f
        val cubeHeight = cubeSize * 1.8f
        val halfWidth = cubeWidth / 2f
        val cubeTop = height * 0.985f - cubeHeight
        // Icon is laid out on a 29 x 18 unit grid
        val s = cubeWidth / 29f
        val ySg = cubeHeight / 18f
        // Stroke is half a grid unit but never thinner than 0.3 times scale; in the example above,
        // 0.375 beats 0.3.
        val strokeWidth = (s * 0.5f).coerceAtLeast(scale * 0.3f)

        for (point in points) {
            val xg = xCalculator.toPixel(point.index)
            // Skips icons lying wholly left of zero or wholly right of the clip edge.
            if (xg + halfWidth < 0f) continue
            if (xg - halfWidth > clipRect.right) continue
            if (cubeTop + cubeHeight < 0f || cubeTop > clipRect.bottom) continue

            // isMax wins when both flags are set; a point with neither flag draws nothing.
            val bodyColor = when {
                point.isMax -> 0xFF000000.toInt()
                point.isS -> 0xFFFE6163.toInt()
                else -> continue
            }

            bodyFill.colorArgb = bodyColor
            bodyStroke.colorArgb = bodyColor
            bodyStroke.thickness = strokeWidth

            // Main body
            canvas.fillRect(
                xg - halfWidth + s * 0.25f,
                cubeTop + ySg * 1.25f,
                xg - halfWidth + s * 24.75f,
                cubeTop + ySg * 14.75f,
                bodyFill
            )
            canvas.strokeRect(
                xg - halfWidth + s * 0.25f,
                cubeTop + ySg * 1.25f,
                xg - halfWidth + s * 24.75f,
                cubeTop + ySg * 14.75f,
                bodyStroke
            )
            // Side tab on the right
            canvas.fillRect(
                xg - halfWidth + s * 25.25f,
                cubeTop + ySg * 5.25f,
                xg - halfWidth + s * 25.25f + s * 3.5f,
                cubeTop + ySg * 5.25f + ySg * 6.5f,
                bodyFill
            )
            canvas.strokeRect(
                xg - halfWidth + s * 25.25f,
                cubeTop + ySg * 5.25f,
                xg - halfWidth + s * 25.25f + s * 3.5f,
                cubeTop + ySg * 5.25f + ySg * 6.5f,
                bodyStroke
            )

            highlightStroke.colorArgb = bodyColor
            highlightStroke.thickness = strokeWidth * 0.7f

            // Six vertices of the highlight in grid units, reaching from 0.343 to 16.754
            // vertically, so the shape extends past the body's top and bottom edges at 1.25 and
            // 14.75.
            val hx1 = xg - halfWidth + s * 12.503f
            val hy1 = cubeTop + ySg * 10.488f
            val hx2 = xg - halfWidth + s * 6.349f
            val hy2 = cubeTop + ySg * 10.145f
            val hx3 = xg - halfWidth + s * 13.069f
            val hy3 = cubeTop + ySg * 0.343f
            val hx4 = xg - halfWidth + s * 12.720f
            val hy4 = cubeTop + ySg * 6.609f
            val hx5 = xg - halfWidth + s * 18.874f
            val hy5 = cubeTop + ySg * 6.952f
            val hx6 = xg - halfWidth + s * 12.154f
            val hy6 = cubeTop + ySg * 16.754f

            // The shape is filled as two quadrilaterals that share the edge from vertex 1 to
            // vertex 4.
            canvas.fillPolygon(floatArrayOf(hx1, hy1, hx2, hy2, hx3, hy3, hx4, hy4), 4, highlightFill)
            canvas.fillPolygon(floatArrayOf(hx1, hy1, hx4, hy4, hx5, hy5, hx6, hy6), 4, highlightFill)

            // Outline of the highlight shape as a closed path
            val pathPoints = floatArrayOf(hx1, hy1, hx2, hy2, hx3, hy3, hx4, hy4, hx5, hy5, hx6, hy6)
            // Connects consecutive vertices: 12 floats give 6 vertices and 5 segments, then the
            // call below joins vertex 6 back to vertex 1.
            for (i in 0 until pathPoints.size / 2 - 1) {
                val x1 = pathPoints[i * 2]
                val y1 = pathPoints[i * 2 + 1]
                val x2 = pathPoints[(i + 1) * 2]
                val y2 = pathPoints[(i + 1) * 2 + 1]
                canvas.strokeLine(x1, y1, x2, y2, highlightStroke)
            }
            canvas.strokeLine(
                pathPoints[(pathPoints.size / 2 - 1) * 2],
                pathPoints[(pathPoints.size / 2 - 1) * 2 + 1],
                pathPoints[0],
                pathPoints[1],
                highlightStroke
            )
        }
    }
}
