/*
 * Keeps two copies of the chart's drawing state: volatile pending fields that other threads write,
 * and plain rendered fields that applyPendingState() fills in one pass. renderDrawings() reads
 * only the rendered fields, so pending changes show up only after applyPendingState() has run. It
 * walks the rendered drawings in list order, looks up a renderer by DrawingType in rendererByType,
 * and calls its drawArrow with the selection flag, a clip rect of the chart size and the thickness
 * scale. A drawing whose id matches the active text edit skips that lookup and is drawn by
 * drawEditingText() with the live text and a cursor.
 */
package com.callevik.chart.drawing.render

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontListFontFamily
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextMetrics
import com.callevik.chart.core.TextPaint
import com.callevik.chart.core.util.dpToPx
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType

// Holds the drawing state and renders all chart drawings.
class DrawingRenderManager {

    // ── Render data ──────────────────────────────────────────────────────────

    // Pending state may be written from another thread; applyPendingState()
    // copies it into the rendered state so that a frame works on one
    // consistent snapshot.
    @Volatile var pendingDrawings: List<ChartDrawing> = emptyList()
    @Volatile var pendingSelectedId: String? = null
    @Volatile var pendingMarkers: List<ClosedTradeMarker> = emptyList()
    @Volatile var pendingEditing: Boolean = false
    @Volatile var pendingIndex: Int = -1
    /**
     * Non-null while a text drawing is being edited; its drawingId picks which drawing
     * renderDrawings() routes to drawEditingText().
     */
    @Volatile var pendingTextEdit: TextEditState? = null
    /**
     * Multiplier on every stroke width passed to drawArrow; 1f leaves the style thickness
     * unchanged.
     */
    @Volatile var pendingScale: Float = 1f

    // Snapshot: copied from pending* by applyPendingState()
    var renderedDrawings: List<ChartDrawing> = emptyList()
    var selectedId: String? = null
    var renderedMarkers: List<ClosedTradeMarker> = emptyList()
    var editing: Boolean = false
    var renderedIndex: Int = -1
    var textEdit: TextEditState? = null
    var scale: Float = 1f

    // ── Sub-renderers ─────────────────────────────────────────────────────────

    // Font family for text rendering — set via setFontFamily()
    @Volatile var fontFamily: FontListFontFamily? = null

    /**
     * One shared instance: it is the TEXT entry in rendererByType and also supplies padding and
     * border width to drawEditingText(), so changing it affects both paths.
     */
    val textRenderer = com.callevik.chart.drawing.render.TextRenderer()

    /**
     * Types missing from this map are skipped by renderDrawings(); ARROW_UP and ARROW_DOWN each
     * get their own ArrowUpDownRenderer instance.
     */
    val rendererByType = mapOf(
        DrawingType.TREND_LINE       to TrendLineRenderer(),
        DrawingType.RAY              to RayRenderer(),
        DrawingType.HORIZONTAL_RAY   to HorizontalRayRenderer(),
        DrawingType.VERTICAL_LINE    to VerticalLineRenderer(),
        DrawingType.ARROW            to ArrowRenderer(),
        DrawingType.RECTANGLE        to RectangleRenderer(),
        DrawingType.TRAJECTORY       to TrajectoryRenderer(),
        DrawingType.ARROW_UP         to ArrowUpDownRenderer(),
        DrawingType.ARROW_DOWN       to ArrowUpDownRenderer(),
        DrawingType.TEXT             to textRenderer
    )

    val axisMarkerRenderer = AxisMarkerRenderer()

    // ── Public API ────────────────────────────────────────────────────────────

    /** Copies the pending state into the rendered snapshot. */
    fun applyPendingState() {
        renderedDrawings = pendingDrawings
        selectedId = pendingSelectedId
        renderedMarkers = pendingMarkers
        editing = pendingEditing
        renderedIndex = pendingIndex
        textEdit = pendingTextEdit
        scale = pendingScale
        // The font family travels through the snapshot too, so a setFontFamily() call reaches the
        // axis markers only at the next applyPendingState().
        axisMarkerRenderer.fontFamily = fontFamily
    }

    /** Draws all drawings; the one under text edit shows its live text and cursor. */
    fun renderDrawings(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        chartWidth: Float,
        chartHeight: Float
    ) {
        // The renderers read the chart width and height back as clipRect.right and
        // clipRect.bottom.
        val clipRect = ClipRect(chartWidth, chartHeight)
        // Read once into a local so the whole loop sees one edit state even if textEdit is
        // reassigned meanwhile.
        val te = textEdit

        for (drawing in renderedDrawings) {
            // The edited drawing is drawn with te.text in place of its stored text and bypasses
            // its type's renderer, so it gets no selection flag.
            if (te != null && drawing.id == te.drawingId) {
                drawEditingText(canvas, drawing.copy(text = te.text),
                    te.cursorPosition, te.cursorVisible, xCalculator, yCalculator)
                continue
            }
            // A drawing whose type has no renderer is silently skipped.
            val renderer = rendererByType[drawing.type] ?: continue
            // Canvas order follows list order, so later drawings paint over earlier ones.
            renderer.drawArrow(canvas, xCalculator, yCalculator, drawing, drawing.id == selectedId, clipRect, scale)
        }

    }

