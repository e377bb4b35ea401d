/*
 * Builds each fill, stroke and text paint once from the widths, text sizes and font family given
 * to the constructor, while colors and dash patterns are fixed here. The companion supplies
 * English month and weekday abbreviations that the crosshair time label indexes.
 */
package com.callevik.chart.compose

import androidx.compose.ui.text.font.FontFamily
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import kotlinx.datetime.DayOfWeek

// ── Pre-allocated Paint Objects ───────────────────────────────────────────────

/** Reusable paint objects for the chart. */
internal class ChartPaints(
    highlightWidth: Float,
    gridWidth: Float,
    outlineWidth: Float,
    labelTextSize: Float,
    accentWidth: Float,
    axisTextSize: Float,
    axisWidth: Float,
    family: FontFamily,
) {
    val backgroundFill = FillPaint(ChartConstants.defaultColor)
    val axisStroke = StrokePaint(0xFF000000.toInt(), axisWidth)
    val axisText = TextPaint(0xFF000000.toInt(), axisTextSize, false, fontFamily = family, letterSpacingEm = -0.05f)

    val pointFill = FillPaint(0xFF888888.toInt())
    /**
     * Alternates 8 on and 4 off; this draws the dashed link from the last point to the hovered
     * point.
     */
    val connectorStroke = StrokePaint(0xFFAAAAAA.toInt(), 2f, dashPattern = floatArrayOf(8f, 4f))

    /**
     * Draws both crosshair lines; the width comes from gridWidth, but the 15-on, 15-off dash is
     * fixed.
     */
    val gridStroke = StrokePaint(0xFF888888.toInt(), gridWidth, dashPattern = floatArrayOf(15f, 15f))
    val labelBackgroundFill = FillPaint(0xFFFDFB61.toInt())
    val labelBorderStroke = StrokePaint(0xFF000000.toInt(), outlineWidth)
    /**
     * This paint both measures and draws crosshair label text, so box sizes fit the drawn text.
     */
    val crosshairText = TextPaint(0xFF000000.toInt(), labelTextSize, false, fontFamily = family)
    val markerFill = FillPaint(0xFF000000.toInt())
    val markerText = TextPaint(0xFFFFFFFF.toInt(), labelTextSize, false, fontFamily = family)
    val accentDashedStroke = StrokePaint(0xFF47F9FF.toInt(), accentWidth, dashPattern = floatArrayOf(3f, 3f))
    val accentFill = FillPaint(0xFF47F9FF.toInt())
    val outlineStroke = StrokePaint(0xFF000000.toInt(), outlineWidth)

    val highlightStroke = StrokePaint(0xFFE0E0E0.toInt(), highlightWidth)

    companion object {
        // Indexed by month number minus one, so January (1) maps to index 0 and December (12) to
        // 11.
        val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        // The when is exhaustive over all seven DayOfWeek values, so it needs no else branch.
        fun shortDayName(d: DayOfWeek) = when (d) {
            DayOfWeek.MONDAY -> "Mon"
            DayOfWeek.TUESDAY -> "Tue"
            DayOfWeek.WEDNESDAY -> "Wed"
            DayOfWeek.THURSDAY -> "Thu"
            DayOfWeek.FRIDAY -> "Fri"
            DayOfWeek.SATURDAY -> "Sat"
            DayOfWeek.SUNDAY -> "Sun"
        }
    }
}
