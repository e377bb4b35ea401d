/*
 * Turns indicator series from ChartUiState into drawable layer data positioned by bar index in the
 * given bars list. Each builder returns null or an empty list unless its IndicatorType is among
 * visibleIndicators and both its series and bars are non-empty. ATR, global extremum, pin bar and
 * qube entries are snapped to the nearest bar by findNearestIndex over an array of bar times, so
 * bars must be sorted by time ascending. The volume panels instead keep only entries whose time
 * exactly matches a bar.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

import com.callevik.chart.api.model.GlobalExtremumHour
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.BottomPanelData
import com.callevik.chart.compose.layers.AtrBandData
import com.callevik.chart.compose.layers.GlobalExtremumSegment
import com.callevik.chart.compose.layers.PinBarPoint
import com.callevik.chart.compose.layers.QubePoint
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.mappers.volMarkColor
import com.callevik.chart.impl.presentation.screens.chart.ChartConstants

/**
 * Converts ATR to price band coordinates in "bar index" coordinates.
 *
 * The x coordinate is the index of the nearest bar in `bars`, shifted by half a bar
 * when `ChartConstants.FIX_DRAWING_X_OFFSET` is set.
 */
internal fun buildAtrBand(
    bars: List<PriceBar>,
    state: ChartUiState
): AtrBandData? {
    if (!state.visibleIndicators.contains(IndicatorType.ATR)) return null
    val rawAtr = state.dataSeries?.atr.orEmpty()
    if (rawAtr.isEmpty() || bars.isEmpty()) return null

    // Built once so each ATR entry costs one binary search; an entry far outside the bar range
    // still snaps to the first or last bar rather than being dropped.
    val barTimes = LongArray(bars.size) { i -> bars[i].date.time }
    val xList = mutableListOf<Double>()
    val edgeHigh = mutableListOf<Double>()
    val edgeLow = mutableListOf<Double>()
    val outerHigh = mutableListOf<Double>()
    val outerLow = mutableListOf<Double>()

    for (item in rawAtr) {
        val targetTime = item.date.time
        val nearestIndex = findNearestIndex(barTimes, targetTime)
        if (nearestIndex < 0) continue

        val xIndex = nearestIndex + if (ChartConstants.FIX_DRAWING_X_OFFSET) -0.5 else 0.0
        // The five lists are appended together, so index i in every array describes the same ATR
        // entry.
        xList += xIndex
        edgeHigh += item.upPriceEdge
        edgeLow += item.downPriceEdge
        outerHigh += item.upPriceOuter
        outerLow += item.downPriceOuter
    }

    if (xList.isEmpty()) return null

    return AtrBandData(
        xCoords = xList.toDoubleArray(),
        edgeHighPrices = edgeHigh.toDoubleArray(),
        edgeLowPrices = edgeLow.toDoubleArray(),
        outerHighPrices = outerHigh.toDoubleArray(),
        outerLowPrices = outerLow.toDoubleArray(),
    )
}

/**
 * Builds up to three panels in the fixed order volume, volume marks, spreads; a panel is skipped
 * when hidden or when none of its entries matches a bar, so a position in the result does not
 * identify the panel kind.
 */
internal fun buildVolumePanels(
    bars: List<PriceBar>,
    state: ChartUiState,
): List<BottomPanelData> {
    if (bars.isEmpty()) return emptyList()

    // If two bars share a time, the later index wins because each put overwrites the earlier one.
    val indexByTime = HashMap<Long, Int>(bars.size)
    bars.forEachIndexed { index, bar ->
        indexByTime[bar.date.time] = index
    }

    val visibleIndicators = state.visibleIndicators
    val panels = mutableListOf<BottomPanelData>()

    if (visibleIndicators.contains(IndicatorType.CHART_VOLUME)) {
        val volumeData = state.volumeDataSeries?.volumes.orEmpty()
            .filter { indexByTime.containsKey(it.date.time) }

        if (volumeData.isNotEmpty()) {
            val values = DoubleArray(volumeData.size)
            val colors = IntArray(volumeData.size)
            val xIndices = IntArray(volumeData.size)
            volumeData.forEachIndexed { i, item ->
                values[i] = item.volume
                colors[i] = item.volumeColor ?: 0xFFBBBBBB.toInt() // Default color
                // The non-null assertion holds because the filter above kept only times present in
                // indexByTime.
                xIndices[i] = indexByTime[item.date.time]!!
            }
            panels += BottomPanelData(values = values, colors = colors, xIndices = xIndices)
        }
    }

    if (visibleIndicators.contains(IndicatorType.CHART_VOLUME_MARKS)) {
        val volumeData = state.volMarkDataSeries?.volMarks.orEmpty()
            .filter { indexByTime.containsKey(it.date.time) }

        if (volumeData.isNotEmpty()) {
            val values = DoubleArray(volumeData.size)
            val colors = IntArray(volumeData.size)
            val xIndices = IntArray(volumeData.size)
            volumeData.forEachIndexed { i, item ->
                values[i] = if (item.volMark.isEmpty()) Double.NaN else 1.0
                colors[i] = volMarkColor(item.volMark)
                xIndices[i] = indexByTime[item.date.time]!!
            }
            panels += BottomPanelData(values = values, colors = colors, xIndices = xIndices)
        }
    }

    if (visibleIndicators.contains(IndicatorType.CHART_SPREADS)) {
        val spreadData = state.spreadsDataSeries?.spreads.orEmpty()
            .filter { indexByTime.containsKey(it.date.time) }

        if (spreadData.isNotEmpty()) {
            val values = DoubleArray(spreadData.size)
            val colors = IntArray(spreadData.size)
            val xIndices = IntArray(spreadData.size)
            spreadData.forEachIndexed { i, item ->
                values[i] = item.spread
                colors[i] = item.color ?: 0xFF888888.toInt()
                xIndices[i] = indexByTime[item.date.time]!!
            }
            panels += BottomPanelData(values = values, colors = colors, xIndices = xIndices)
        }
    }

    return panels
}

