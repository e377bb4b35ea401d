package com.callevik.chart.compose

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextMeasurer
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.axes.YAxisRenderer
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import kotlin.math.roundToInt
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * Draws the two bordered price/time label boxes for the crosshair: the price box on the right
 * edge and the time box on the bottom edge. Text widths are measured with the same
 * [ChartPaints.crosshairText] paint used for drawing.
 */
internal fun drawCrosshairLabels(
    canvas: ComposeChartCanvas,
    index: Double,
    price: Double,
    x: Float,
    y: Float,
    layout: ChartLayout,
    bars: List<PriceBar>,
    interval: Long,
    zoneOffset: Int,
    yAxis: YAxisRenderer,
    paints: ChartPaints,
    padding: CrosshairLabelPadding,
) {
    val chartRight = layout.chartRight
    val n = bars.size

    // ── Price label (right side, starting at the right border) ────────────────
    val priceTxt = yAxis.formatValue(price)
    // The price box is drawn only while y lies between 0 and labelsRestrictedBottom. Its left edge
    // sits on chartRight, so it lies on the axis to the right of the plot.
    if (y in 0f..layout.labelsRestrictedBottom) {
        drawLabelBox(
            canvas = canvas, text = priceTxt,
            centerY = y,
            anchorX = chartRight,
            padH = padding.pricePadH, padV = padding.pricePadV,
            textPaint = paints.crosshairText,
            fillPaint = paints.labelBackgroundFill,
            strokePaint = paints.labelBorderStroke,
        )
    }

    // ── Time label (bottom side, below the bottom border) ─────────────────────
    if (x in 0f..chartRight) {
        // Snaps to the nearest bar: 2.4 gives 2 and 2.5 gives 3.
        val roundIdx = index.roundToInt()
        // 86,400,000 ms is one day. Daily or longer intervals leave the time of day out of the
        // label.
        val isDailyChart = interval >= 86_400_000L

        // Allow crosshair over empty/future space: past the last candle, the timestamp
        // is extrapolated from the last bar.
        val anchorTs = when {
            roundIdx in 0 until n -> bars[roundIdx].date.time
            // Needs at least one bar and a positive interval. Otherwise the label falls back to
            // epoch 0.
            n > 0 && interval > 0L -> {
                val lastBar = bars.last()
                val lastTs = lastBar.date.time
                val logicalEnd = n - 1 // index representing the end of the populated data
                val barsAhead = roundIdx - logicalEnd
                // 604,800,000 ms is one week. Shorter intervals step forward one bar at a time
                // through skipWeekend, costing one call per bar ahead. Weekly or longer intervals,
                // and indexes before the last bar (barsAhead ≤ 0), extrapolate linearly.
                if (interval in 1L..<604_800_000L && barsAhead > 0) {
                    // Step bar by bar, skipping weekends
                    var ts = lastTs
                    val isForwardDaily = interval >= 86_400_000L
                    repeat(barsAhead) { ts = advanceTime(zoneOffset, ts + interval, isForwardDaily) }
                    ts
                } else {
                    // Int times Long yields Long, so large offsets don't overflow Int. A negative
                    // barsAhead moves back from the last bar.
                    lastTs + barsAhead * interval
                }
            }

            else -> 0L
        }

        val timeLabel = buildString {
            if (isDailyChart) {
                // Formatted in the device's default time zone. zoneOffset is only passed to
                // skipWeekend.
                val zoned = Instant.fromEpochMilliseconds(anchorTs)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                val dd = zoned.day.toString().padStart(2, '0')
                // Two-digit year, zero-padded: year 2005 gives "05".
                val yy = (zoned.year % 100).toString().padStart(2, '0')
                val dayOfWeek = ChartPaints.shortDayName(zoned.dayOfWeek)
                val month = ChartPaints.monthNames[zoned.month.number - 1]
                // Pattern is weekday, day, month, apostrophe and two-digit year. The non-daily
                // branch appends hours and minutes.
                append(dayOfWeek).append(' ').append(dd).append(' ').append(month).append("'").append(yy)
            } else {
                val zoned = Instant.fromEpochMilliseconds(anchorTs)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                val dd = zoned.day.toString().padStart(2, '0')
                val hh = zoned.hour.toString().padStart(2, '0')
                val mm = zoned.minute.toString().padStart(2, '0')
                val yy = (zoned.year % 100).toString().padStart(2, '0')
                val dayOfWeek = ChartPaints.shortDayName(zoned.dayOfWeek)
                val month = ChartPaints.monthNames[zoned.month.number - 1]
                append(dayOfWeek).append(' ').append(dd).append(' ')
                    .append(month).append("'").append(yy).append(' ')
                    .append(hh).append(':').append(mm)
            }
        }

        // Anchor from the bottom border. If both labels are shown and would overlap,
        // the price label (right) is already drawn, so draw on top.
        val anchorY = layout.borderBottom
        val txt = timeLabel

        // Replicate drawLabelBox inlined with explicit padH/padV
        val padH = padding.timePadH
        val padV = padding.timePadV
        val textPaint = paints.crosshairText
        val fillPaint = paints.labelBackgroundFill
        val strokePaint = paints.labelBorderStroke
        run {
            val sz = canvas.measureText(txt, textPaint)
            val boxH = sz.height + padV * 2
            val boxW = sz.width + padH * 2
            // Centered on x, then clamped so it stays between 0 and chartRight. coerceIn throws if
            // the box is wider than chartRight.
            var boxX = x - boxW / 2
            // The top edge sits on the bottom border, so the box hangs below the plot.
            val boxY = anchorY
            // Clamp to the chart area
            boxX = boxX.coerceIn(0f, chartRight - boxW)
            canvas.fillRect(boxX, boxY, boxX + boxW, boxY + boxH, fillPaint)
            canvas.strokeRect(boxX, boxY, boxX + boxW, boxY + boxH, strokePaint)
            canvas.drawText(txt, boxX + padH, boxY + padV + sz.ascent, textPaint)
        }
    }
}

