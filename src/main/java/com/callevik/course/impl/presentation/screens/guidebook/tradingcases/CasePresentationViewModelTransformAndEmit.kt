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
 * Computes the chart parts in parallel on Dispatchers.Default and publishes them in one state
 * update. If any await rethrows a failure, the state is left unchanged.
 */
internal suspend fun CoroutineScope.transformAndEmit(
    view: HourIndicatorData,
    bars: List<PriceBar>,
    case: LearnCase,
    vm: CasePresentationViewModel,
) {
    val volMarksDeferred = async(Dispatchers.Default) { chartVolMarkDataDeferred(view, bars) }
    val volumesDeferred = async(Dispatchers.Default) { chartVolumeDataDeferred(view, bars) }
    val spreadsDeferred = async(Dispatchers.Default) { chartSpreadsDataDeferred(view, bars) }
    val levelsDeferred = async(Dispatchers.Default) { chartLevelDataDeferred(view, bars, case) }
    val globalExtremumsDeferred = async(Dispatchers.Default) {
        globalExtremumsDeferred(view, case)
    }
    val atrDeferred = async(Dispatchers.Default) {
        barAtrDataDeferred(view)
    }

    // Timestamps are truncated to the start of their hour.
    val marks = view.minuteMarks.filter { it.volMark.contains("BLACK") || it.volMark.contains("BLUE") }
        .mapNotNull { it.price?.let { price -> MinuteVolumeMarkLevel(ts = it.ts / 3600_000 * 3600_000, price = price, markName = it.volMark) } }

    // Pin bars are matched to bars by date. associateBy keeps the last bar when dates repeat.
    val pinBarDataDeferred = mapPinBars(view.hours, bars.associateBy { it.date }, case.symbolName)
    val qubeViews = mapQubes(view.qubes, bars)

    val dates = bars.map { it.date }
    // ATR is needed to build ChartData, so it is awaited here. The other results keep running
    // during the synchronous mapping above.
    val zonesData = levelsDeferred.await()
    val barAtrData = atrDeferred.await()
    val definedGridLines = getGridLines(dates, case.chartPeriod, false)
    val chartData = ChartData(
        bars = bars,
        candlePinGraphData = pinBarDataDeferred,
        qubeGraphData = qubeViews,
        barAtrData = barAtrData,
        gridLines = definedGridLines,
    )

    // These are awaited only after ChartData is built, so their work overlaps with the mapping and
    // grid-line steps.
    val chartVolMarks = volMarksDeferred.await()
    val dayVolumes = volumesDeferred.await()
    val daySpreads = spreadsDeferred.await()
    val extremums = globalExtremumsDeferred.await()

    // A single copy assignment updates all chart fields together. Day volumes and vol marks fill
    // both the source and the display fields, and every indicator type starts shown.
    vm.stateFlow.value = vm.stateFlow.value.copy(
        chartSymbolData = SymbolUIModel(symbol = case.symbolName),
        sourceChartData = chartData,
        sourceDayVolData = ChartVolumeData(data = dayVolumes),
        sourceDayVolMarkData = ChartVolMarkData(data = chartVolMarks),
        dayVolSpreads = ChartSpreadsData(data = daySpreads),
        chartDataZones = zonesData,
        dayVolData = dayVolumes,
        dayVolMarkData = chartVolMarks,
        sourceEwsData = marks,
        higherHighs = extremums.first,
        lowerLows = extremums.second,
        showDayVol = IndicatorType.entries.toList(),
        showIndicators = IndicatorType.entries.toList(),
        requestBackDays = 1,
        chartLoadTriggerName = "Trading Case Load",
    )
}
