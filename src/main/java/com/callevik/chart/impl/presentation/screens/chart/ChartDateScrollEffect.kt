/*
 * Once a target timestamp and a non-empty bar list are both present, picks the bar at or nearest
 * the target, writes its index into the scroll and index states, increments the zoom counter, sets
 * the date label from the bar's UTC time, then sends ClearDateToScroll. The effect restarts
 * whenever the target or the bars change.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import kotlin.math.abs
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/** Side effect that scrolls the chart to a pending target candle once bars are available. */
@Composable
internal fun ChartDateScrollEffect(
    targetTime: Long?,
    bars: List<PriceBar>,
    onAction: (ChartScreenAction) -> Unit,
    scrollState: MutableDoubleState,
    zoomState: MutableLongState,
    indexState: MutableIntState,
    dateLabelState: MutableState<String>,
) {
    LaunchedEffect(targetTime, bars) {
        val target = targetTime ?: return@LaunchedEffect
        if (bars.isEmpty()) return@LaunchedEffect
        // Takes the first bar at or after the target, otherwise the closest one: with times 100,
        // 200, 300, target 250 gives index 2, and target 350 also gives 2 through minBy.
        val index =
            bars.indexOfFirst { it.date.time >= target }.takeIf { it >= 0 }
                ?: bars.indices.minBy { abs(bars[it].date.time - target) }
        scrollState.doubleValue = index.toDouble()
        zoomState.longValue++
        indexState.intValue = index
        val kotlinInstant = Instant.fromEpochMilliseconds(bars[index].date.time)
        val local = kotlinInstant.toLocalDateTime(TimeZone.UTC)
        val jLdt = local.toJavaLocalDateTime()
        // The weekday index shifts the Monday-first ordinal so Sunday maps to 0. Day, two-digit
        // year, hour and minute are zero-padded, so a year ending in 5 shows as '05.
        dateLabelState.value =
            "${weekdayNames[(local.dayOfWeek.ordinal + 1) % 7]} " +
                "${jLdt.dayOfMonth.toString().padStart(2, '0')} ${monthNames[jLdt.monthValue - 1]}" +
                "'${(jLdt.year % 100).toString().padStart(2, '0')} " +
                "${jLdt.hour.toString().padStart(2, '0')}:${jLdt.minute.toString().padStart(2, '0')}"
        onAction(ChartScreenAction.ClearDateToScroll)
    }
}
