package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.impl.presentation.screens.chart.LoadMoreEventListener

/**
 * Стратегия для обработки разных периодов D1/H1/M1.
 */
interface PeriodProcessor {
    /**
     * response is untyped, and each implementation casts it to the shape it expects. The Result
     * reports whether the response could be handled.
     */
    suspend fun process(
        response: Any,
        trendBars: ArrayList<PriceBar>,
        xAxisLabels: List<Any>,
        chartData: ChartData,
        requestTime: Long?,
        withPadding: Boolean,
        requestId: String,
        loadMoreListener: LoadMoreEventListener
    ): Result<Unit>
}