/**
 * Draws a filled rectangular label box vertically centered at [centerY].
 * [anchorX] is the left edge of the box.
 */
internal fun drawLabelBox(
    canvas: ComposeChartCanvas,
    text: String,
    centerY: Float,
    anchorX: Float,
    padH: Float,
    padV: Float,
    textPaint: TextPaint,
    fillPaint: FillPaint,
    strokePaint: StrokePaint,
) {
    val sz = canvas.measureText(text, textPaint)
    val boxH = sz.height + padV * 2
    val boxW = sz.width + padH * 2
    val boxX = anchorX
    // Centers the box vertically on centerY.
    val boxY = centerY - boxH / 2
    canvas.fillRect(boxX, boxY, boxX + boxW, boxY + boxH, fillPaint)
    canvas.strokeRect(boxX, boxY, boxX + boxW, boxY + boxH, strokePaint)
    canvas.drawText(text, boxX + padH, boxY + padV + sz.ascent, textPaint)
}

/**
 * First index whose value is ≥ v, or xs.size if none; xs must be sorted ascending. For [1, 3, 3,
 * 5] and v = 3 it returns 1.
 */
internal fun lowerBound(xs: List<Number>, v: Double): Int {
    var lo = 0
    var hi = xs.size
    while (lo < hi) {
        // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
        val mid = (lo + hi) ushr 1
        if (xs[mid].toDouble() < v) lo = mid + 1 else hi = mid
    }
    return lo
}

/**
 * Draws the crosshair: vertical and horizontal dashed grid lines at the snapped
 * [index]/[price], plus value labels on the right (price) and bottom (date) borders.
 *
 * The caller supplies snapped coordinates:
 * - [index] = candle index or empty-space offset (chart-x units)
 * - [price] = price (chart-y units)
 */
internal fun drawCrosshair(
    scope: DrawScope,
    canvas: ComposeChartCanvas,
    viewport: ChartViewport,
    index: Double,
    price: Double,
    layout: ChartLayout,
    bars: List<PriceBar>,
    interval: Long,
    zoneOffset: Int,
    yAxis: YAxisRenderer,
    paints: ChartPaints,
    padding: CrosshairLabelPadding,
) {
    val x = viewport.xAxis.toPixel(index)
    val y = viewport.yAxis.toPixel(price)

    // Vertical line at the snapped index
    if (x in 0f..layout.chartRight)
        // The vertical line spans from the top to borderBottom, and only while x is inside the
        // plot.
        canvas.strokeLine(x, 0f, x, layout.borderBottom, paints.gridStroke)
    // Horizontal line at snapped price
    if (y in 0f..layout.borderBottom)
        canvas.strokeLine(0f, y, layout.chartRight, y, paints.gridStroke)
    drawCrosshairLabels(canvas, index, price, x, y, layout, bars, interval, zoneOffset, yAxis, paints, padding)
}

/**
 * Draws a point series with optional crosshair: an optional overlay clipped to the plot area,
 * point dots, dashed crosshair lines, the hovered point, a dashed connector from the last point
 * when no overlay is given, and border labels.
 */
