/*
 * Draws two triangles for each point: one with its base at topY and its apex size pixels toward
 * smaller y, and one with its base at bottomY and its apex toward larger y. Size is the zoom-based
 * stroke width times sizeScale; the base is size wide and the apex is size tall. A point is culled
 * horizontally only when its whole base lies outside the clip. Each triangle is skipped when its
 * price is NaN or its base y falls outside [0, bottom]. One vertex buffer and one paint are shared
 * by every triangle.
 */
package com.callevik.chart.compose.layers

import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint

class PinBarLayer : ChartRenderLayer {

    var points: List<PinBarPoint> = emptyList()
    var zoomLevel: Double = 80.0
    var sizeScale: Float = 1f
    var color: Int = 0xFF808080.toInt()

    val fillPaint = FillPaint(colorArgb = 0xFF808080.toInt())
    /**
     * Three x,y pairs overwritten for every triangle and passed to fillPolygon with a vertex count
     * of 3.
     */
    val vertexBuffer = FloatArray(6)

    fun draw(
        canvas: ComposeChartCanvas,
        chartCoordinates: LinearCoordinateCalculator,
        equityCoordinates: LinearCoordinateCalculator,
        clipRect: ClipRect
    ) {
        val w = clipRect.right
        val h = clipRect.bottom
        if (points.isEmpty()) return

        val baseWidth = ChartScaling.getStrokeWidth(zoomLevel)
        val scale = sizeScale
        val size = baseWidth * scale
        val halfSize = size / 2f
        val paintColor = color
        val paint = fillPaint
        paint.colorArgb = paintColor
        var i = 0
        val count = points.size
        while (i < count) {
            val p = points[i]
            i++
            val x = chartCoordinates.toPixel(p.index)
            // With halfSize 4, a point at x = -3 is kept because its base still reaches x = 1.
            if (x + halfSize < 0f) continue
            if (x - halfSize > w) continue
            val topY = p.topY
            val bottomY = p.bottomY

            // NaN means no marker on that side.
            if (!topY.isNaN()) {
                val sY = equityCoordinates.toPixel(topY)
                // Only the base y is tested, so the apex can extend past the clip.
                if (sY in 0f..h) {
                    vertexBuffer[0] = x
                    vertexBuffer[1] = sY - size
                    vertexBuffer[2] = x - halfSize
                    vertexBuffer[3] = sY
                    vertexBuffer[4] = x + halfSize
                    vertexBuffer[5] = sY
                    canvas.fillPolygon(vertexBuffer, 3, paint)
                }
            }

            if (!bottomY.isNaN()) {
                val sY = equityCoordinates.toPixel(bottomY)
                if (sY in 0f..h) {
                    vertexBuffer[0] = x
                    vertexBuffer[1] = sY + size
                    vertexBuffer[2] = x - halfSize
                    vertexBuffer[3] = sY
                    vertexBuffer[4] = x + halfSize
                    vertexBuffer[5] = sY
                    canvas.fillPolygon(vertexBuffer, 3, paint)
                }
            }
        }
    }

    companion object
}
