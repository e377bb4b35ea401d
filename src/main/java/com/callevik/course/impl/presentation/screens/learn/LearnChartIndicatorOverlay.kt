/*
 * Draws numbered, clickable circles over a price chart, one per entry in indicatorMarkers, each
 * placed where its time and price fall in the visible window. The chart size arrives packed as
 * width in the high 32 bits and height in the low 32 bits. Each marker's timestamp becomes a
 * fractional bar index for the horizontal position. Its price is placed within the visible
 * low/high range, padded on both sides, for the vertical position.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.interpolateIndex
import com.callevik.chart.core.mappers.getTickSize
import com.callevik.chart.core.util.parseSpacedTimestamp

@Composable
fun ChartIndicatorOverlay(
    bars: List<PriceBar>,
    visibleRange: Pair<Number, Number>,
    chartSizePacked: Long,
    onClick: (Int) -> Unit
) {
    val width = (chartSizePacked shr 32).toInt()
    val height = (chartSizePacked and 0xFFFFFFFF).toInt()
    // Nothing is drawn until the chart has a measured, non-zero size.
    if (width == 0 || height == 0) return
    if (bars.isEmpty()) return

    // Keyed on bars, so the array of epoch milliseconds is rebuilt only when the bar list changes.
    val timestamps = remember(bars) {
        LongArray(bars.size) { i -> bars[i].date.time }
    }

    val startIdx = visibleRange.first.toDouble()
    val endIdx = visibleRange.second.toDouble()
    val xStart = startIdx.toInt().coerceIn(0, bars.size - 1)
    // The second value of visibleRange is used as a span, not an end index: start 10 and span 40
    // give bars 10 through 50, clamped to the list.
    val xEnd = (startIdx + endIdx).toInt().coerceIn(xStart, bars.size - 1)
    val visibleCandles = bars.subList(xStart, (xEnd + 1).let { if (it > bars.size) bars.size else it })
    val visibleMinPrice = visibleCandles.minOfOrNull { it.low } ?: return
    val visibleMaxPrice = visibleCandles.maxOfOrNull { it.high } ?: return
    if (visibleMinPrice >= visibleMaxPrice) return

    // Pads the price range by 900 times the tick size of the last bar, so markers at the extremes
    // stay inside the chart.
    val tick = getTickSize(bars.last()) * 900
    val minPrice = visibleMinPrice - tick
    val maxPrice = visibleMaxPrice + tick

    // Pixel size of the 20.dp circle, used to centre it.
    val circleSize = with(LocalDensity.current) { 20.dp.toPx() }

    indicatorMarkers.forEach { marker ->
        val markerTime = parseSpacedTimestamp(marker.timestamp) ?: return@forEach
        val timeDouble = interpolateIndex(markerTime, timestamps, 3_600_000L)

        // With start 10 and span 40, index 30 gives 0.5, the horizontal middle.
        val xFraction = (timeDouble - startIdx) / endIdx
        // Inverted because screen y grows downward: with range 0.65 to 0.67, price 0.665 gives
        // 0.25, near the top.
        val yFraction = 1 - (marker.price - minPrice) / (maxPrice - minPrice)

        // Top-left corner of the circle, so that its centre lands on the marker point
        val halfSize = (circleSize / 2).toInt()
        val xPx = (xFraction * width).toInt() - halfSize
        val yPx = (yFraction * height).toInt() - halfSize

        val type = marker.indicatorType
        // An ordinal of 0 becomes 1, which is both the label and the value passed to onClick.
        val indicatorNumber = type.ordinal + 1 // 1-based index

        Box(
            modifier = Modifier
                .offset { IntOffset(xPx, yPx) }
                .size(20.dp)
                .background(Color(0xFF6466F1), shape = CircleShape)
                .clickable { onClick(indicatorNumber) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = indicatorNumber.toString(),
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Two markers share a timestamp, and each ordinal appears once, so every circle label is distinct.
 */
val indicatorMarkers = listOf(
    IndicatorMarker("2024-06-27 12:40:00", 0.67200, IndicatorType.LEVELS_RESISTANCE),
    IndicatorMarker("2024-07-04 11:00:00", 0.66900, IndicatorType.LEVELS_VOLUME),
    IndicatorMarker("2024-07-02 06:00:00", 0.66900, IndicatorType.LEVEL_REACTION),
    IndicatorMarker("2024-06-29 15:00:00", 0.67430, IndicatorType.ATR),
    IndicatorMarker("2024-07-04 11:00:00", 0.66330, IndicatorType.LEVELS_SUPPORT),
    IndicatorMarker("2024-07-03 07:00:00", 0.67460, IndicatorType.PINBARS),
    IndicatorMarker("2024-07-04 01:00:00", 0.68210, IndicatorType.GLOBAL_EXTREMUM),
    IndicatorMarker("2024-07-02 01:00:00", 0.65350, IndicatorType.CHART_VOLUME),
    IndicatorMarker("2024-07-01 00:00:00", 0.65150, IndicatorType.CHART_VOLUME_MARKS),
    IndicatorMarker("2024-07-01 22:00:00", 0.64980, IndicatorType.CHART_SPREADS)
)
