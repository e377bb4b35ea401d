package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.model.IvlMode

/**
 * Assembles a [ChartUiState] from the price bars, the [HourIndicatorData]
 * and the [ChartSnapshot] for the given [period].
 *
 *  - the IVL mode falls back to [IvlMode.FULL] when the snapshot carries
 *    no valid [IvlMode];
 *  - visible indicators are limited to those available for [period].
 */
internal fun buildChartUiState(
    basePrices: List<PriceBar>,
    hourData: HourIndicatorData,
    snapshot: ChartSnapshot,
    period: ETrendBarPeriod,
): ChartUiState {
    // Price bars keyed by date for the pin bar lookup
    val priceBars = basePrices.associateByTo(LinkedHashMap()) { it.date }

    // These mappers are fed the same basePrices, so each one yields its entries in bar order, one
    // per bar.
    val volume = mapHourVolumes(hourData.hours, basePrices)
    val volMarks = mapVolMarks(hourData.hours, basePrices)
    val spreads = mapSpreads(hourData.hours, basePrices)
    val levels = toLevelsUiBatches(hourData.levels, basePrices, snapshot.symbolName)
    val extremHours = toGlobalExtremumHours(snapshot.symbolName, hourData.hours)
    val atrData = hourData.hours.toAtrData()
    val pinBars = mapPinBars(hourData.hours, priceBars, snapshot.symbolName)
    val qubes = mapQubes(hourData.qubes, basePrices)
    val gridLines = getGridLines(ArrayList(basePrices.map { it.date }), period, false)

    // Minute marks with a BLACK or BLUE volume mark become volume-mark levels.
    // On M1 the raw timestamp is kept; higher timeframes floor it to the hour.
    val minuteVolumeMarkLevels = hourData.minuteMarks
        .filter { it.volMark.startsWith("BLACK") || it.volMark.startsWith("BLUE") }
        .mapNotNull { mm ->
            val bucketTs = if (period == ETrendBarPeriod.M1) mm.ts else (mm.ts / 3_600_000L) * 3_600_000L
            // Minute marks without a price are dropped. Bucketing uses 3_600_000 ms per hour, so
            // on a non-M1 period ts 5_400_000 becomes 3_600_000.
            val price = mm.price ?: return@mapNotNull null
            MinuteVolumeMarkLevel(bucketTs, price, mm.volMark)
        }

    // Indicators available per timeframe
    val availableIndicators = availableIndicatorsFor(period)

    // A blank value or one that matches no IvlMode name exactly (case-sensitive) leaves this null,
    // which later becomes FULL.
    val ivlMode = snapshot.ivlMode
        ?.takeIf { it.isNotEmpty() }
        ?.let { raw -> IvlMode.entries.firstOrNull { it.name == raw } }

    // Snapshot indicators the period does not offer are dropped; the saved order is kept.
    val visibleIndicators = snapshot.visibleIndicators.filter { it in availableIndicators }
    // Without a valid IVL mode, MINUTE_MARKS is put first. It is added outside the availability
    // filter, so it appears even on periods that do not list it.
    val resolvedVisibleIndicators = if (ivlMode != null) visibleIndicators else listOf(IndicatorType.MINUTE_MARKS) + visibleIndicators

    // extremHours.first feeds the maximum and extremHours.second the minimum.
    return ChartUiState(
        symbol = SymbolUIModel(symbolId = 0L, symbolName = snapshot.symbolName, description = null, currentPrice = null),
        ivlMode = ivlMode ?: IvlMode.FULL,
        dataSeries = ChartData(
            ohlc = basePrices,
            pinBars = pinBars,
            qubes = qubes,
            atr = atrData,
            vGridLines = gridLines,
        ),
        volumeDataSeries = ChartVolumeData(volume),
        volMarkDataSeries = ChartVolMarkData(volMarks),
        spreadsDataSeries = ChartSpreadsData(spreads),
        chartPeriod = period,
        levels = levels,
        minuteMarkLevels = minuteVolumeMarkLevels,
        topGlobalExtremumHours = extremHours.first,
        bottomGlobalExtremumHours = extremHours.second,
        visibleIndicators = resolvedVisibleIndicators,
        availableIndicators = availableIndicators,
    )
}

/**
 * Indicators available per timeframe.
 */
internal fun availableIndicatorsFor(period: ETrendBarPeriod): List<IndicatorType> =
    when (period) {
        // On M1 only these three indicators can be shown.
        ETrendBarPeriod.M1 -> listOf(
            IndicatorType.CHART_VOLUME,
            IndicatorType.CHART_VOLUME_MARKS,
            IndicatorType.MINUTE_MARKS,
        )
        // D1 offers levels and volume indicators only; every other period offers all entries.
        ETrendBarPeriod.D1 -> listOf(
            IndicatorType.LEVELS_RESISTANCE,
            IndicatorType.LEVELS_SUPPORT,
            IndicatorType.CHART_VOLUME,
            IndicatorType.CHART_VOLUME_MARKS,
        )
        else -> IndicatorType.entries
    }
