/*
 * Contract for turning a period's raw response, trend bars and axis labels into a ChartUpdateEvent
 * delivered through loadMoreListener, with the outcome reported as a Result.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartDataBase
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartUpdateEvent

/**
 * Стратегия для обработки разных периодов D1/H1/M1.
 */
interface PeriodProcessor {
    suspend fun process(
        response: Any?,
        trendBars: List<PriceBar>,
        xAxisLabels: List<ChartDataBase.VerticalGridLine>,
        chartData: ChartData?,
        requestTime: Long?,
        withPadding: Boolean,
        requestId: String,
        loadMoreListener: (ChartUpdateEvent) -> Unit
    ): Result<Unit>
}
