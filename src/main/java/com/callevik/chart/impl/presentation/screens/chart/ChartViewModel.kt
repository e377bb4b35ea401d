package com.callevik.chart.impl.presentation.screens.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.callevik.chart.api.ChartPersistenceProvider
import com.callevik.chart.api.ChartStyleProvider
import com.callevik.chart.api.ConnectivityProvider
import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.RequestLeg
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.api.model.nativeSymbols
import com.callevik.chart.api.usecase.SubscribeForLiveDataUseCase
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.history.ChartDataLoader
import com.callevik.chart.core.history.ChartHistoryRange
import com.callevik.chart.core.mappers.availableIndicatorsFor
import com.callevik.chart.core.mappers.buildChartUiState
import com.callevik.chart.core.model.ComposeStopLineData
import com.callevik.chart.core.model.StopLossWarningData
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.CalculationsHandler
import com.callevik.chart.impl.presentation.screens.chart.utils.pricePrecisionDigits
import kotlin.math.pow
import com.callevik.chart.core.model.InspectInfo
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.serialization.DrawingSerializer
import com.callevik.chart.impl.presentation.screens.chart.handlers.ChartLiveUpdatesFeed
import com.callevik.chart.impl.presentation.screens.chart.handlers.PeriodProcessorFactory
import com.callevik.core.preferences.AppPreferencesProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.random.Random
import java.util.Date

/**
 * View model of the chart screen: holds [ChartUiState] and applies each [ChartScreenAction] sent
 * by the screen. Drawings are kept per symbol in [persistenceProvider] (key = symbol name, value =
 * [DrawingSerializer] JSON); the visible indicators are kept there as its entries.
 */
