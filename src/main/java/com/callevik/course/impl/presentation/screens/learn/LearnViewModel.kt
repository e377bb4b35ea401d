/*
 * Loads one learning case and turns it into a chart. It fetches the case's candles and hour-level
 * indicator data, maps them into chart series (several of them in parallel), and publishes the
 * result twice: once into the inherited chart UI state and once as an append event on a replaying
 * flow. While it works, it steps `loadingProgress` up in the separate `state` flow.
 * `isPreviewChart` goes false and `loadedCase` is set only when every mapping has finished.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.lifecycle.viewModelScope
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.api.model.toPriceBars
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetMinuteIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel
import com.callevik.chart.core.mappers.getGridLines
import com.callevik.chart.core.mappers.mapHourVolumes
import com.callevik.chart.core.mappers.mapPinBars
import com.callevik.chart.core.mappers.mapQubes
import com.callevik.chart.core.mappers.mapSpreads
import com.callevik.chart.core.mappers.mapVolMarks
import com.callevik.chart.core.mappers.toAtrData
import com.callevik.chart.core.mappers.toGlobalExtremumHours
import com.callevik.chart.core.mappers.toLevelsUiBatches
import com.callevik.chart.core.util.SymbolToUniqSymbol
import com.callevik.chart.core.util.parseIsoTimestamp
import co.touchlab.kermit.Logger
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Log lines report milliseconds elapsed since `loadCase` took its start timestamp, so each one
 * shows the cumulative load time at that step.
 */
private val logger = Logger.withTag("LearnViewModel")