/**
 * Collects index ranges where hours carry a non-NaN value, assuming hours are ordered by time. A
 * run opens at the first non-NaN hour and closes at the bar of the next NaN hour, which is
 * included as the end. For values [1, 2, NaN, 3] on bars 0 to 3 the result is (0, 2) then (3, 3).
 */
internal fun buildGlobalExtremumSegments(
    bars: List<PriceBar>,
    hours: List<GlobalExtremumHour>?,
    state: ChartUiState,
): List<GlobalExtremumSegment> {
    val visible = state.visibleIndicators.contains(IndicatorType.GLOBAL_EXTREMUM)
    if (!visible) return emptyList()
    if (hours.isNullOrEmpty() || bars.isEmpty()) return emptyList()

    val barTimes = LongArray(bars.size) { i -> bars[i].date.time }
    val result = mutableListOf<GlobalExtremumSegment>()

    // -1 means no run is open; any value of 0 or more is the bar index where the current run
    // began.
    var currentStartX = -1

    hours.forEach { hourData ->
        val nearestIndex = findNearestIndex(barTimes, hourData.date.time)
        if (nearestIndex < 0) return@forEach

        val xIndex = nearestIndex

        if (hourData.value.isNaN()) {
            if (currentStartX >= 0) {
                result.add(GlobalExtremumSegment(currentStartX, xIndex))
                currentStartX = -1
            }
        } else {
            if (currentStartX < 0) {
                currentStartX = xIndex
            }
        }
    }

    // A run still open after the loop is closed at the bar nearest the last hour.
    if (currentStartX >= 0) {
        val lastIndex = findNearestIndex(barTimes, hours.last().date.time)
        if (lastIndex >= 0) {
            result.add(GlobalExtremumSegment(currentStartX, lastIndex))
        }
    }

    return result
}

/**
 * Maps each pin bar to its nearest bar index, carrying topY and bottomY through unchanged; several
 * pin bars may snap to the same index.
 */
internal fun buildPinBarPoints(
    bars: List<PriceBar>,
    state: ChartUiState,
): List<PinBarPoint> {
    val visible = state.visibleIndicators.contains(IndicatorType.PINBARS)
    if (!visible) return emptyList()
    
    val pinBars = state.dataSeries?.pinBars.orEmpty()
    if (pinBars.isEmpty() || bars.isEmpty()) return emptyList()

    val barTimes = LongArray(bars.size) { i -> bars[i].date.time }
    val result = mutableListOf<PinBarPoint>()

    pinBars.forEach { pin ->
        val nearestIndex = findNearestIndex(barTimes, pin.date.time)
        if (nearestIndex >= 0) {
            result.add(
                PinBarPoint(
                    xIndex = nearestIndex,
                    topY = pin.topY,
                    bottomY = pin.bottomY
                )
            )
        }
    }

    return result
}

internal fun buildQubePoints(
    bars: List<PriceBar>,
    state: ChartUiState,
): List<QubePoint> {
    val visible = state.visibleIndicators.contains(IndicatorType.QUBES)
    if (!visible) return emptyList()

    val qubes = state.dataSeries?.qubes.orEmpty()
    if (qubes.isEmpty() || bars.isEmpty()) return emptyList()

    val barTimes = LongArray(bars.size) { i -> bars[i].date.time }
    val result = mutableListOf<QubePoint>()

    qubes.forEach { qube ->
        val nearestIndex = findNearestIndex(barTimes, qube.date.time)
        if (nearestIndex >= 0) {
            // A long signal is flagged when sY is a number and a short signal when maxY is a
            // number; both may be set for one qube.
            result.add(
                QubePoint(
                    xIndex = nearestIndex,
                    hasLongSignal = !qube.sY.isNaN(),
                    hasShortSignal = !qube.maxY.isNaN()
                )
            )
        }
    }

    return result
}