class ChartViewModel internal constructor(
    internal val persistenceProvider: ChartPersistenceProvider,
    internal val connectivityProvider: ConnectivityProvider,
    internal val subscribeUseCase: SubscribeForLiveDataUseCase,
    internal val requestMetricsProvider: RequestMetricsProvider,
    internal val styleProvider: ChartStyleProvider,
    internal val repository: ChartDataLoader,
    internal val periodProcessors: PeriodProcessorFactory,
    liveUpdatesFeedFactory: ChartLiveUpdatesFeed.Factory,
    appPreferences: AppPreferencesProvider,
    internal val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    val uiState = MutableStateFlow(ChartUiState())

    val eventFlow = MutableSharedFlow<ChartUpdateEvent>(extraBufferCapacity = 64)
    val chartUpdateEvents: Flow<ChartUpdateEvent> get() = eventFlow
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    internal var chartUpdatesJob: Job? = null
    internal var historyReloadRequested = false
    /** Whether the edited TEXT drawing's words are being typed (the state's flag the editor reads). */
    internal var isTextEditing: Boolean
        get() = uiState.value.isTextEditing
        set(value) = uiState.update { it.copy(isTextEditing = value) }

    /** Earliest time the history reaches: scrolling back stops at it. */
    internal var minLoadedTs = 0L
    internal val random = Random(System.nanoTime())

    /** Live bars and indicators of the chart's symbol and period, sent to [eventFlow]. */
    internal val liveUpdatesFeed: ChartLiveUpdatesFeed =
        liveUpdatesFeedFactory.create(viewModelScope, eventFlow).also { feed ->
            feed.getCurrentState = {
                ChartLiveUpdatesFeed.ChartSubscriptionState(
                    currentSymbol(),
                    uiState.value.chartPeriod,
                    uiState.value.dataSeries,
                    uiState.value.volumeDataSeries,
                )
            }
        }

    /** One history page at a time: a scroll while one loads asks for nothing more. */
    private val historyLock = Mutex()

    // Chart switches the screen reads (set in the debug settings).
    val compactMode: Flow<Boolean> = appPreferences.showExtendedAtrAnalytics.asFlow
    val fpsEnabled: Flow<Boolean> = appPreferences.showChartFps.asFlow
    val darkMode: Flow<Boolean> = appPreferences.showChartSnapshot.asFlow
    val readOnlyMode: Flow<Boolean> = appPreferences.touchLevelInfo.asFlow

    /** The risk limit typed in the risk field, kept in the app's preferences. */
    private val riskLimit = appPreferences.riskLimit

    init {
        viewModelScope.launch {
            val limit = riskLimit.getValue()
            uiState.update { it.copy(stopLimitPreference = limit) }
        }
        viewModelScope.launch { subscribeToWebSocketState() }
        viewModelScope.launch { subscribeToConnectivityState() }
        viewModelScope.launch { subscribeToRefreshEvent() }
        viewModelScope.launch { refreshEvents.collect { refreshSeries() } }
    }

    /** Name of the symbol on the chart; empty until one is chosen. */
    val symbolName: String get() = uiState.value.symbol?.symbolName.orEmpty()

    fun currentSymbol(): String = symbolName

    fun load(snapshot: ChartSnapshot?, symbolId: Long, symbolName: String) {
        if (snapshot != null) {
            sendAction(ChartScreenAction.RequestSnapshotEdit(snapshot))
        } else {
            val id = uiState.value.symbol?.symbolId ?: symbolId
            val name = uiState.value.symbol?.symbolName ?: symbolName
            sendAction(ChartScreenAction.RequestInitialData(id, name))
        }
    }

    /** Asks the chart to reload; listeners of [refreshEvents] do the work. */
    fun refresh() {
        refreshEvents.tryEmit(Unit)
    }

    fun sendAction(action: ChartScreenAction) {
        logDebug("action: $action")
        when (action) {
            is ChartScreenAction.RequestInitialData -> {
                val symbol = nativeSymbols.firstOrNull { it.symbolId == action.symbolId }
                    ?: SymbolUIModel(action.symbolId, action.symbolName, null, null)
                showSymbol(symbol)
                uiState.update { it.copy(dateToScrollTs = action.dateToScroll) }
                loadChart(symbol.symbolName.orEmpty(), action.forcedFromTo ?: (null to null), action.dateToScroll)
            }
            // An edit opens the snapshot's symbol over the snapshot's stretch.
            is ChartScreenAction.RequestSnapshotEdit -> action.snapshot.let { s -> sendAction(ChartScreenAction.RequestInitialData(nativeSymbols.firstOrNull { it.symbolName == s.symbolName }?.symbolId ?: 0L, s.symbolName, s.fromTs to s.toTs)) }
            is ChartScreenAction.SymbolChoosed -> {
                val previous = symbolName
                showSymbol(action.symbol)
                if (symbolName != previous) loadChart(symbolName)
            }
            is ChartScreenAction.PeriodChoosed -> {
                val changed = action.period != uiState.value.chartPeriod
                uiState.update { state ->
                    val available = availableIndicatorsFor(action.period)
                    state.copy(
                        chartPeriod = action.period,
                        availableIndicators = available,
                        visibleIndicators = persistenceProvider.entries.filter { it in available },
                    )
                }
                if (changed && symbolName.isNotEmpty()) loadChart(symbolName)
            }
            is ChartScreenAction.LoadMoreHistory -> viewModelScope.launch { handleLoadMoreHistory(action) }
            ChartScreenAction.RefreshDay -> refresh()
            ChartScreenAction.CheckWebSocket ->
                if (symbolName.isNotEmpty()) viewModelScope.launch(backgroundDispatcher) { subscribeSymbolData() }
            is ChartScreenAction.IndicatorSelected -> toggleIndicator(action.indicatorType)
            ChartScreenAction.ToggleAllIndicators ->
                uiState.update { it.copy(isAllIndicatorsHidden = !it.isAllIndicatorsHidden) }
            is ChartScreenAction.IvlModeSelected -> uiState.update { it.copy(ivlMode = action.mode) }

            is ChartScreenAction.DrawingStartDraw ->
                uiState.update { it.copy(drawingDraftType = action.drawingType, editingDrawingId = null) }
            is ChartScreenAction.DrawingFinishDraw -> updateDrawings(
                uiState.value.drawings + action.drawing,
            ) { it.copy(drawingDraftType = null, drawingDraftId = null) }
            is ChartScreenAction.DrawingStartEdit ->
                uiState.update { it.copy(editingDrawingId = action.drawingId, isTextEditing = true) }
            is ChartScreenAction.DrawingSaveEdit -> updateDrawings(
                uiState.value.drawings.map { if (it.id == action.drawing.id) action.drawing else it },
            ) { if (action.isFinished) it.copy(editingDrawingId = null, isTextEditing = false) else it }
            is ChartScreenAction.DrawingDeleted -> updateDrawings(
                uiState.value.drawings.filterNot { it.id == action.drawingId },
            ) { if (it.editingDrawingId == action.drawingId) it.copy(editingDrawingId = null) else it }
            is ChartScreenAction.DrawingStyleChanged -> updateDrawings(
                uiState.value.drawings.map { if (it.id == action.drawingId) it.copy(style = action.style) else it },
            ) { it }

            is ChartScreenAction.SaveRiskLimit -> {
                uiState.update { it.copy(stopLimitPreference = action.value) }
                viewModelScope.launch { riskLimit.setValue(action.value) }
            }
            is ChartScreenAction.SaveCursorPosition -> uiState.update {
                it.copy(
                    cursorPosition = action.position as? Pair<*, *>,
                    cursorInspectInfo = action.inspectInfo as? InspectInfo,
                )
            }
            is ChartScreenAction.SaveCenterVisibleDate ->
                uiState.update { it.copy(centerRangeDate = Date(action.dateTs)) }
            ChartScreenAction.ClearDateToScroll -> uiState.update { it.copy(dateToScrollTs = null) }
            is ChartScreenAction.NavigateToDate -> uiState.update { it.copy(dateToScrollTs = action.dateTimeMs) }
            is ChartScreenAction.IsTakingSnapshot ->
                uiState.update { it.copy(isTakingSnapshot = action.isTakingSnapshot) }
            ChartScreenAction.ClearSnapshotPreview -> uiState.update { it.copy(snapshotPreviewChartState = null) }
            is ChartScreenAction.BuildSnapshotPreview -> viewModelScope.launch(backgroundDispatcher) {
                // The preview's indicators: the hour indicators of the snapshot's range.
                val snapshot = action.snapshot
                val hours = repository.loadHourIndicators(snapshot.fromTs, snapshot.toTs, snapshot.symbolName)
                    ?: return@launch
                uiState.update {
                    it.copy(snapshotPreviewChartState = buildChartUiState(action.priceBars, hours, snapshot, it.chartPeriod))
                }
            }
            is ChartScreenAction.AnnotateStopLine -> annotateStopLine(action)
            ChartScreenAction.DismissStopLine -> uiState.update { it.copy(composeStopLine = null) }
            ChartScreenAction.DismissComposeStopLossWarning ->
                uiState.update { it.copy(composeStopLossWarning = null) }
            is ChartScreenAction.SaveLog -> Logger.i { action.text }
            else -> Unit
        }
    }

    /**
     * Shows [symbol] from scratch: the live feed and the series of the previous symbol or period
     * are dropped, then the first page loads ([requestInitialsIfEmpty]).
     */
    fun loadChart(symbol: String, range: Pair<Long?, Long?> = null to null, trackingFromTime: Long? = null) {
        if (symbol.isEmpty()) return
        resetChartState()
        viewModelScope.launch { requestInitialsIfEmpty(symbol, true, range, trackingFromTime) }
    }

    /** Clears the loaded series and the live feed's buffer, keeping symbol, period and drawings. */
    internal fun resetChartState() {
        liveUpdatesFeed.reset()
        uiState.update {
            it.copy(
                dataSeries = null, volumeDataSeries = null, volMarkDataSeries = null, spreadsDataSeries = null,
                levels = null, volumes = null, volMarks = null, minuteMarkLevels = null,
                topGlobalExtremumHours = null, bottomGlobalExtremumHours = null,
                topDayExtremums = null, bottomDayExtremums = null, brokenLevelIds = emptyList<Any?>(),
                isScrolledToStart = false, isScrolledToEnd = false, chartLoadFailed = false, error = null,
            )
        }
    }

    /** Loads the chart of the current symbol again from its first page. */
    internal fun requestChartData() = loadChart(currentSymbol())

    /** Drops the scroll target, so the reloaded chart opens at its newest bar. */
    internal fun resetViewport() {
        uiState.update { it.copy(dateToScrollTs = null, centerRangeDate = null) }
    }

    /** Reloads the newest page of the current symbol into the shown series ([reset]: cleared first). */
    internal suspend fun loadHistory(reset: Boolean, fromTime: Long?) {
        loadBars(reset, fromTime to null, null, true, currentSymbol())
    }

    /** The newest page again, merged into what is shown (nothing is cleared). */
    internal suspend fun loadInitialSeries() {
        if (currentSymbol().isEmpty()) return
        loadBars(false, null to null, null, true, currentSymbol())
    }

    /**
     * Loads the first page of [symbol] for the chart's period: [range] when given, else the
     * period's initial window up to now. [cancelEarlierOps]: live events buffered meanwhile are
     * merged into the page.
     */
    internal suspend fun loadBars(
        reset: Boolean,
        range: Pair<Long?, Long?>,
        trackingFromTime: Long?,
        cancelEarlierOps: Boolean,
        symbol: String,
    ): Result<Unit> {
        if (reset) resetChartState()
        val period = uiState.value.chartPeriod
        val (from, to) = range.first?.let { it to range.second }
            ?: ChartHistoryRange.computeRequestRange(period, emptyList(), true, true, minLoadedTs)
        trackingFromTime?.let { ts -> uiState.update { it.copy(dateToScrollTs = ts) } }
        return historyLock.withLock { loadPage(symbol, period, from, to, cancelEarlierOps, false, true) }
    }

    /**
     * Loads the page before the oldest bar (or after the newest, [isForward]); nothing once the
     * chart is scrolled to that end or while another page loads.
     */
    internal suspend fun loadMorePriceSeries(isForward: Boolean) {
        if (!historyLock.tryLock()) return
        try {
            val state = uiState.value
            val bars = state.dataSeries?.ohlc.orEmpty()
            if (bars.isEmpty() || (if (isForward) state.isScrolledToEnd else state.isScrolledToStart)) return
            val (from, to) = ChartHistoryRange.computeRequestRange(state.chartPeriod, bars, false, !isForward, minLoadedTs)
            loadPage(currentSymbol(), state.chartPeriod, from, to, false, isForward, false)
        } finally {
            historyLock.unlock()
        }
    }

    /** Bars and indicators of one window, handed to the period's processor; the result merges in. */
    private suspend fun loadPage(
        symbol: String,
        period: ETrendBarPeriod,
        from: Long,
        to: Long?,
        cancelEarlierOps: Boolean,
        isForward: Boolean,
        isRefresh: Boolean,
    ): Result<Unit> {
        val requestId = requestMetricsProvider.buildRequestKey(symbol, from, to, setOf(RequestLeg.OHLC, RequestLeg.INDICATORS))
            ?: "$symbol-${random.nextInt()}"
        uiState.update { it.copy(isLoading = true) }
        try {
            val bars = loadMoreOhlc(this, from, to, symbol, requestId)
            if (bars == null) {
                onLoadError(IllegalStateException("No bars for $symbol $period"))
                return Result.failure(IllegalStateException("No bars"))
            }
            val indicators = loadMoreIndicators(period, this, from, to, symbol, requestId)
            return loadMorePriceSeriesResult(
                bars, cancelEarlierOps, symbol, period, indicators, to, isForward, isRefresh, requestId, to, from,
            ).onFailure { handleError(it as? Exception ?: Exception(it)) }
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
    }

    /** A failed page: an empty chart is marked failed (a reconnect loads it again). */
    internal fun onLoadError(e: Exception) {
        logDebug("load failed: ${e.message}")
        uiState.update { it.copy(error = e, chartLoadFailed = it.dataSeries?.ohlc.isNullOrEmpty()) }
    }

    internal fun handleError(e: Exception) {
        chartLogger.e(e) { "chart error" }
        uiState.update { it.copy(error = e) }
    }

    /** Puts [symbol] on the chart with the drawings kept for it. */
    private fun showSymbol(symbol: SymbolUIModel) {
        val drawings = symbol.symbolName
            ?.let { persistenceProvider.getValue(it) }
            ?.let { DrawingSerializer.fromJson(it) }
            .orEmpty()
        uiState.update { state ->
            val available = availableIndicatorsFor(state.chartPeriod)
            state.copy(
                symbol = symbol,
                drawings = drawings,
                editingDrawingId = null,
                drawingDraftType = null,
                availableIndicators = available,
                visibleIndicators = persistenceProvider.entries.filter { it in available },
            )
        }
    }

    /** Shows or hides [type]; only an indicator the period offers can be toggled. */
    private fun toggleIndicator(type: IndicatorType) {
        val state = uiState.value
        if (type !in state.availableIndicators) return
        val saved = persistenceProvider.entries
        val updated = if (type in saved) saved - type else saved + type
        persistenceProvider.saveAll(updated)
        uiState.update { it.copy(visibleIndicators = updated.filter { t -> t in it.availableIndicators }) }
    }

    /**
     * A stop line for a position taken at a level: the stop lies one stop value (the crosshair's
     * [CalculationsHandler.averageRangeStep] at the newest bar) below the level for a long,
     * above it for a short; its multiplier is the risk limit over that distance in points of the
     * symbol's precision. A last price already past the stop shows the stop-loss warning.
     */
    private fun annotateStopLine(action: ChartScreenAction.AnnotateStopLine) {
        val state = uiState.value
        val bars = state.dataSeries?.ohlc.orEmpty()
        val step = CalculationsHandler.averageRangeStep(bars.lastIndex, bars) ?: return
        val digits = pricePrecisionDigits(symbolName)
        val stopLoss = if (action.isLong) action.levelPrice - step else action.levelPrice + step
        val positionSize = (state.stopLimitPreference.toDoubleOrNull() ?: 0.0) / (step * 10.0.pow(digits))
        val lastPrice = bars.last().close
        val isPast = if (action.isLong) lastPrice <= stopLoss else lastPrice >= stopLoss
        uiState.update {
            it.copy(
                composeStopLine = ComposeStopLineData(stopLoss, positionSize, action.isLong, digits, action.levelStartIndex),
                composeStopLossWarning = if (isPast) {
                    StopLossWarningData("%.${digits}f".format(lastPrice), "%.${digits}f".format(stopLoss), lastPrice > stopLoss)
                } else {
                    null
                },
            )
        }
    }

    /** The latest save of the drawings; each save waits for the one before it. */
    private var drawingsSaveJob: Job? = null

    /** Sets the drawings, applies [extra] to the state and keeps them for the current symbol. */
    private fun updateDrawings(drawings: List<ChartDrawing>, extra: (ChartUiState) -> ChartUiState) {
        uiState.update { extra(it.copy(drawings = drawings)) }
        val symbol = symbolName
        if (symbol.isEmpty()) return
        val previousSave = drawingsSaveJob
        drawingsSaveJob = viewModelScope.launch(backgroundDispatcher) {
            previousSave?.join()
            persistenceProvider.putValue(symbol, DrawingSerializer.toJson(drawings))
        }
    }

    companion object {
        internal val chartLogger = Logger.withTag("ChartViewModel")

        fun logDebug(message: String) {
            chartLogger.d { message }
        }
    }
}