internal open class LearnViewModel(
    private val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    private val minuteIndicatorsUseCase: GetMinuteIndicatorsUseCase,
    private val ohlcUseCase: GetOhlcUseCase,
): BaseViewModel2<ChartScreenAction, ChartUiState>(ChartUiState()) {
    // `isPreviewChart` stays true and `loadedCase` stays null until a load runs to the end.
    // `loadingProgress` is a fraction between 0 and 1 that `loadCase` steps from 0.05 up to 0.9.
    data class LearnCaseState(
        val isPreviewChart: Boolean = true,
        val loadingProgress: Float = 0f,
        val loadedCase: LearnCase? = null
    )

    sealed class LearnRootAction

    // The value is replaced via `copy` from the background coroutine in `loadCase`, not only from
    // the main thread.
    val state = MutableStateFlow(LearnCaseState())

    // A replay of 6 keeps the last six events, so a collector that subscribes after the append
    // event was emitted still receives it.
    private val mutableEvents =
        MutableSharedFlow<ChartUpdateEvent>(
            replay = 6,
        )

    val events: SharedFlow<ChartUpdateEvent> = mutableEvents.asSharedFlow()

    override suspend fun handleAction(action: ChartScreenAction) {

    }

    @OptIn(ExperimentalTime::class)
    fun loadCase(case: LearnCase){
        // Progress is set on the caller's thread before the coroutine starts, so the UI can show
        // loading at once.
        state.value = state.value.copy(loadingProgress = 0.05f)
        viewModelScope.launch(Dispatchers.IO){
            val start = Clock.System.now().toEpochMilliseconds()
            // A failed OHLC load yields an empty list rather than an exception, so loading
            // continues with no candles.
            val priceBars = getPriceBarsForCase(case)
            logger.d { "pricebars load: ${Clock.System.now().toEpochMilliseconds() - start}" }
            state.value = state.value.copy(loadingProgress = 0.1f)
            // Only a NullPointerException is caught. `getHourIndicatorsForCase` raises one when
            // the result is a failure or `case.from` does not parse. Returning here leaves
            // progress at 0.1 and `isPreviewChart` true.
            val hourIndicators = try {
                getHourIndicatorsForCase(case)
            } catch (e: NullPointerException) {
                logger.e(e) { "hour indicators load failed" }
                return@launch
            }
            logger.d { "indicators load: ${Clock.System.now().toEpochMilliseconds() - start}" }
            state.value = state.value.copy(loadingProgress = 0.2f)
            // The map is keyed by bar date and keeps the order of `priceBars`. If two bars share a
            // date, the later bar replaces the earlier value but keeps the first one's position.
            val barsMap = priceBars.associateByTo(LinkedHashMap()) { it.date }

            // Inside `supervisorScope`, one failing `async` child does not cancel its siblings.
            // Its exception surfaces only at that child's `await`, which then ends the launch.
            supervisorScope {
                // The six `async` mappings run concurrently on Default. Meanwhile this coroutine
                // computes the minute marks, pin bars and qubes itself.
                val volMarksDeferred = async(Dispatchers.Default) {
                    mapVolMarks(
                        hours = hourIndicators.hours,
                        basePrices = priceBars
                    )
                }
                val volumeDeferred = async(Dispatchers.Default) {
                    mapHourVolumes(hourIndicators.hours, priceBars)
                }
                val spreadsDeferred = async(Dispatchers.Default) {
                    mapSpreads(
                        hours = hourIndicators.hours,
                        basePrices = priceBars
                    )
                }
                val levelsDeferred = async(Dispatchers.Default) {
                    toLevelsUiBatches(
                        dayWithLevels = hourIndicators.levels,
                        candles = priceBars,
                        symbol = case.symbolName
                    )
                }
                val extremumsDeferred = async(Dispatchers.Default) {
                    toGlobalExtremumHours(
                        case.symbolName, hourIndicators.hours
                    )
                }
                val atrDeferred = async(Dispatchers.Default) {
                    hourIndicators.hours.toAtrData()
                }

                val minuteMarks = hourIndicators.minuteMarks
                // Only marks whose `volMark` contains "BLACK" or "BLUE" are kept. Each is placed
                // at its hour by integer division, e.g. ts 7,250,000 gives `hourMillis` 7,200,000.
                val minuteVolMarkLevels = minuteMarks
                    .filter { mark ->
                        mark.volMark.contains("BLACK") || mark.volMark.contains("BLUE")
                    }
                    .mapNotNull { mark ->
                        // start of the hour the mark falls into
                        val hourMillis = (mark.ts / 3600000L) * 3600000L
                        // Marks without a price produce null here and are dropped by `mapNotNull`.
                        mark.price?.let {
                            MinuteVolumeMarkLevel(hourMillis, it, mark.volMark)
                        }
                    }

                logger.d { "minute marks load: ${Clock.System.now().toEpochMilliseconds() - start}" }

                // Pin bars look bars up by timestamp through `barsMap`, whereas qubes below
                // receive the plain list.
                val pinBars = mapPinBars(
                    pinBars = hourIndicators.hours,
                    barsByTs = barsMap,
                    symbol = case.symbolName
                )
                logger.d { "pinbars load: ${Clock.System.now().toEpochMilliseconds() - start}" }
                state.value = state.value.copy(loadingProgress = 0.3f)
                val qubes = mapQubes(
                    qubes = hourIndicators.qubes,
                    barsByTs = priceBars
                )
                state.value = state.value.copy(loadingProgress = 0.4f)
                // The awaits and progress steps are interleaved in a fixed order, so progress
                // follows this order rather than the order in which the jobs actually finish.
                val levels = levelsDeferred.await()
                state.value = state.value.copy(loadingProgress = 0.5f)
                val atrData = atrDeferred.await()
                state.value = state.value.copy(loadingProgress = 0.6f)
                // Vertical grid lines are built from the bar dates and the case's own period, with
                // `isChartMode` false.
                val gridLines = getGridLines(
                    candles = priceBars.mapTo(ArrayList()) { it.date },
                    period = case.chartPeriod,
                    isChartMode = false
                )

                // This one `ChartData` instance feeds both the state update and the append event.
                val chartData = ChartData(
                    ohlc = priceBars,
                    pinBars = pinBars,
                    qubes = qubes,
                    atr = atrData,
                    vGridLines = gridLines
                )
                val volMarks = volMarksDeferred.await()
                state.value = state.value.copy(loadingProgress = 0.7f)
                val volumes = volumeDeferred.await()

                state.value = state.value.copy(loadingProgress = 0.8f)

                val spreads = spreadsDeferred.await()
                state.value = state.value.copy(loadingProgress = 0.9f)
                // The extremums result is a pair: `first` holds the top hours and `second` the
                // bottom hours.
                val extremums = extremumsDeferred.await()
                logger.w { "Load time: ${Clock.System.now().toEpochMilliseconds() - start}" }
                // This flag flips before `updateState` runs, so observers of `state` may see the
                // preview end a moment before the chart series arrive.
                state.value = state.value.copy(isPreviewChart = false, loadedCase = case)
                updateState {
                    // The case supplies only a symbol name, so the id is 0 and description and
                    // price are null. Every `IndicatorType` is made both visible and available.
                    copy(
                        symbol = SymbolUIModel(
                            symbolId = 0,
                            symbolName = case.symbolName,
                            description = null,
                            currentPrice = null
                        ),
                        dataSeries = chartData,
                        volumeDataSeries = ChartVolumeData(volumes),
                        volMarkDataSeries = ChartVolMarkData(volMarks),
                        spreadsDataSeries = ChartSpreadsData(spreads),
                        levels = levels,
                        volumes = volumes,
                        volMarks = volMarks,
                        minuteMarkLevels = minuteVolMarkLevels,
                        topGlobalExtremumHours = extremums.first,
                        bottomGlobalExtremumHours = extremums.second,
                        visibleIndicators = IndicatorType.entries.toList(),
                        availableIndicators = IndicatorType.entries.toList(),
                    )
                }
                // The append event is emitted 500 ms after the state update. The replay buffer
                // keeps it for later collectors.
                delay(500)
                // The event repeats the series already put into state, with the period set to H1.
                mutableEvents.emit(ChartUpdateEvent.AppendUpdateEvent(
                    symbol = case.symbolName,
                    period = ETrendBarPeriod.H1,
                    chartData = chartData,
                    volumeData = ChartVolumeData(volumes),
                    volMarkData = ChartVolMarkData(volMarks),
                    spreadsData = ChartSpreadsData(spreads),
                    levels = levels,
                    minuteMarkLevels = minuteVolMarkLevels,
                    topGlobalExtremums = extremums.first,
                    bottomGlobalExtremums = extremums.second,
                ))
            }
        }
    }

    // A single `async` that is awaited at once, so this behaves as a sequential call on IO. An
    // unparsable `from` throws here, while `to` may be null. `onError` does nothing, and a failed
    // `Result` becomes an empty list.
    private suspend fun getPriceBarsForCase(case: LearnCase): List<PriceBar>{
        return withContext(Dispatchers.IO){
            val ohlcDeferred = async(Dispatchers.IO) {
                ohlcUseCase.loadOhlc(
                    startTime = parseIsoTimestamp(case.from)!!,
                    endTime = parseIsoTimestamp(case.to),
                    symbol = case.symbolName,
                    barPeriod = case.chartPeriod,
                    requestId = case.id,
                    onError = { }
                )
            }
            val ohlc = ohlcDeferred.await().getOrNull()
            (ohlc ?: listOf())
        }
    }

    // Unlike the OHLC request, this one passes the symbol through `SymbolToUniqSymbol` first.
    // `onError` is ignored, and the outcome is decided by the `Result`.
    private suspend fun getHourIndicatorsForCase(case: LearnCase): HourIndicatorData{
        return withContext(Dispatchers.IO){
            val hourIndicatorsDeferred = async(Dispatchers.IO) {
                hourIndicatorsUseCase.loadHourIndicators(
                    startTime = parseIsoTimestamp(case.from)!!,
                    endTime = parseIsoTimestamp(case.to),
                    symbol = SymbolToUniqSymbol.toUniqSymbol(case.symbolName),
                    requestId = case.id,
                    onError = { }
                )
            }
            // A failed or null result throws a NullPointerException here, which is the case
            // `loadCase` catches.
            hourIndicatorsDeferred.await().getOrNull()!!

        }
    }
}
