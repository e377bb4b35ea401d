/*
 * Builds the whole chart state for a trading case from hourly indicator data and price bars, then
 * writes it into the view model's state flow in a single copy. Six series (vol marks, volumes,
 * spreads, levels, global extremums and ATR) are started at once on Dispatchers.Default through
 * helpers of the same names. Minute mark levels, pin bars, qubes and grid lines are computed on
 * the calling coroutine while those jobs run. The function suspends until all six jobs have been
 * awaited and only then assigns the new state.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel
import com.callevik.chart.core.mappers.getGridLines
import com.callevik.chart.core.mappers.mapPinBars
import com.callevik.chart.core.mappers.mapQubes
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Must be called on a scope that can start child coroutines, and each helper reads only the
 * arguments given to it.
 */
internal suspend fun CoroutineScope.transformAndEmit(
    view: HourIndicatorData,
    bars: List<PriceBar>,
    case: LearnCase,
    vm: CasePresentationViewModel,
) {
    // Each async starts at once, so these six jobs overlap with the synchronous mapping below and
    // are only waited for at the await calls.
    val volMarksDeferred = async(Dispatchers.Default) { volMarksDeferred(view, bars) }
    val volumesDeferred = async(Dispatchers.Default) { volumesDeferred(view, bars) }
    val spreadsDeferred = async(Dispatchers.Default) { spreadsDeferred(view, bars) }
    val levelsDeferred = async(Dispatchers.Default) { levelsDeferred(view, bars, case) }
    val globalExtremumsDeferred = async(Dispatchers.Default) {
        globalExtremumsDeferred(view, case)
    }
    val atrDeferred = async(Dispatchers.Default) {
        atrDeferred(view)
    }

    // Timestamps are truncated to the start of their hour.
    val marks = view.minuteMarks.filter { it.volMark.contains("BLACK") || it.volMark.contains("BLUE") }
        .mapNotNull { it.price?.let { price -> MinuteVolumeMarkLevel(startTime = it.ts / 3600_000 * 3600_000, price = price, volMark = it.volMark) } }

    // Bars are keyed by date in their original order, and if two bars share a date the later bar
    // replaces the earlier one.
    val pinBarDataDeferred = mapPinBars(view.hours, bars.associateByTo(LinkedHashMap()) { it.date }, case.symbolName)
    val qubeViews = mapQubes(view.qubes, bars)

    // Dates stay in bar order so that the vertical grid lines follow the chart's x-axis.
    val dates = bars.mapTo(ArrayList()) { it.date }
    val zonesData = levelsDeferred.await()
    // ATR has to be ready before ChartData is built, and the other four results are awaited only
    // after it.
    val barAtrData = atrDeferred.await()
    val definedGridLines = getGridLines(dates, case.chartPeriod, false)
    val chartData = ChartData(
        ohlc = bars,
        pinBars = pinBarDataDeferred,
        qubes = qubeViews,
        atr = barAtrData,
        vGridLines = definedGridLines,
    )

    val chartVolMarks = volMarksDeferred.await()
    val dayVolumes = volumesDeferred.await()
    val daySpreads = spreadsDeferred.await()
    val extremums = globalExtremumsDeferred.await()

    // Nullable results are wrapped with orEmpty for the chart series, while volumes and volMarks
    // keep the raw values. The pair from extremums gives top hours first and bottom hours second,
    // and every indicator type is marked both visible and available.
    vm.stateFlow.value = vm.stateFlow.value.copy(
        symbol = SymbolUIModel(symbolId = 0, symbolName = case.symbolName, description = null, currentPrice = null),
        dataSeries = chartData,
        volumeDataSeries = ChartVolumeData(dayVolumes.orEmpty()),
        volMarkDataSeries = ChartVolMarkData(chartVolMarks.orEmpty()),
        spreadsDataSeries = ChartSpreadsData(daySpreads.orEmpty()),
        levels = zonesData,
        volumes = dayVolumes,
        volMarks = chartVolMarks,
        minuteMarkLevels = marks,
        topGlobalExtremumHours = extremums.first,
        bottomGlobalExtremumHours = extremums.second,
        visibleIndicators = IndicatorType.entries.toList(),
        availableIndicators = IndicatorType.entries.toList(),
        lastEventCode = 1,
        lastEventName = "Trading Case Load",
    )
}
