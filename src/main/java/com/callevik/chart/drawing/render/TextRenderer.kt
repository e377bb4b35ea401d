/*
 * Draws a single text label centred on the first point of a drawing, inside a padded box that gets
 * a border only while selected. drawArrow converts the anchor to pixels and builds a text paint
 * from the style. It then measures the text on the canvas and derives the box from that size;
 * drawHandles draws nothing.
 */
package com.callevik.chart.drawing.render

import androidx.compose.ui.graphics.toArgb
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import com.callevik.chart.core.util.dpToPx
import com.callevik.chart.drawing.model.ChartDrawing

class TextRenderer : DrawingGLRenderer {

    /**
     * Padding and border widths are in dp and are multiplied by drawingScale at draw time.
     */
    internal val paddingX = 6f.dpToPx()
    internal val paddingY = 4f.dpToPx()
    internal val borderWidth = 1.5f.dpToPx()

    override fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        activeHandleIndex: Int,
    ) {
        // Text drawings have no handles
    }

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
        // A label needs an anchor point and non-empty text; any further points are ignored.
        if (points.isEmpty()) return
        val text = drawing.text
        if (text.isNullOrEmpty()) return

        // Convert point to screen pixel
        val x = xCalculator.toPixel(points[0].x)
        val y = yCalculator.toPixel(points[0].y)

        val style = drawing.style
        // Text size is taken as dp, converted, then scaled like the padding.
        val typeface = TextPaint(
            style.textColor.toArgb(),
            style.textSize.toFloat().dpToPx() * drawingScale
        )

        val scaledPadX = paddingX * drawingScale
        val scaledPadY = paddingY * drawingScale

        // Measure text
        val textSize = canvas.measureText(text, typeface)

        // Example at scale 1 with 6px and 4px padding: text of 40×14 anchored at (100,50) gives
        // width 52, height 22, left 74, top 39, right 126 and bottom 61.
        val w = textSize.width + scaledPadX * 2f
        val h = textSize.height + scaledPadY * 2f
        val left = x - w / 2f
        val top = y - h / 2f
        val right = left + w
        val bottom = top + h

        // Check clip
        if (right < 0f || left > clipRect.right || bottom < 0f || top > clipRect.bottom) return

        // Draw selection border when selected
        if (isSelected) {
            // The border follows the padded box, and its width is scaled by drawingScale.
            val bg = 0xFF212119.toInt()
            canvas.strokeRect(left, top, right, bottom, StrokePaint(bg, borderWidth * drawingScale))
        }

        // Draw label inside the padded box
        canvas.drawText(text, left + scaledPadX, top + scaledPadY + textSize.ascent, typeface)
    }

    companion object
}
