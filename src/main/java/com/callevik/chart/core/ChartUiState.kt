package com.callevik.chart.core

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.GlobalExtremumHour
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.core.mappers.LevelsUiBatch
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel
import com.callevik.chart.core.model.ComposeStopLineData
import com.callevik.chart.core.model.InspectInfo
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.core.model.StopLossWarningData
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType
import java.util.Date

/**
 * All properties are val, so changes are made through copy(), which is shallow: list fields are
 * shared between the old and new instance. Every property has a default, so ChartUiState() is a
 * valid starting state. snapshotPreviewChartState nests another state of the same type. Its null default ends the
 * nesting, and equals() also compares the nested state.
 */
data class ChartUiState(
    val symbol: SymbolUIModel? = null,
    val dataSeries: ChartData? = null,
    val volumeDataSeries: ChartVolumeData? = null,
    val volMarkDataSeries: ChartVolMarkData? = null,
    val spreadsDataSeries: ChartSpreadsData? = null,
    val chartPeriod: ETrendBarPeriod = defaultChartPeriod,
    val levels: List<LevelsUiBatch>? = null,
    val brokenLevelIds: List<*> = emptyList<Any?>(),
    val volumes: List<*>? = null,
    val volMarks: List<*>? = null,
    val minuteMarkLevels: List<MinuteVolumeMarkLevel>? = null,
    val ivlMode: IvlMode = IvlMode.LAST_3D,
    val topGlobalExtremumHours: List<GlobalExtremumHour>? = null,
    val bottomGlobalExtremumHours: List<GlobalExtremumHour>? = null,
    val topDayExtremums: List<*>? = null,
    val bottomDayExtremums: List<*>? = null,
    val vGridLines: List<*>? = null,
    val drawingInstrumentId: String? = null,
    val editingInstrumentId: String? = null,
    val drawings: List<ChartDrawing> = emptyList(),
    val drawingDraftId: String? = null,
    val drawingDraftType: DrawingType? = null,
    val editingDrawingId: String? = null,
    val isTextEditing: Boolean = false,
    val visibleIndicators: List<IndicatorType> = emptyList(),
    val availableIndicators: List<IndicatorType> = IndicatorType.entries,
    val cursorPosition: Pair<*, *>? = null,
    val cursorInspectInfo: InspectInfo? = null,
    val hasInternetAccess: Boolean = true,
    val chartLoadFailed: Boolean = false,
    val centerRangeDate: Date? = null,
    val isLoading: Boolean = false,
    val lastEventCode: Int = 0,
    val lastEventName: String = "",
    val stopLimitPreference: String = "",
    val isAllIndicatorsHidden: Boolean = false,
    val isTakingSnapshot: Boolean = false,
    val isScrolledToStart: Boolean = false,
    val isScrolledToEnd: Boolean = false,
    val composeStopLossWarning: StopLossWarningData? = null,
    val composeStopLine: ComposeStopLineData? = null,
    val dateToScrollTs: Long? = null,
    val snapshotVisibleRange: Pair<Long, Long>? = null,
    val snapshotPriceRange: Pair<Double, Double>? = null,
    val snapshotPreviewChartState: ChartUiState? = null,
    val error: Throwable? = null,
    val version: Int = 0,
    val lastUpdateEventId: String? = null,
)