internal fun drawPointSeries(
    scope: DrawScope,
    viewport: ChartViewport,
    points: List<Pair<Double, Double>>,
    hasCrosshair: Boolean,
    index: Double,
    price: Double,
    layout: ChartLayout,
    bars: List<PriceBar>,
    interval: Long,
    zoneOffset: Int,
    dotRadius: Float,
    yAxis: YAxisRenderer,
    paints: ChartPaints,
    padding: CrosshairLabelPadding,
    overlay: ((ComposeChartCanvas, LinearCoordinateCalculator, LinearCoordinateCalculator, Float, Float, Double, Double) -> Unit)?,
    textMeasurer: TextMeasurer,
) {
    val x1 = viewport.xAxis
    val y1 = viewport.yAxis
    val chartRight = layout.chartRight
    val chartBottom = layout.chartBottom
    // A zero or negative plot size draws nothing.
    if (chartRight <= 0f || chartBottom <= 0f) return
    val canvas = ComposeChartCanvas(scope, textMeasurer, 0f)

    // The overlay runs only with a crosshair and at least one point. It is clipped to the plot
    // area so it cannot paint over the axis labels.
    if (hasCrosshair && points.isNotEmpty() && overlay != null) {
        scope.clipRect(0f, 0f, chartRight, chartBottom) {
            overlay(ComposeChartCanvas(scope, textMeasurer, 0f), x1, y1, chartRight, chartBottom, index, price)
        }
    }

    for (pt in points) {
        canvas.fillOval(
            centerX = x1.toPixel(pt.first),
            centerY = y1.toPixel(pt.second),
            width = dotRadius * 2f,
            height = dotRadius * 2f,
            paint = paints.pointFill,
        )
    }
    if (hasCrosshair) {
        val cx = x1.toPixel(index)
        val cy = y1.toPixel(price)

        if (cx in 0f..chartRight) canvas.strokeLine(cx, 0f, cx, layout.borderBottom, paints.gridStroke)
        if (cy in 0f..layout.borderBottom) canvas.strokeLine(0f, cy, chartRight, cy, paints.gridStroke)

        // Hovered point, plus a dashed link from the last point when no overlay is drawn.
        canvas.fillOval(
            centerX = cx,
            centerY = cy,
            width = dotRadius * 2f,
            height = dotRadius * 2f,
            paint = paints.pointFill,
        )
        // The dashed link from the last point replaces the overlay. It is drawn only when no
        // overlay is given.
        if (points.isNotEmpty() && overlay == null) {
            val prev = points.last()
            canvas.strokeLine(x1.toPixel(prev.first), y1.toPixel(prev.second), cx, cy, paints.connectorStroke)
        }
        drawCrosshairLabels(canvas, index, price, cx, cy, layout, bars, interval, zoneOffset, yAxis, paints, padding)
    }
}

/** Draws a single marker label above the bar at [barIdx]'s high. */
internal fun drawBarLabel(
    scope: DrawScope,
    canvas: ComposeChartCanvas,
    viewport: ChartViewport,
    bars: List<PriceBar>,
    barIdx: Int,
    text: String,
    chartRight: Float,
    paints: ChartPaints,
) {
    // An out-of-range index or empty text draws nothing.
    if (barIdx !in bars.indices || text.isEmpty()) return
    val bar = bars[barIdx]
    val xCoord = viewport.xAxis.toPixel(barIdx.toDouble())
    val yCoord = viewport.yAxis.toPixel(bar.high)
    if (xCoord !in 0f..chartRight) return
    // Skipped when the bar's high is above the top edge.
    if (yCoord < 0f) return
    val textPaint = paints.markerText
    val fillPaint = paints.markerFill

    // Label box scaled relative to text size
    val sz = canvas.measureText(text, textPaint)
    // Sizes scale with text height. At height 20: padH 10, padV 6, tip 14, radius 5, gap 3, box
    // height 32, and the box bottom sits 17 px above the high.
    val ts = sz.height
    val padH = ts * 0.5f // horizontal padding = half text line height
    val padV = ts * 0.3f // vertical padding = 30% text line height
    val tipH = ts * 0.7f // arrow below body
    val radius = ts * 0.25f // border radius = 25% text height
    val stemGap = ts * 0.15f // gap between body bottom and bar's high price
    val boxW = sz.width + padH * 2
    val boxH = ts + padV * 2
    val boxBottom = yCoord - stemGap - tipH
    // Near the top edge the body is cut short rather than moved down, so the tip still points at
    // the high.
    val boxTop = (boxBottom - boxH).coerceAtLeast(0f)
    // Clamped inside the plot; coerceIn throws if boxW exceeds chartRight.
    val boxLeft = (xCoord - boxW / 2f).coerceIn(0f, chartRight - boxW)

    canvas.fillRoundRect(boxLeft, boxTop, boxLeft + boxW, boxBottom, radius, fillPaint)
    // Triangular arrow pointing down to the bar's high
    canvas.fillPolygon(
        floatArrayOf(
            xCoord - radius,
            boxBottom,
            xCoord + radius,
            boxBottom,
            xCoord,
            boxBottom + tipH
        ),
        3,
        fillPaint
    )
    // The baseline sits padV plus the descent above the body bottom.
    canvas.drawText(text, boxLeft + padH, boxBottom - padV - sz.descent, textPaint)
}

/**
 * First index whose value is > v, or xs.size if none. For [1, 3, 3, 5] and v = 3 it returns 3;
 * upperBound minus lowerBound counts values equal to v.
 */
internal fun upperBound(xs: List<Number>, v: Double): Int {
    var lo = 0
    var hi = xs.size
    while (lo < hi) {
        val mid = (lo + hi) ushr 1
        if (xs[mid].toDouble() <= v) lo = mid + 1 else hi = mid
    }
    return lo
}
