package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.mutableStateOf
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.serialization.DrawingSerializer
import com.callevik.chart.impl.presentation.screens.chart.utils.filterDrawings
import com.callevik.chart.impl.presentation.screens.chart.utils.indexToCoordinate
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The pattern has no zone or fraction, so values carry second precision and no offset.
 */
internal val timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
/**
 * Состояние для снимков скриншотов
 */
class SnapshotCaptureState{
    val selectedSnapshot = mutableStateOf<ChartSnapshot?>(null)
    // Replace the whole list to update it, since the state notices only a new value.
    val snapshots = mutableStateOf<List<PriceBar>>(emptyList())

    /**
     * Builds a snapshot of the visible range (bar indices [startIndex]..[endIndex], prices
     * [priceMin]..[priceMax]) with the drawings that have a point within a day of it, stores it
     * with its preview bars (up to the earlier of the range end and the last bar), then sends
     * BuildSnapshotPreview. Without a symbol name nothing is stored or sent.
     */
    internal fun capture(
        uiState: ChartUiState,
        priceMin: Double,
        priceMax: Double,
        startIndex: Double,
        endIndex: Double,
        onAction: (ChartScreenAction) -> Unit,
    ) {
        val symbolName = uiState.symbol?.symbolName ?: return
        val bars = uiState.dataSeries?.ohlc.orEmpty()
        val barTimes = LongArray(bars.size) { bars[it].date.time }
        val periodMillis = ChartPeriodHelper.periodToMillis(uiState.chartPeriod)
        val startTime = indexToCoordinate(barTimes, startIndex, periodMillis).toLong()
        val endTime = indexToCoordinate(barTimes, endIndex, periodMillis).toLong()
        // 86400000 ms is 24 hours on each side of the range.
        val drawings = uiState.filterDrawings().filter { drawing ->
            drawing.points.any { it.x.toLong() in (startTime - 86_400_000L)..(endTime + 86_400_000L) }
        }
        // Indicators are stored by their numeric IndicatorType value, not by their name.
        val indicatorsCsv = uiState.visibleIndicators.joinToString(",") { it.value.toString() }
        val referenceTime = bars.lastOrNull()?.date?.time ?: 0L
        // The title uses the device's time zone, the two timestamp strings UTC.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US)
        val snapshot = ChartSnapshot(
            id = symbolName + " " + dateFormat.format(startTime),
            symbolName = symbolName,
            period = uiState.chartPeriod.value,
            from = Instant.ofEpochMilli(startTime).atZone(ZoneOffset.UTC).toLocalDateTime().format(timestampFormatter),
            to = Instant.ofEpochMilli(endTime).atZone(ZoneOffset.UTC).toLocalDateTime().format(timestampFormatter),
            fromTs = startTime,
            toTs = endTime,
            priceFrom = priceMin,
            priceTo = priceMax,
            lastCandleTs = referenceTime,
            ivlMode = uiState.ivlMode.name,
            instrumentsJson = DrawingSerializer.toJson(drawings),
            visibleIndicatorsJson = indicatorsCsv,
            hiddenSeriesNamesStr = "",
        )
        val cutoff = minOf(endTime, referenceTime)
        val previewBars = bars.filter { it.date.time <= cutoff }
        // State is written before the action is sent, so the preview is already held when it runs.
        selectedSnapshot.value = snapshot
        snapshots.value = previewBars
        onAction(ChartScreenAction.BuildSnapshotPreview(snapshot, previewBars))
    }
}
