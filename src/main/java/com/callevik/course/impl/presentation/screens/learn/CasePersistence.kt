/*
 * Stores the built-in learn cases when constructed and, on request, loads chart data for one fixed
 * case: hour-period price bars, hour indicators, and minute indicators paired with one-minute bar
 * timestamps. startLoading runs under a mutex, reads the case's downsamples from the repository,
 * then calls the three loaders in turn and keeps their Deferred results in fields. Each loader
 * wraps its work in coroutineScope, which returns only after its async child ends, so the loads
 * run one after another and each Deferred is already complete when stored. Progress is shared
 * state: each loader adds 20 when it finishes, and startLoading then sets it to 60.
 */
package com.callevik.course.impl.presentation.screens.learn

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetMinuteIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.util.SymbolToUniqSymbol
import com.callevik.course.api.CasesPersistenceProvider
import com.callevik.course.api.CasesRepository
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CasePersistence(
    private val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    private val minuteIndicatorsUseCase: GetMinuteIndicatorsUseCase,
    private val ohlcUseCase: GetOhlcUseCase,
    private val repository: CasesRepository
) : CasesPersistenceProvider {

    /**
     * Held for the whole of startLoading, so a second call waits until the first has replaced all
     * three Deferred fields and set progress.
     */
    private val cacheMutex = Mutex()

    /**
     * Null until startLoading assigns it, and replaced on each later call.
     */
    private var priceBarsDeferred: Deferred<List<PriceBar>>? = null
    private var hourIndicatorsDeferred: Deferred<HourIndicatorData>? = null
    private var minuteIndicatorsDeferred: Deferred<Any>? = null

    /**
     * Moves in steps of 20: 0 at start, then 20, 40 and 60 as the three loads finish in order,
     * then set to exactly 60; a second startLoading would climb to 80, 100 and 120 before being
     * reset to 60.
     */
    private val mutableProgress = MutableStateFlow(0f)
    override val progress: StateFlow<Float> = mutableProgress.asStateFlow()

    // The app creates this provider at start; the built-in learn cases are stored then, off the
    // caller's thread, for the Learn chart and the Cases pager to read.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Runs on the IO scope apart from startLoading; nothing here makes the save finish before
        // startLoading reads downsamples from the same repository.
        scope.launch { repository.saveCases(LearnCases.cases) }
    }

    override suspend fun startLoading() {
        cacheMutex.withLock {
            val learnCase = LearnCases.eushLearnCase
            // Fetched before any loader starts, because the price and hour-indicator loaders both
            // need it; the minute loader uses a fixed one-minute period instead.
            val downsamples = repository.getDownsamples(learnCase)
            priceBarsDeferred = getPriceBarsForCase(learnCase, downsamples)
            hourIndicatorsDeferred = getHourIndicatorsForCase(learnCase, downsamples)
            minuteIndicatorsDeferred = getMinuteIndicatorsForCase(learnCase)
            mutableProgress.value = 60f
        }
    }

    // Results of the loaded data, filled by cacheData
    private var cachedHourOhlc: List<PriceBar>? = null
    private var cachedHourIndicators: HourIndicatorData? = null
    private var cachedMinuteIndicators: Any? = null

    private suspend fun cacheData() {
        // Wait for all data loading to complete
        val priceBars = priceBarsDeferred?.await() ?: emptyList()
        val hourIndicators = hourIndicatorsDeferred?.await()
        val minuteResult = minuteIndicatorsDeferred?.await()
        // Cache the results
        cachedHourOhlc = priceBars
        cachedHourIndicators = hourIndicators
        cachedMinuteIndicators = minuteResult
    }

    private suspend fun getPriceBarsForCase(
        learnCase: LearnCase,
        downsamples: LearnCase.TimeDownsamples
    ): Deferred<List<PriceBar>> = coroutineScope {
        async(Dispatchers.IO) {
            try {
                // Passes the raw symbol name and the case's hour downsample as the bar period;
                // getOrThrow turns a failed load into an exception, which the catch maps to an
                // empty list.
                ohlcUseCase.loadOhlc(
                    startTime = learnCase.chartFromTs,
                    endTime = learnCase.chartToTs,
                    symbol = learnCase.symbolName,
                    barPeriod = downsamples.hour,
                    requestId = learnCase.id,
                    onError = {}
                ).getOrThrow()
            } catch (_: Exception) {
                emptyList()
            } finally {
                // In finally, so progress rises by 20 whether the load succeeds, fails or is
                // cancelled.
                mutableProgress.update { it + 20f }
            }
        }
    }

    private suspend fun getHourIndicatorsForCase(
        learnCase: LearnCase,
        downsamples: LearnCase.TimeDownsamples
    ): Deferred<HourIndicatorData> = coroutineScope {
        async(Dispatchers.IO) {
            // There is no catch here, so a failed load escapes the async, makes coroutineScope
            // rethrow, and ends startLoading with that exception after withLock releases the
            // mutex; the finally still adds its 20.
            try {
                // The symbol goes through SymbolToUniqSymbol here, while both price loads pass
                // symbolName as is.
                hourIndicatorsUseCase.loadHourIndicators(
                    startTime = learnCase.chartFromTs,
                    endTime = learnCase.chartToTs,
                    symbol = SymbolToUniqSymbol.toUniqSymbol(learnCase.symbolName),
                    requestId = learnCase.id,
                    onError = {}
                ).getOrThrow()
            } finally {
                mutableProgress.update { it + 20f }
            }
        }
    }

    private suspend fun getMinuteIndicatorsForCase(learnCase: LearnCase): Deferred<Any> = coroutineScope {
        async(Dispatchers.IO) {
            try {
                // Only each one-minute bar's date.time is kept; for example, three bars give a
                // list of three timestamps.
                val prices = ohlcUseCase.loadOhlc(
                    startTime = learnCase.chartFromTs,
                    endTime = learnCase.chartToTs,
                    symbol = learnCase.symbolName,
                    barPeriod = ETrendBarPeriod.M1, // 1 minute timeframe
                    requestId = learnCase.id,
                    onError = {}
                ).getOrThrow().map { it.date.time }

                // Uses the same time range and request id as the price load above, with volMarks
                // left null.
                val indicators = minuteIndicatorsUseCase.loadMinuteIndicators(
                    startTime = learnCase.chartFromTs,
                    endTime = learnCase.chartToTs,
                    symbol = SymbolToUniqSymbol.toUniqSymbol(learnCase.symbolName),
                    volMarks = null,
                    requestId = learnCase.id,
                    onError = {}
                ).getOrThrow()

                // The pair of timestamps and indicators is typed only as Any by the Deferred<Any>
                // return.
                Pair(prices, indicators)
            } catch (_: Exception) {
                // A failure in either load gives an empty list and an empty map, so a successful
                // price load is dropped when the indicator load fails.
                Pair(emptyList<Any>(), emptyMap<Any, Any>())
            } finally {
                mutableProgress.update { it + 20f }
            }
        }
    }
}
