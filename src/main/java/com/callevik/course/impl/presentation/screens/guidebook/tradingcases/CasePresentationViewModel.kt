/*
 * Loads a trading case's price bars and hour indicators for a time range, preferring a local cache
 * and otherwise calling two backend use cases up to four times, writing a successful fetch back to
 * the cache. mergeIndicators combines indicator datasets from separate loads into one
 * deduplicated, time-sorted dataset. Chart state lives in the base class and is changed here only
 * by appending user drawings; screen actions are ignored. Loading and walkthrough progress are
 * published as read-only state flows over internal mutable flows.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.PriceBar
import co.touchlab.kermit.Logger
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.SymbolToUniqSymbol
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.model.LearnCase
import com.callevik.course.impl.data.TradingCaseDataCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal val logger = Logger.withTag("CasePresentationViewModel")

class CasePresentationViewModel(
    internal val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    internal val ohlcUseCase: GetOhlcUseCase,
    private val tradingCaseDataCache: TradingCaseDataCache
) : BaseViewModel2<ChartScreenAction, ChartUiState>(ChartUiState()) {

    var learnCase: LearnCase? = null
    var currentSymbol: String? = null
    var currentIndicators: HourIndicatorData? = null
    var initialized = false

    // Internal mutable source; collectors outside the module see only the read-only loadingState
    // view.
    internal val mutableLoadingState = MutableStateFlow(CaseLoadingState())
    val loadingState: StateFlow<CaseLoadingState> = mutableLoadingState.asStateFlow()

    internal val mutableWalkthroughState = MutableStateFlow(CaseWalkthroughState(emptyList()))
    internal val walkthroughState: StateFlow<CaseWalkthroughState> = mutableWalkthroughState.asStateFlow()

    var walkthroughSteps = emptyList<PriceBar>()

    override suspend fun handleAction(action: ChartScreenAction) {
        // no-op
    }

    /** A drawing the user made on an interactive beat joins the chart's drawings. */
    fun onDrawingCreated(drawing: ChartDrawing) {
        updateState { copy(drawings = drawings + drawing) }
    }

    suspend fun loadRangeWithRetry(
        learnCase: LearnCase,
        dateFrom: Long,
        dateTo: Long
    ): Pair<List<PriceBar>, HourIndicatorData> {
        val cache = tradingCaseDataCache
        // A cache hit needs non-empty bars and non-null indicators together; an empty cached bar
        // list counts as a miss and triggers a fetch.
        val cachedBars = cache.load(learnCase.id, learnCase.symbolName, learnCase.chartPeriod)
        val cachedIndicators = cache.loadIndicators(learnCase.id)
        if (cachedBars != null && cachedBars.isNotEmpty() && cachedIndicators != null) {
            logger.d { "loadRangeWithRetry CACHE HIT id=${learnCase.id} bars=${cachedBars.size} hours=${cachedIndicators.hours.size}" }
            return cachedBars to cachedIndicators
        }

        logger.d { "loadRangeWithRetry CACHE MISS id=${learnCase.id} (cachedBars=${cachedBars?.size} cachedIndicators=${if (cachedIndicators == null) "null" else "ok"}) — fetching from backend" }

        val maxRetries = 4
        // Converted once, before the loop, so every attempt requests the same symbol.
        val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(learnCase.symbolName)
        logger.d { "loadRangeWithRetry uniqSymbol=$uniqSymbol for ${learnCase.symbolName}" }

        for (attempt in 0 until maxRetries) {
            try {
                logger.d { "loadRangeWithRetry attempt ${attempt + 1}/$maxRetries id=${learnCase.id} from=$dateFrom to=$dateTo" }

                // Bars and hour indicators of the range, loaded in parallel.
                val (bars, indicators) = loadBarsAndIndicators(dateFrom, dateTo, learnCase, uniqSymbol)

                logger.d { "loadRangeWithRetry attempt ${attempt + 1} result id=${learnCase.id} bars=${bars?.size} indicators=${if (indicators != null) "hours=${indicators.hours.size}" else "null"}" }

                // Null bars, an empty bar list or null indicators all count as a failed attempt,
                // and the loop moves on without saving anything.
                if (bars != null && bars.isNotEmpty() && indicators != null) {
                    cache.saveBars(learnCase.id, bars)
                    cache.saveIndicators(learnCase.id, indicators)
                    return bars to indicators
                }

                logger.w { "Empty response for ${learnCase.id} attempt ${attempt + 1}/$maxRetries bars=${bars?.size} indicators=${indicators != null}" }
            } catch (e: CancellationException) {
                throw e // Never swallow cancellation
            } catch (e: Exception) {
                logger.e(e) { "Error loading ${learnCase.id} attempt ${attempt + 1}/$maxRetries" }
            }
        }

        // Attempts run back to back with no delay. After four failures this throws
        // IllegalStateException rather than returning.
        error("Failed to load case ${learnCase.id} after $maxRetries attempts")
    }

    /** Merge two indicator datasets, deduplicating by unique keys */
    fun mergeIndicators(
        cumulative: HourIndicatorData?,
        addition: HourIndicatorData?
    ): HourIndicatorData {
        // If both inputs are null, a new dataset built from only an empty symbol is returned.
        if (cumulative == null) return addition ?: HourIndicatorData(symbol = "")
        if (addition == null) return cumulative

        // Dedup levels by levelId — merge dayInfos from both
        val levelsMap = linkedMapOf<Int?, LevelWithDayInfo>()
        cumulative.levels.forEach { levelsMap[it.levelMetadata.levelId] = it }
        addition.levels.forEach { level ->
            val existing = levelsMap[level.levelMetadata.levelId]
            // On a shared levelId the addition's metadata wins, while existing dayInfos come
            // first, so distinctBy keeps the cumulative copy: ids [1,2] plus [2,3] give [1,2,3],
            // with 2 taken from cumulative.
            levelsMap[level.levelMetadata.levelId] = if (existing != null) {
                LevelWithDayInfo(
                    levelMetadata = level.levelMetadata,
                    dayInfos = (existing.dayInfos + level.dayInfos).distinctBy { it.dayInfoId }
                )
            } else level
        }

        // The symbol comes from cumulative. Here addition is listed first, so on a duplicate
        // timestamp the addition's entry is kept before sorting: hours at ts [10,20] merged with
        // additions at [20,30] yield [10,20,30], with 20 from addition. Minute marks count as
        // duplicates only when both ts and volMark match.
        return HourIndicatorData(
            symbol = cumulative.symbol,
            levels = levelsMap.values.toList(),
            hours = (addition.hours + cumulative.hours).distinctBy { it.ts }.sortedBy { it.ts },
            minuteMarks = (addition.minuteMarks + cumulative.minuteMarks).distinctBy { Pair(it.ts, it.volMark) }.sortedBy { it.ts },
            qubes = (addition.qubes + cumulative.qubes).distinctBy { it.timestamp }.sortedBy { it.timestamp }
        )
    }
}
