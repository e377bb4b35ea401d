/*
 * Declares the closed set of actions a chart screen can dispatch, covering symbol and period
 * choice, history loading, date navigation, snapshots, indicators, stop lines and drawings.
 * Because the interface is sealed, a `when` over it within the same module can be exhaustive, so
 * adding a member forces every such `when` expression to handle the new case. Actions without a
 * payload are data objects, a single instance each, while actions carrying values are data classes
 * that compare by their fields.
 */
package com.callevik.chart.core

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingType

sealed interface ChartScreenAction {
    data object CheckWebSocket : ChartScreenAction
    data class SymbolChoosed(
        val symbol: SymbolUIModel
    ) : ChartScreenAction

    data class LoadMoreHistory(
        val isBackwards: Boolean
    ) : ChartScreenAction

    data object RequestInitialHistoricalTrendBar : ChartScreenAction

    data class SaveRiskLimit(
        val value: String
    ) : ChartScreenAction

    /**
     * Both forcedFromTo and dateToScroll default to null, so a dispatch can pass only symbolId and
     * symbolName. The pair itself and each of its two ends can be null independently, so a handler
     * has three separate null cases to check.
     */
    data class RequestInitialData(
        val symbolId: Long,
        val symbolName: String?,
        val forcedFromTo: Pair<Long?, Long?>? = null,
        val dateToScroll: Long? = null
    ) : ChartScreenAction

    /**
     * Because levels is typed as Any, the compiler checks nothing here, and a handler must cast it
     * to whatever type it expects.
     */
    data class UpdateMinuteMarkLevels(
        val levels: Any
    ) : ChartScreenAction

    data class NavigateToDate(
        val dateTimeMs: Long
    ) : ChartScreenAction

    data object RefreshDay : ChartScreenAction
    data object ClearDateToScroll : ChartScreenAction

    data class PeriodChoosed(val period: ETrendBarPeriod) : ChartScreenAction

    data class IsTakingSnapshot(val isTakingSnapshot: Boolean) : ChartScreenAction
    data class SaveSnapshot(
        val snapshot: ChartSnapshot
    ) : ChartScreenAction
    data object ClearSnapshotPreview : ChartScreenAction

    /**
     * levelStartIndex is a Double rather than an Int, so it can carry a fractional position, not
     * only a whole bar index.
     */
    data class AnnotateStopLine(
        val levelPrice: Double,
        val levelStartIndex: Double,
        val isLong: Boolean
    ) : ChartScreenAction

    data class BuildSnapshotPreview(
        val snapshot: ChartSnapshot,
        val priceBars: List<PriceBar>
    ) : ChartScreenAction

    data class RequestSnapshotEdit(
        val snapshot: ChartSnapshot
    ) : ChartScreenAction

    data class IndicatorSelected(
        val indicatorType: IndicatorType
    ) : ChartScreenAction
    data object ToggleAllIndicators : ChartScreenAction
    data object DismissComposeStopLossWarning : ChartScreenAction
    data object DismissStopLine : ChartScreenAction

    data class IvlModeSelected(
        val mode: IvlMode
    ) : ChartScreenAction

    data object ChartUpdateFinished : ChartScreenAction
    data object OnConfigurationChange : ChartScreenAction
    data object OnBackPressed : ChartScreenAction

    // Drawing actions
    data class DrawingStartDraw(
        val drawingType: DrawingType
    ) : ChartScreenAction
    data class DrawingFinishDraw(
        val drawing: ChartDrawing
    ) : ChartScreenAction
    data class DrawingStartEdit(
        val drawingId: String
    ) : ChartScreenAction
    /**
     * Unlike DrawingStartEdit and DrawingDeleted, which send only an id, this action carries the
     * full drawing together with the isFinished flag.
     */
    data class DrawingSaveEdit(
        val drawing: ChartDrawing,
        val isFinished: Boolean
    ) : ChartScreenAction
    data class DrawingDeleted(
        val drawingId: String
    ) : ChartScreenAction
    data class DrawingStyleChanged(
        val drawingId: String,
        val style: DrawingStyle
    ) : ChartScreenAction
    data class SaveLog(
        val text: String
    ) : ChartScreenAction
    data class SaveCenterVisibleDate(
        val dateTs: Long
    ) : ChartScreenAction
    /**
     * Both values are typed Any? and may be null, so a handler must null-check and cast each one
     * on its own.
     */
    data class SaveCursorPosition(
        val position: Any?,
        val inspectInfo: Any?
    ) : ChartScreenAction
}
