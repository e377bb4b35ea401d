/*
 * Draws a rectangle defined by two opposite corner points in data space, plus its eight drag
 * handles. drawArrow maps both points to pixels through the x and y calculators. It fills the
 * clamped box, then strokes the four sides solid, dashed or dotted; the dashed and dotted cases go
 * through the companion's drawRectOutline. drawHandles maps the same two points again and places
 * four round corner handles and four square edge-midpoint handles. The two methods share only the
 * handle size and color fields, and neither keeps state between calls.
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

class RectangleRenderer : DrawingGLRenderer {

    /**
     * Used as the culling margin and doubled for the corner oval's size; with the 3dp stroke, 12dp
     * gives a 27dp outer oval and a 21dp inner one.
     */
    private val cornerSize = 12f.dpToPx()
    /**
     * Full side of the square edge handle; drawMidHandle halves it.
     */
    private val midSize = 24f.dpToPx()
    /**
     * The outer shape of each handle is this much larger than the nominal size, and the inner
     * shape this much smaller.
     */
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
        // The clip rect is treated as starting at 0,0, so its right and bottom serve as chart
        // width and height.
        val chartW = clipRect.right
        val chartH = clipRect.bottom
        val screenPoints = drawing.points
        // Fewer than two points cannot define a box, so nothing is drawn; points past the second
        // are ignored.
        if (screenPoints.size < 2) return

        val p1 = screenPoints[0]
        val p2 = screenPoints[1]
        // Convert data-space points to pixels
        val x1 = xCalculator.toPixel(p1.x)
        val y1 = yCalculator.toPixel(p1.y)
        val x2 = xCalculator.toPixel(p2.x)
        val y2 = yCalculator.toPixel(p2.y)

        // Normalising with min/max lets the two points be any pair of opposite corners. For
        // example, (300,40) and (100,200) give left 100, top 40, right 300, bottom 200.
        val rawLeft = minOf(x1, x2)
        val rawRight = maxOf(x1, x2)
        val rawTop = minOf(y1, y2)
        val rawBottom = maxOf(y1, y2)

        // Only the fill uses the clamped box. The outline below uses the raw edges and relies on
        // line clipping, so a side that is partly off-chart is still drawn up to the clip edge.
        val left = rawLeft.coerceIn(0f, chartW)
        val right = rawRight.coerceIn(0f, chartW)
        val top = rawTop.coerceIn(0f, chartH)
        val bottom = rawBottom.coerceIn(0f, chartH)
        // If the box lies wholly outside the chart or has zero width or height, clamping leaves it
        // empty and both fill and outline are skipped.
        if (left >= right || top >= bottom) return

        // Fill (drawn first, lines on top)
        val style = drawing.style
        val fillBase = style.fillColor.toArgb()
        // Scales the color's own alpha by fillOpacity. For example, alpha 255 at opacity 0.5 gives
        // 127 after truncation; the result is kept to 0..255 so it fits the top byte.
        val fillAlpha = ((fillBase ushr 24) * style.fillOpacity).toInt().coerceIn(0, 255)
        // Keeps the RGB bits and replaces the alpha byte with the scaled value.
        val fillArgb = (fillBase and 0x00FFFFFF) or (fillAlpha shl 24)
        // A fully transparent fill is not sent to the canvas.
        if (fillAlpha != 0) {
            canvas.fillRect(left, top, right, bottom, FillPaint(fillArgb))
        }

        // thickness is in dp; after density conversion it is multiplied by drawingScale.
        val strokeWidth = style.thickness.dp.dpToPx() * drawingScale
        val strokeColor = style.lineColor.toArgb()
        val strokePaint = StrokePaint(strokeColor, strokeWidth)

        when (style.lineStyle) {
            DrawingStyle.LineStyle.SOLID -> {
                // Sides go clockwise from the top-left corner. clipLine returns null for a side
                // entirely outside clipRect, and that side is then skipped.
                DrawUtils.clipLine(rawLeft, rawTop, rawRight, rawTop, clipRect)?.run { canvas.strokeLine(this.x1, this.y1, this.x2, this.y2, strokePaint) }
                DrawUtils.clipLine(rawRight, rawTop, rawRight, rawBottom, clipRect)?.run { canvas.strokeLine(this.x1, this.y1, this.x2, this.y2, strokePaint) }
                DrawUtils.clipLine(rawRight, rawBottom, rawLeft, rawBottom, clipRect)?.run { canvas.strokeLine(this.x1, this.y1, this.x2, this.y2, strokePaint) }
                DrawUtils.clipLine(rawLeft, rawBottom, rawLeft, rawTop, clipRect)?.run { canvas.strokeLine(this.x1, this.y1, this.x2, this.y2, strokePaint) }
            }

            DrawingStyle.LineStyle.DASHED -> {
                // Uses the same side order as the solid case; dashing and clipping happen inside
                // DrawUtils.
                drawRectOutline(canvas, rawLeft, rawTop, rawRight, rawBottom, strokePaint, clipRect, dotted = false)
            }

            DrawingStyle.LineStyle.DOTTED -> {
                drawRectOutline(canvas, rawLeft, rawTop, rawRight, rawBottom, strokePaint, clipRect, dotted = true)
            }
        }
    }

    /**
     * activeHandleIndex is not consulted here, so all eight handles are drawn on every call. Pixel
     * positions are not clamped; each handle is culled on its own.
     */
    override fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        activeHandleIndex: Int,
    ) {
        val screenPoints = drawing.points
        if (screenPoints.size < 2) return

        // Convert data-space points to pixels
        val x1 = xCalculator.toPixel(screenPoints[0].x)
        val y1 = yCalculator.toPixel(screenPoints[0].y)
        val x2 = xCalculator.toPixel(screenPoints[1].x)
        val y2 = yCalculator.toPixel(screenPoints[1].y)
        val midX = (x1 + x2) / 2f
        val midY = (y1 + y2) / 2f

        // Four corners
        drawCornerHandle(canvas, x1, y1, clipRect)
        drawCornerHandle(canvas, x2, y2, clipRect)
        // (x1,y2) and (x2,y1) are the other diagonal, so all four corners are covered whichever
        // diagonal the two points lie on.
        drawCornerHandle(canvas, x1, y2, clipRect)
        drawCornerHandle(canvas, x2, y1, clipRect)
        // Four edge midpoints
        drawMidHandle(canvas, x1, midY, clipRect)
        // Left and right edge handles sit at midY; top and bottom ones sit at midX.
        drawMidHandle(canvas, x2, midY, clipRect)
        drawMidHandle(canvas, midX, y1, clipRect)
        drawMidHandle(canvas, midX, y2, clipRect)
    }

    /**
     * Culls a handle only when its cornerSize margin lies fully outside the 0..right by 0..bottom
     * area. Otherwise it paints a larger oval and then a smaller one on top at the same point.
     */
    private fun drawCornerHandle(canvas: ChartCanvas, cx: Float, cy: Float, clipRect: ClipRect) {
        val half = cornerSize
        if (cx + half < 0f || cx - half > clipRect.right || cy + half < 0f || cy - half > clipRect.bottom) return
        canvas.fillOval(cx, cy, (half * 2) + handleStrokeWidth, (half * 2) + handleStrokeWidth, FillPaint(outerColor))
        canvas.fillOval(cx, cy, (half * 2) - handleStrokeWidth, (half * 2) - handleStrokeWidth, FillPaint(innerColor))
    }

    /**
     * Culls the same way as corner handles but uses half the side as margin. With 24dp and a 3dp
     * stroke, the outer square reaches 13.5dp from the centre and the inner one 10.5dp.
     */
    private fun drawMidHandle(canvas: ChartCanvas, cx: Float, cy: Float, clipRect: ClipRect) {
        val half = midSize / 2f
        if (cx + half < 0f || cx - half > clipRect.right || cy + half < 0f || cy - half > clipRect.bottom) return
        val strokeHalf = handleStrokeWidth / 2f
        val outer = strokeHalf + half
        val inner = half - strokeHalf
        canvas.fillRect(cx - outer, cy - outer, cx + outer, cy + outer, FillPaint(outerColor))
        canvas.fillRect(cx - inner, cy - inner, cx + inner, cy + inner, FillPaint(innerColor))
    }

    companion object {
        /**
         * Draws the four sides as dashed segments in the same clockwise order as the solid path.
         * The dotted flag picks dot or dash lengths, and clipRect is passed to drawDashedLine so
         * clipping is left to it.
         */
        private fun drawRectOutline(
            canvas: ChartCanvas,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            strokePaint: StrokePaint,
            clipRect: ClipRect,
            dotted: Boolean,
        ) {
            val dash = if (dotted) dotLength else dashLength
            val gap = if (dotted) dotGap else dashGap
            DrawUtils.drawDashedLine(
                canvas,
                left,
                top,
                right,
                top,
                strokePaint,
                clipRect,
                dash,
                gap
            )
            DrawUtils.drawDashedLine(
                canvas,
                right,
                top,
                right,
                bottom,
                strokePaint,
                clipRect,
                dash,
                gap
            )
            DrawUtils.drawDashedLine(
                canvas,
                right,
                bottom,
                left,
                bottom,
                strokePaint,
                clipRect,
                dash,
                gap
            )
            DrawUtils.drawDashedLine(
                canvas,
                left,
                bottom,
                left,
                top,
                strokePaint,
                clipRect,
                dash,
                gap
            )
        }
    }
}
