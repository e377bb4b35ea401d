/*
 * Drives a chapter screen: a chapter request starts a collection of that chapter's chart
 * snapshots, and each snapshot list triggers a parallel load of cached price bars and indicator
 * output that becomes per-chart UI states in one state object. A collector started in init tracks
 * which chart ids the cache reports as ready. It reloads chart data when a snapshot of the open
 * chapter is ready but has no bars yet. Saving writes an optional snapshot and the chapter, then
 * signals a progress change and asks the page cache to load the chapter's pages again. Two job
 * fields keep only the latest chapter collection and the latest chart load running.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.mappers.buildChartUiState
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.impl.data.ChartExampleDataCache
import com.callevik.course.impl.data.network.EducationProgressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

private val logger = Logger.withTag("ChapterViewModel")

/**
 * The initial state has chart loading set to true, so the screen shows loading until the first
 * snapshot list arrives.
 */
class ChapterViewModel(
    private val guidebookRepository: GuidebookRepository,
    private val chartExampleDataCache: ChartExampleDataCache,
    private val educationProgressRepository: EducationProgressRepository,
    private val cardPagesCache: CardPagesCache,
) : BaseViewModel2<ChapterViewModel.ChapterAction, ChapterViewModel.ChapterState>(
    ChapterState(
        chartSnapshots = emptyList(),
        cachedPriceBars = emptyMap(),
        chartStates = emptyMap(),
        isChartDataLoading = true,
        readyChartIds = emptySet(),
    )
) {

    // Holds the collector started by the latest GetChapterById, so the next request can cancel it.
    private var chapterJob: Job? = null
    // Holds the latest chart load; each new load cancels it, so an older run cannot publish over a
    // newer one.
    private var loadJob: Job? = null

    init {
        // Watch for async chart data cache updates
        viewModelScope.launch {
            // current is read before the update, so the check compares the new ids with the
            // snapshots and bars as they stood. For example, if snapshot "a" is open without bars
            // and the keys become {"a"}, the data is loaded again.
            chartExampleDataCache.cachedKeys.collectLatest { readyIds ->
                val current = stateFlow.value
                stateFlow.update { it.copy(readyChartIds = readyIds) }
                // Charts of the open chapter that became ready after it loaded are loaded now.
                if (current.chartSnapshots.any { it.id in readyIds && it.id !in current.cachedPriceBars }) {
                    // The whole snapshot list is reloaded, not only the ids that just became
                    // ready, and any load still running is cancelled.
                    loadCachedChartData(current.chartSnapshots)
                }
            }
        }
    }

    sealed interface ChapterAction {
        data class GetChapterById(val id: String) : ChapterAction
        data class SaveChapterChanges(val chapterWithLessons: ChapterWithLessonsModel, val snapshot: ChartSnapshot? = null) : ChapterAction
    }

    // Both maps are keyed by snapshot id. A snapshot can have bars but no chart state, because a
    // state is built only when its indicators also load.
    data class ChapterState(
        val chapter: ChapterWithLessonsModel? = null,
        val chartSnapshots: List<ChartSnapshot>,
        val cachedPriceBars: Map<String, List<com.callevik.chart.api.model.PriceBar>>,
        val chartStates: Map<String, ChartUiState>,
        val isChartDataLoading: Boolean,
        val readyChartIds: Set<String>,
    )

    override suspend fun handleAction(action: ChapterAction) {
        when (action) {
            is ChapterAction.GetChapterById -> {
                logger.d { "GetChapterById: '${action.id}'" }
                // handleAction returns right away, and the collection runs for the ViewModel's
                // lifetime. Each GetChapterById cancels the previous collector and starts a new one.
                chapterJob?.cancel()
                chapterJob = viewModelScope.launch(Dispatchers.IO) {
                    guidebookRepository.getChartSnapshots(action.id)
                        .collectLatest { snapshots ->
                            logger.d { "getChartSnapshots for '${action.id}': ${snapshots.size} snapshots, ids=${snapshots.map { it.id }}" }
                            // The flag is set only for a non-empty list, because an empty list
                            // starts no load that would later clear it.
                            stateFlow.update { it.copy(
                                chartSnapshots = snapshots,
                                isChartDataLoading = snapshots.isNotEmpty(),
                            ) }
                            if (snapshots.isNotEmpty()) {
                                loadCachedChartData(snapshots)
                            }
                        }
                }
            }
            is ChapterAction.SaveChapterChanges -> {
                logger.d { "SaveChapterChanges chapter='${action.chapterWithLessons.chapter.id}'" }
                // The snapshot is saved before the chapter update, and both finish before progress
                // listeners are notified.
                withContext(Dispatchers.IO) {
                    // A snapshot handed back from the chart gets its row under this chapter.
                    action.snapshot?.let { guidebookRepository.saveChartSnapshot(it.copy(chapterId = action.chapterWithLessons.chapter.id)) }
                    guidebookRepository.updateChapter(action.chapterWithLessons)
                }
                educationProgressRepository.notifyLessonProgressChanged()
                // The reader's pages are measured ahead of time: the saved chapter is measured again.
                cardPagesCache.loadPages(action.chapterWithLessons.chapter.id)
            }
        }
    }

    private fun loadCachedChartData(snapshots: List<ChartSnapshot>) {
        logger.d { "loadCachedChartData: ${snapshots.size} snapshots" }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val bars = mutableMapOf<String, List<com.callevik.chart.api.model.PriceBar>>()
            val states = mutableMapOf<String, ChartUiState>()

            // Under a supervisor, a failing child does not cancel its siblings through the parent.
            // Every child is awaited before the maps are published.
            supervisorScope {
                snapshots.map { snapshot ->
                    async(Dispatchers.Default) {
                        // The result is null when no entry matches the stored period. Null goes to
                        // the cache as is, and the chart state falls back to H1.
                        val period = ETrendBarPeriod.entries.firstOrNull { it.value == snapshot.period }
                        val priceBars = chartExampleDataCache.load(snapshot.id, snapshot.symbolName, period)
                            ?: run {
                                logger.w { "loadCachedChartData: NO bars for snapshot '${snapshot.id}' (exists=${chartExampleDataCache.isCached(snapshot.id)})" }
                                // A snapshot without bars is left out of both maps.
                                return@async
                            }
                        // The maps are filled from parallel coroutines
                        synchronized(bars) { bars[snapshot.id] = priceBars }
                        logger.d { "loadCachedChartData: bars OK for '${snapshot.id}' (${priceBars.size} bars)" }

                        val collectionOutput = chartExampleDataCache.loadIndicators(snapshot.id)
                            ?: run {
                                logger.w { "loadCachedChartData: NO indicators for snapshot '${snapshot.id}' (indicatorsExist=${chartExampleDataCache.exists(snapshot.id)})" }
                                // The bars already stored for this snapshot stay, but it gets no
                                // chart state.
                                return@async
                            }
                        logger.d { "loadCachedChartData: indicators OK for '${snapshot.id}'" }

                        val chartUiState = buildChartUiState(
                            basePrices = priceBars,
                            hourData = collectionOutput,
                            snapshot = snapshot,
                            period = period ?: ETrendBarPeriod.H1,
                        )
                        synchronized(states) { states[snapshot.id] = chartUiState }
                    }
                }.forEach { it.await() }
            }

            logger.d { "loadCachedChartData: done — cachedBars=${bars.size}, chartStates=${states.size}" }
            // If a newer call cancelled this load while the children ran, this throws, so the
            // stale maps are never written.
            ensureActive()
            // Both maps are replaced entirely, so charts from an earlier snapshot list drop out.
            stateFlow.update { current -> current.copy(
                cachedPriceBars = bars,
                chartStates = states,
                isChartDataLoading = false,
            ) }
        }
    }
}