    /** Set the font family used by the text renderer. */
    @JvmName("applyFontFamily")
    fun setFontFamily(family: FontListFontFamily?) {
        // Only stores the value; it is handed on to axisMarkerRenderer by the next
        // applyPendingState().
        fontFamily = family
    }

    // -- State types --

    data class TextEditState(
        val drawingId: String,
        val text: String,
        val cursorPosition: Int,
        val cursorVisible: Boolean
    )

    data class CrosshairState(
        val x: Double = 0.0, val y: Double = 0.0,
        val priceText: String? = null, val timeText: String? = null,
        val showCenterDot: Boolean = false
    )

    companion object

    // ── Drawing element renderers ─────────────────────────────────────────────

    // Crosshair line styling
    private val lineWidth = (0.6f).dpToPx()
    val crosshairLinePaint = StrokePaint(0xFF888888.toInt(), (0.6f).dpToPx(), true, floatArrayOf(15f, 15f))
    private val chartPadding = (5f).dpToPx()

    /**
     * Draws an outlined box centred on the drawing's first point, sized to the text plus
     * textRenderer padding on each side, then the text and, when cursorVisible, a vertical caret.
     * Example: text width 40 px, paddingX 8 px and an anchor at x 100 give boxWidth 56, left 72
     * and right 128.
     */
    private fun drawEditingText(
        canvas: ChartCanvas,
        drawing: ChartDrawing,
        cursorPosition: Int,
        cursorVisible: Boolean,
        xCalc: ChartCoordinateCalculator,
        yCalc: ChartCoordinateCalculator
    ) {
        val py = textRenderer.paddingY
        val px = textRenderer.paddingX
        // Needs an anchor point; a drawing with no points draws nothing.
        if (drawing.points.isEmpty()) return

        // Null text is treated as empty.
        val text = drawing.text ?: ""
        val point = drawing.points[0]
        val pixelX = xCalc.toPixel(point.x)
        val pixelY = yCalc.toPixel(point.y)
        // Style text size is in dp and is converted to pixels here.
        val textSize = drawing.style.textSize.toFloat().dpToPx()
        val fillColor = drawing.style.textColor.toArgb()
        val textPaint = TextPaint(colorArgb = fillColor, textSizePx = textSize)

        // Empty text: zero width but the height of one character, so box and cursor stay visible
        val textMetrics = if (text.isNotEmpty()) canvas.measureText(text, textPaint)
        else {
            val sample = canvas.measureText("W", textPaint)
            TextMetrics(0f, sample.height, sample.ascent, sample.descent)
        }

        val boxWidth = textMetrics.width + px * 2
        val boxHeight = textMetrics.height + py * 2
        val left = pixelX - boxWidth / 2f
        val top = pixelY - boxHeight / 2f
        val right = left + boxWidth
        val bottom = top + boxHeight

        // The border colour is fixed rather than taken from the style's text colour; its width
        // comes from the text renderer.
        val borderPaint = StrokePaint(colorArgb = 0xFF212119.toInt(), thickness = textRenderer.borderWidth)
        canvas.strokeRect(left, top, right, bottom, borderPaint)
        if (text.isNotEmpty()) {
            canvas.drawText(
                text = text,
                x = left + px,
                y = top + py + textMetrics.ascent,
                paint = textPaint
            )
        }

        if (cursorVisible) {
            // Clamps the cursor into 0..text.length so substring() cannot throw; position 9 on a
            // 5-character text becomes 5, putting the caret after the last character.
            val safePos = cursorPosition.coerceIn(0, text.length)
            // The caret x is the measured width of the text before the cursor, so it follows real
            // glyph widths; position 0 or empty text puts it at the left padding.
            val cursorX = if (safePos > 0 && text.isNotEmpty()) {
                left + px + canvas.measureText(text.substring(0, safePos), textPaint).width
            } else {
                left + px
            }
            // The caret spans the text height from the top padding, which for empty text is the
            // one-character height measured above.
            val cursorTop = top + py
            canvas.strokeLine(
                x1 = cursorX,
                y1 = cursorTop,
                x2 = cursorX,
                y2 = cursorTop + textMetrics.height,
                paint = StrokePaint(colorArgb = fillColor, thickness = (1f).dpToPx())
            )
        }
    }
}
