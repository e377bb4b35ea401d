/*
 * Paints the axis-marker layer of a chart in four passes over the render manager's state. The
 * passes are, in order: guide lines from focused markers, shadow bands spanning two or more price
 * or time labels, a boxed label per marker, and the selected drawing's arrow drawn by the renderer
 * for its type. Horizontal values go through h and vertical values through v. Price labels sit to
 * the right of canvasWidth, and time labels start at timeLabelHeight. Each pass paints over the
 * previous ones, so the order of the passes decides what stays visible.
 */
package unnamed

import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.drawing.render.AxisMarkerRenderer
import com.callevik.chart.drawing.render.DrawingRenderManager

/**
 * Draws the axis markers (guide lines, group shadows and labels) and then the
 * selected drawing's overlay.
 */
internal class AxisMarkersDrawFunction(
    private val renderManager: DrawingRenderManager,
) : (
    ChartCanvas,
    ChartCoordinateCalculator,
    ChartCoordinateCalculator,
    Float,
    Float,
    Float
) -> Unit {

    override operator fun invoke(
        canvas: ChartCanvas,
        h: ChartCoordinateCalculator,
        v: ChartCoordinateCalculator,
        canvasWidth: Float,
        canvasHeight: Float,
        timeLabelHeight: Float,
    ) {
        val dm = renderManager
        // The clip rectangle is used only by the selected drawing's renderer at the very end.
        val clipRect = ClipRect(canvasWidth, canvasHeight)

        // --- Focused marker: guide lines ---
        for (marker in dm.renderedMarkers) {
            // Only focused markers get guide lines. A price draws a horizontal line from the
            // marker to the right edge, and a time draws a vertical line from the marker to
            // timeLabelHeight, each only when its pixel falls inside the canvas.
            if (!marker.focused) continue
            val xPx = h.toPixel(marker.xPosition)
            val yPx = v.toPixel(marker.yPosition)
            if (marker.priceText != null && yPx in 0f..canvasHeight) {
                canvas.strokeLine(xPx, yPx, canvasWidth, yPx, dm.guidePaint)
            }
            if (marker.timeText != null && xPx in 0f..canvasWidth) {
                canvas.strokeLine(xPx, yPx, xPx, timeLabelHeight, dm.guidePaint)
            }
        }

        // --- Shadow backgrounds behind marker groups ---
        val arr: AxisMarkerRenderer = dm.axisMarkerRenderer
        val markers = dm.renderedMarkers
        val tickH = arr.tickLength
        val pad = arr.paddingStart

        // Checked before the label pass so that sorting can be skipped when no marker is focused.
        val hasFocused = markers.any { it.focused }

        // A shadow band needs at least two labels on the same axis, and for each axis it covers
        // the pixel span between the outermost labels.
        if (markers.size >= 2) {
            val bgPaint = arr.getTextPaint()
            val shadowPaint = FillPaint(arr.shadowColor)

            val priceMarkers = markers.filter { it.priceText != null }
            if (priceMarkers.size >= 2) {
                val pricePixels = priceMarkers.map { v.toPixel(it.yPosition) }
                // For example, price pixels 120, 40 and 80 give a band from 40 to 120, while
                // identical pixels give no band at all.
                val minPx = pricePixels.min()
                val maxPx = pricePixels.max()
                if (maxPx > minPx) {
                    // The band is as wide as the widest price label (text width plus paddingStart
                    // on both sides), so it spans every price box drawn later.
                    val maxWidth = priceMarkers.fold(0f) { acc, marker ->
                        val tw = pad * 2 + canvas.measureText(marker.priceText!!, bgPaint).width
                        if (tw > acc) tw else acc
                    }
                    canvas.fillRect(canvasWidth, minPx, canvasWidth + maxWidth, maxPx, shadowPaint)
                }
            }

            val timeMarkers = markers.filter { it.timeText != null }
            if (timeMarkers.size >= 2) {
                val timePixels = timeMarkers.map { h.toPixel(it.xPosition) }
                val minPx = timePixels.min()
                val maxPx = timePixels.max()
                if (maxPx > minPx) {
                    // Only the first time marker's text is measured. The band height is that text
                    // height plus tickLength above and below, measured down from timeLabelHeight.
                    val timeH = tickH * 2 + canvas.measureText(timeMarkers.first().timeText!!, bgPaint).height
                    canvas.fillRect(minPx, timeLabelHeight, maxPx, timeH + timeLabelHeight, shadowPaint)
                }
            }
        }

        // --- Regular markers (unfocused first, focused on top) ---
        val allMarkers = if (hasFocused) markers.sortedBy { it.focused } else markers

        // sortedBy on a Boolean puts false before true and keeps the order within each group, so
        // focused labels are drawn last and cover any overlapping ones.
        for (marker in allMarkers) {
            // A per-marker background override wins over everything. Without one, focused and
            // unfocused markers take different renderer colours, and the border colour switches
            // the same way.
            val bgColor: Int = marker.bgColorOverride ?: if (marker.focused) arr.borderColor else arr.textColor
            val border: Int = if (marker.focused) arr.labelColor else arr.backgroundColor
            val textOverride = marker.textColorOverride

            if (marker.priceText != null) {
                val y = marker.yPosition
                val labelH = arr.labelGap
                val py = v.toPixel(y)
                if (py in 0f..canvasHeight) {
                    // A text colour override changes only the colour, on a copy of the renderer's
                    // text paint.
                    val p = if (textOverride != null) {
                        arr.getTextPaint().copy(color = textOverride)
                    } else {
                        arr.getTextPaint()
                    }
                    val m = canvas.measureText(marker.priceText!!, p)
                    val w = pad * 2 + m.width
                    val h = labelH * 2 + m.height
                    // The box is centred on the price pixel. For example, py 200 with labelGap 4
                    // and text height 12 gives h 20, a box from 190 to 210, and text at 194 plus
                    // the baseline.
                    val t = py - h / 2f
                    val r = canvasWidth + w
                    canvas.fillRect(canvasWidth, t, r, t + h, FillPaint(bgColor))
                    canvas.strokeRect(canvasWidth, t, r, t + h, StrokePaint(border, arr.strokeWidth))
                    canvas.drawText(marker.priceText!!, canvasWidth + pad, t + labelH + m.baseline, p)
                }
            }

            if (marker.timeText != null) {
                val x = marker.xPosition
                // paddingTop serves here as the horizontal padding inside time labels.
                val pyTime = arr.paddingTop
                val px = h.toPixel(x)
                if (px in 0f..canvasWidth) {
                    val p = if (textOverride != null) {
                        arr.getTextPaint().copy(color = textOverride)
                    } else {
                        arr.getTextPaint()
                    }
                    val m = canvas.measureText(marker.timeText!!, p)
                    val w = pyTime * 2 + m.width
                    val h = tickH * 2 + m.height
                    // The box is centred on the time pixel and then kept inside the canvas. For
                    // example, px 10 with w 60 gives -20, which becomes 0, and px 490 on a
                    // 500-wide canvas gives 460, which becomes 440.
                    val l = (px - w / 2f).coerceIn(0f, canvasWidth - w)
                    canvas.fillRect(l, timeLabelHeight, w + l, timeLabelHeight + h, FillPaint(bgColor))
                    canvas.strokeRect(l, timeLabelHeight, w + l, timeLabelHeight + h, StrokePaint(border, arr.strokeWidth))
                    canvas.drawText(marker.timeText!!, l + pyTime, timeLabelHeight + tickH + m.baseline, p)
                }
            }
        }

        val selId = dm.selectedId
        // The arrow is drawn only when no edit is in progress, the selected id is among the
        // rendered drawings, and a renderer exists for that drawing's type.
        if (selId != null && !dm.editing) {
            val selDrawing = dm.renderedDrawings.firstOrNull { it.id == selId }
            if (selDrawing != null) {
                val r = dm.rendererByType[selDrawing.type]
                if (r != null) {
                    r.drawArrow(canvas, h, v, selDrawing, clipRect, dm.renderedIndex)
                }
            }
        }
    }
}
