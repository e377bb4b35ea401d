/*
 * Adapts the chart core's drawing calls to a Compose DrawScope: ARGB ints become Color, and every
 * y coordinate, including clip bounds, is shifted down by yOffset before drawing. Rectangle calls
 * take two corners and turn them into a top-left offset plus a size. measureText and drawText both
 * go through layoutText, so a string measured and then drawn with the same paint reuses one cached
 * layout. The text cache, the polygon Path and the last dash effect live in the companion object,
 * so every instance shares them.
 */
package com.callevik.chart.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextMetrics
import com.callevik.chart.core.TextPaint

/** Compose [DrawScope] 위에서 ChartCanvas 계약을 구현하는 adapter. */
class ComposeChartCanvas(
    private val drawScope: DrawScope,
    private val textMeasurer: TextMeasurer,
    private val yOffset: Float,
) : ChartCanvas {

    override fun strokeLine(x1: Float, y1: Float, x2: Float, y2: Float, paint: StrokePaint) {
        // A null dashPattern gives a null pathEffect, which draws a solid line.
        val pathEffect = paint.dashPattern?.let { cachedPathEffect(paint.dashPhase, it) }
        drawScope.drawLine(
            color = Color(paint.colorArgb),
            start = Offset(x1, y1 + yOffset),
            end = Offset(x2, y2 + yOffset),
            strokeWidth = paint.thickness,
            pathEffect = pathEffect,
        )
    }

    override fun strokeRect(x: Float, y: Float, x2: Float, y2: Float, paint: StrokePaint) {
        val pathEffect = paint.dashPattern?.let { cachedPathEffect(paint.dashPhase, it) }
        // Width and height come from the corner difference, e.g. x=10 and x2=30 give a width of
        // 20.
        drawScope.drawRect(
            color = Color(paint.colorArgb),
            topLeft = Offset(x, y + yOffset),
            size = Size(x2 - x, y2 - y),
            style = Stroke(width = paint.thickness, pathEffect = pathEffect),
        )
    }

    override fun measureText(s: String, paint: TextPaint): TextMetrics {
        val layout = layoutText(s, paint)
        // Ascent is the first baseline's distance from the layout top, and descent is the rest of
        // the height, e.g. height 14 with baseline 11 gives descent 3.
        return TextMetrics(
            width = layout.size.width.toFloat(),
            height = layout.size.height.toFloat(),
            ascent = layout.firstBaseline,
            descent = (layout.size.height - layout.firstBaseline).toFloat(),
        )
    }

    /**
     * centerX and centerY are the oval's center. Center (50, 20) with size 10×6 starts at top-left (45, 17)
     * before yOffset.
     */
    override fun fillOval(centerX: Float, centerY: Float, width: Float, height: Float, paint: FillPaint) {
        drawScope.drawOval(
            color = Color(paint.colorArgb),
            topLeft = Offset(centerX - width / 2f, centerY - height / 2f + yOffset),
            size = Size(width, height),
        )
    }

    override fun fillRoundRect(x: Float, y: Float, x2: Float, y2: Float, radius: Float, paint: FillPaint) {
        drawScope.drawRoundRect(
            color = Color(paint.colorArgb),
            topLeft = Offset(x, y + yOffset),
            size = Size(x2 - x, y2 - y),
            cornerRadius = CornerRadius(radius, radius),
        )
    }

    override fun fillRect(x: Float, y: Float, x2: Float, y2: Float, paint: FillPaint) {
        drawScope.drawRect(
            color = Color(paint.colorArgb),
            topLeft = Offset(x, y + yOffset),
            size = Size(x2 - x, y2 - y),
        )
    }

    override fun fillPolygon(xy: FloatArray, count: Int, paint: FillPaint) {
        // Fewer than three points cannot form a triangle, so nothing is drawn.
        if (count < 3) return
        // 공유 Path 하나를 reset 후 재사용해 drawPath 로 그린다.
        val path = sharedPath
        // The Path is shared across calls and instances, so the previous polygon's contours must
        // be cleared first.
        path.reset()
        val color = Color(paint.colorArgb)
        // 연속한 세 점마다 삼각형 하나 (triangle strip).
        var i = 2
        // xy holds interleaved x,y pairs and needs at least 2*count values; count 4 adds triangles
        // (0,1,2) and (1,2,3), which is count-2 closed contours.
        while (i < count) {
            val x0 = xy[(i - 2) * 2]
            val y0 = xy[(i - 2) * 2 + 1]
            val x1 = xy[(i - 1) * 2]
            val y1 = xy[(i - 1) * 2 + 1]
            val x2 = xy[i * 2]
            val y2 = xy[i * 2 + 1]
            path.moveTo(x0, y0 + yOffset)
            path.lineTo(x1, y1 + yOffset)
            path.lineTo(x2, y2 + yOffset)
            path.close()
            i += 1
        }
        // All triangles are filled in a single draw call with the default fill style.
        drawScope.drawPath(path = path, color = color)
    }

    override fun drawText(s: String, x: Float, y: Float, paint: TextPaint) {
        if (s.isEmpty()) return
        val layout = layoutText(s, paint)
        // y is a baseline, so the first baseline is subtracted to get the top, e.g. y=100,
        // yOffset=0 and baseline 11 give top 89.
        val topLeft = Offset(
            x = x,
            y = y + yOffset - layout.firstBaseline,
        )
        drawScope.drawText(
            textLayoutResult = layout,
            color = Color(paint.colorArgb),
            topLeft = topLeft,
        )
    }

    override fun clipAndRun(
        x: Float,
        y: Float,
        right: Float,
        bottom: Float,
        block: () -> Unit,
    ) {
        // Only top and bottom take yOffset, matching the drawing calls, which never shift x.
        drawScope.clipRect(
            left = x,
            top = y + yOffset,
            right = right,
            bottom = bottom + yOffset,
        ) { block() }
    }

    private fun layoutText(s: String, paint: TextPaint): TextLayoutResult {
        // Pixel size becomes sp through the scope's density, so the cache key and TextStyle use
        // the same sp value.
        val fontSize = with(drawScope) { paint.textSizePx.toSp() }
        val key = TextKey(s, fontSize.value, paint.isBold, paint.fontFamily, paint.letterSpacingEm)
        // On a hit the earlier layout is returned and TextMeasurer is not called.
        textCache[key]?.let { return it }
        val style = TextStyle(
            fontSize = fontSize,
            fontWeight = if (paint.isBold) FontWeight.Bold else FontWeight.Normal,
            fontFamily = paint.fontFamily,
            letterSpacing = if (paint.letterSpacingEm != 0f) paint.letterSpacingEm.em else TextUnit.Unspecified,
        )
        val layout = textMeasurer.measure(AnnotatedString(s), style)
        // At 256 entries the whole map is emptied instead of evicting one entry, so the next new
        // key starts a fresh cache.
        if (textCache.size >= 256) textCache.clear()
        textCache[key] = layout
        return layout
    }

    /**
     * As a data class, TextKey compares and hashes by all five fields, so keys differing only in
     * weight or family stay separate.
     */
    private data class TextKey(
        val text: String,
        val spValue: Float,
        val isBold: Boolean,
        val fontFamily: FontFamily?,
        val letterSpacingEm: Float,
    )

    private companion object {
        val textCache = HashMap<TextKey, TextLayoutResult>()
        // fillPolygon 에서 재사용하는 공유 Path.
        val sharedPath: Path = Path()

        // 같은 intervals 배열과 같은 phase 면 마지막 dash effect 재사용.
        private var cachedEffect: PathEffect? = null
        private var cachedIntervals: FloatArray? = null
        private var cachedPhase = Float.NaN

        fun cachedPathEffect(phase: Float, intervals: FloatArray): PathEffect {
            val cached = cachedEffect
            // Intervals are compared by reference, so a new array with equal values still builds a
            // new effect. The phase must match exactly, and the NaN start value never equals any
            // phase.
            if (cached != null && intervals === cachedIntervals && phase == cachedPhase) return cached
            val effect = PathEffect.dashPathEffect(intervals = intervals, phase = phase)
            cachedEffect = effect
            cachedIntervals = intervals
            cachedPhase = phase
            return effect
        }
    }
}
