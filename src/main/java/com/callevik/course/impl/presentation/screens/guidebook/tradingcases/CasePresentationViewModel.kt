package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.QubeData
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.SymbolToUniqSymbol
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.model.LearnCase
import com.callevik.course.impl.data.TradingCaseDataCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CasePresentationViewModel(
    private val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    private val ohlcUseCase: GetOhlcUseCase,
    private val tradingCaseDataCache: TradingCaseDataCache
) : BaseViewModel2<ChartScreenAction, ChartUiState>(ChartUiState()) {

    var learnCase: LearnCase? = null
    var currentSymbol: String? = null
    var currentIndicators: HourIndicatorData? = null
    var initialized = false

    private val _loadingState = MutableStateFlow(CaseLoadingState())
    val loadingState: StateFlow<CaseLoadingState> = _loadingState.asStateFlow()

    private val _walkthroughState = MutableStateFlow(CaseWalkthroughState(emptyList()))
    val walkthroughState: StateFlow<CaseWalkthroughState> = _walkthroughState.asStateFlow()

    var walkthroughSteps = emptyList<CaseWalkthroughStep>()

    override suspend fun handleAction(action: ChartScreenAction) {
        // no-op
    }

    suspend fun loadRangeWithRetry(
        learnCase: LearnCase,
        dateFrom: Long,
        dateTo: Long
    ): Pair<List<QubeData>, HourIndicatorData>? {
        val cache = tradingCaseDataCache
        val cachedBars = cache.loadBars(learnCase.id, learnCase.symbolName, learnCase.chartPeriod)
        val cachedIndicators = cache.loadIndicators(learnCase.id)
        // A partial cache, such as bars without indicators or an empty bar list, falls through to
        // the backend.
        if (cachedBars != null && cachedBars.isNotEmpty() && cachedIndicators != null) {
            logger.d { "loadRangeWithRetry CACHE HIT id=${learnCase.id} bars=${cachedBars.size} hours=${cachedIndicators.hours.size}" }
            return cachedBars to cachedIndicators
        }

        logger.d { "loadRangeWithRetry CACHE MISS id=${learnCase.id} (cachedBars=${cachedBars?.size} cachedIndicators=${if (cachedIndicators == null) "null" else "ok"}) — fetching from backend" }

        val maxRetries = 4
        val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(learnCase.symbolName)
        logger.d { "loadRangeWithRetry uniqSymbol=$uniqSymbol for ${learnCase.symbolName}" }

        for (attempt in 0 until maxRetries) {
            try {
                logger.d { "loadRangeWithRetry attempt ${attempt + 1}/$maxRetries id=${learnCase.id} from=$dateFrom to=$dateTo" }

                // The return@coroutineScope inside the inline forEach ends the whole block with
                // the first acceptable result.
                val (bars, indicators) = coroutineScope<Pair<List<QubeData>?, HourIndicatorData?>> {
                    val isWeekly = learnCase.chartPeriod.equals("W1", ignoreCase = true)
                    val ohcRecovery = learnCase.segments
                        .firstOrNull { it.type == learnChartPeriodDtoTypeTemplate }
                        ?.data as? LearnChartPeriodData
                    val hourRecovery = learnCase.segments
                        .firstOrNull { it.type == learnHourTypeTemplate }
                        ?.data as? LearnHourData

                    val offsetIndicators = learnCase.segments
                        .firstOrNull { it.type == learnOffsetTimeIndicatorsTypeTemplate }
                        ?.data as? LearnOffsetTimeIndicatorsData

                    val validHours = offsetIndicators?.validHours ?: listOf(IndicatorType.HR8.hour.value)

                    val customSymbol = buildString {
                        if (isWeekly) append("w1|")
                        if (ohcRecovery?.patternType?.isNotBlank() == true) append("ohc:${ohcRecovery.patternType}|")
                        if (hourRecovery?.type?.isNotBlank() == true) append("hour:${hourRecovery.type}|")
                    }
                    // If any recovery data is available, use it directly; otherwise fall back to enum loop
                    val hasOhcRecovery = ohcRecovery?.patternType?.isNotBlank() == true
                    val hasHourRecovery = hourRecovery?.type?.isNotBlank() == true
                    // customSymbol is non-empty whenever the chart is weekly or either recovery
                    // value is present. In those cases only one HR8 request is made, and the type
                    // search is skipped.
                    val indicatorTypes = if (hasOhcRecovery || hasHourRecovery || customSymbol.isNotEmpty()) {
                        // Just do one request with whatever custom data we have
                        listOf(IndicatorType.HR8)
                    } else {
                        // No recovery data — try all indicator types to find available data
                        // Priority: exact matches first, then by realBarsPercent descending
                        val exactTypes = validHours.mapNotNull { hour ->
                            IndicatorType.entries.find { it != IndicatorType.HR8 && it.hour.name == "HR$hour" }
                        }
                        // The list has no repeats unless validHours repeats an hour, because
                        // remaining drops HR8 and every exact match.
                        val remaining = IndicatorType.entries
                            .filter { it != IndicatorType.HR8 && it !in exactTypes }
                            .sortedByDescending { it.realBarsPercent }
                        buildList {
                            add(IndicatorType.HR8) // explicit HR8 first (primary fallback)
                            addAll(exactTypes)
                            addAll(remaining)
                        }
                    }

                    indicatorTypes.forEach { indicatorType ->
                        logger.d { "Trying indicator ${indicatorType.rawValue} custom=$customSymbol" }
                        // The lowercased period "hour" or "h" uses the hourly endpoint, and every
                        // other period uses getOhc.
                        val result = when (learnCase.chartPeriod.lowercase()) {
                            "hour", "h" -> ohlcUseCase.getHourOhc(
                                symbols = listOf(uniqSymbol),
                                indicatorType = indicatorType,
                                skip = dateFrom,
                                take = dateTo,
                                customSymbol = customSymbol,
                                optionalParams = mapOf("calculateBuyDepth" to false)
                            )
                            else -> ohlcUseCase.getOhc(
                                symbols = listOf(uniqSymbol),
                                indicatorType = indicatorType,
                                skip = dateFrom,
                                take = dateTo,
                                customSymbol = customSymbol,
                                optionalParams = mapOf("calculateBuyDepth" to false)
                            )
                        }
                        // If the map lacks uniqSymbol, the first entry is used instead. An empty
                        // map gives no bars, and a failed call is logged and also gives no bars.
                        val loadedBars = result.map { maps ->
                            maps[uniqSymbol] ?: maps.values.firstOrNull().orEmpty()
                        }.getOrElse {
                            logger.w { "getOhc failed for ${indicatorType.rawValue}: ${it.message}" }
                            emptyList()
                        }

                        val isLast = indicatorType == indicatorTypes.last()
                        // A single bar is not accepted while other types remain, so the loop moves
                        // on to the next type. Only the last type in the list may return as few as
                        // one bar.
                        if (loadedBars.isNotEmpty() && (loadedBars.size > 1 || isLast)) {
                            val hasRecovery = hasOhcRecovery || hasHourRecovery
                            // In both branches the bars come from the first request, made without
                            // buy depth. Recovery cases always take indicators from the dedicated
                            // endpoint as HR8. Other cases repeat the OHLC request with buy depth
                            // and take indicatorData from it.
                            val loadedIndicators = if (hasRecovery) {
                                logger.d { "Recovery case — skipping buy depth, loading indicators separately" }
                                // For recovery cases, don't calculate buy depth — load from dedicated endpoint
                                runCatching {
                                    // getOrThrow turns a failed Result into an exception here, so
                                    // runCatching maps it to null.
                                    hourIndicatorsUseCase.getIndicators(
                                        symbol = uniqSymbol,
                                        indicatorType = IndicatorType.HR8,
                                        customSymbol = customSymbol
                                    ).getOrThrow()
                                }.getOrElse {
                                    logger.w { "GetHourIndicatorsUseCase failed for recovery: ${it.message}" }
                                    null
                                }
                            } else {
                                logger.d { "Auto mode — using ${indicatorType.rawValue} with buy depth rects" }
                                runCatching {
                                    when (learnCase.chartPeriod.lowercase()) {
                                        "hour", "h" -> ohlcUseCase.getHourOhc(
                                            symbols = listOf(uniqSymbol),
                                            indicatorType = indicatorType,
                                            skip = dateFrom,
                                            take = dateTo,
                                            customSymbol = customSymbol,
                                            optionalParams = mapOf("calculateBuyDepth" to true)
                                        )
                                        else -> ohlcUseCase.getOhc(
                                            symbols = listOf(uniqSymbol),
                                            indicatorType = indicatorType,
                                            skip = dateFrom,
                                            take = dateTo,
                                            customSymbol = customSymbol,
                                            optionalParams = mapOf("calculateBuyDepth" to true)
                                        )
                                    }.map { it[uniqSymbol] ?: it.values.firstOrNull() }.getOrNull()?.indicatorData
                                }.getOrNull()
                            }
                            logger.d { "Result: ${indicatorType.rawValue}: bars=${loadedBars.size} indicators=${loadedIndicators != null}" }
                            return@coroutineScope loadedBars to loadedIndicators
                        }
                    }
                    return@coroutineScope null to null
                }

                logger.d { "loadRangeWithRetry attempt ${attempt + 1} result id=${learnCase.id} bars=${bars?.size} indicators=${if (indicators != null) "hours=${indicators.hours.size}" else "null"}" }

                // Bars without indicators count as a failed attempt. The whole type search is then
                // repeated, and only a complete result is cached.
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
        // IllegalStateException, so the nullable return never yields null.
        error("Failed to load case ${learnCase.id} after $maxRetries attempts")
    }

    /** Merge two indicator datasets, deduplicating by unique keys */
    fun mergeIndicators(
        cumulative: HourIndicatorData?,
        addition: HourIndicatorData?
    ): HourIndicatorData {
        // If both inputs are null, a new HourIndicatorData is built with otherwise default
        // content.
        if (cumulative == null) return addition ?: HourIndicatorData(symbol = "")
        if (addition == null) return cumulative

        // Dedup levels by levelId — merge dayInfos from both
        val levelsMap = linkedMapOf<Int?, LevelWithDayInfo>()
        cumulative.levels.forEach { levelsMap[it.levelMetadata.levelId] = it }
        addition.levels.forEach { level ->
            val existing = levelsMap[level.levelMetadata.levelId]
            // On a matching id, the metadata comes from addition. dayInfos keep cumulative's entry
            // first when a dayInfoId repeats.
            levelsMap[level.levelMetadata.levelId] = if (existing != null) {
                LevelWithDayInfo(
                    levelMetadata = level.levelMetadata,
                    dayInfos = (existing.dayInfos + level.dayInfos).distinctBy { it.dayInfoId }
                )
            } else level
        }

        // addition is listed first, so its entry wins on a repeated timestamp. For example,
        // cumulative hours ts [1,2] and addition ts [2,3] give [1, 2 from addition, 3].
        return HourIndicatorData(
            symbol = cumulative.symbol,
            levels = levelsMap.values.toList(),
            hours = (addition.hours + cumulative.hours).distinctBy { it.ts }.sortedBy { it.ts },
            minuteMarks = (addition.minuteMarks + cumulative.minuteMarks).distinctBy { Pair(it.ts, it.volMark) }.sortedBy { it.ts },
            qubes = (addition.qubes + cumulative.qubes).distinctBy { it.timestamp }.sortedBy { it.timestamp }
        )
    }
}
