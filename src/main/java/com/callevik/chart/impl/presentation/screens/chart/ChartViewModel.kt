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
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.api.model.nativeSymbols
import com.callevik.chart.api.usecase.SubscribeForLiveDataUseCase
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.availableIndicatorsFor
import com.callevik.chart.core.model.InspectInfo
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.serialization.DrawingSerializer
import com.callevik.core.preferences.AppPreferencesProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import org.koin.core.context.GlobalContext

/**
 * View model of the chart screen: holds [ChartUiState] and applies each [ChartScreenAction] sent
 * by the screen. Drawings are kept per symbol in [persistenceProvider] (key = symbol name, value =
 * [DrawingSerializer] JSON); the visible indicators are kept there as its entries.
 */
class ChartViewModel(
    internal val persistenceProvider: ChartPersistenceProvider,
    internal val connectivityProvider: ConnectivityProvider,
    internal val subscribeUseCase: SubscribeForLiveDataUseCase,
    internal val requestMetricsProvider: RequestMetricsProvider,
    internal val styleProvider: ChartStyleProvider,
    internal val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    val uiState = MutableStateFlow(ChartUiState())

    val eventFlow = MutableSharedFlow<ChartUpdateEvent>(extraBufferCapacity = 64)
    val chartUpdateEvents: Flow<ChartUpdateEvent> get() = eventFlow
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    internal var chartUpdatesJob: Job? = null

    // Host preferences (debug settings) that show or hide parts of the chart screen.
    private val appPreferences: AppPreferencesProvider by lazy { GlobalContext.get().get() }
    val compactMode: Flow<Boolean> get() = appPreferences.isDebugMode.asFlow
    val fpsEnabled: Flow<Boolean> get() = appPreferences.showExtendedAtrAnalytics.asFlow
    val darkMode: Flow<Boolean> get() = appPreferences.showChartFps.asFlow
    val readOnlyMode: Flow<Boolean> get() = appPreferences.showChartSnapshot.asFlow
    internal var historyReloadRequested = false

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
            }
            is ChartScreenAction.SymbolChoosed -> showSymbol(action.symbol)
            is ChartScreenAction.PeriodChoosed -> uiState.update { state ->
                val available = availableIndicatorsFor(action.period)
                state.copy(
                    chartPeriod = action.period,
                    availableIndicators = available,
                    visibleIndicators = persistenceProvider.entries.filter { it in available },
                )
            }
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
                uiState.update { it.copy(editingDrawingId = action.drawingId) }
            is ChartScreenAction.DrawingSaveEdit -> updateDrawings(
                uiState.value.drawings.map { if (it.id == action.drawing.id) action.drawing else it },
            ) { if (action.isFinished) it.copy(editingDrawingId = null, isTextEditing = false) else it }
            is ChartScreenAction.DrawingDeleted -> updateDrawings(
                uiState.value.drawings.filterNot { it.id == action.drawingId },
            ) { if (it.editingDrawingId == action.drawingId) it.copy(editingDrawingId = null) else it }
            is ChartScreenAction.DrawingStyleChanged -> updateDrawings(
                uiState.value.drawings.map { if (it.id == action.drawingId) it.copy(style = action.style) else it },
            ) { it }

            is ChartScreenAction.SaveRiskLimit -> uiState.update { it.copy(stopLimitPreference = action.value) }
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
            ChartScreenAction.DismissComposeStopLossWarning ->
                uiState.update { it.copy(composeStopLossWarning = null) }
            is ChartScreenAction.SaveLog -> Logger.i { action.text }
            else -> Unit
        }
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

    /** Sets the drawings, applies [extra] to the state and keeps them for the current symbol. */
    private fun updateDrawings(drawings: List<ChartDrawing>, extra: (ChartUiState) -> ChartUiState) {
        uiState.update { extra(it.copy(drawings = drawings)) }
        val symbol = symbolName
        if (symbol.isEmpty()) return
        viewModelScope.launch(backgroundDispatcher) {
            persistenceProvider.putValue(symbol, DrawingSerializer.toJson(drawings))
        }
    }

    companion object {
        private val chartLogger = Logger.withTag("ChartViewModel")

        fun logDebug(message: String) {
            chartLogger.d { message }
        }
    }
}
