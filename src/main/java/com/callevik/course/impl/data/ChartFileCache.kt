package com.callevik.course.impl.data

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import kotlinx.coroutines.flow.StateFlow

internal interface ChartFileCache {

    fun observeChanges(): StateFlow<*>

    /**
     * Returns a mutable list, never null.
     */
    fun loadBars(uniqTrendId: UniqTrendId, requestId: String, period: ETrendBarPeriod): ArrayList<PriceBar>

    fun isCached(uniqTrendId: UniqTrendId): Boolean

    fun exists(requestId: String): Boolean

    fun saveBars(requestId: String, bars: List<PriceBar>)

    /**
     * Null means nothing is stored, and CaseDataLoaderImpl treats that as a cache miss.
     */
    fun loadIndicators(requestId: String): HourIndicatorData?

    fun saveIndicators(requestId: String, indicators: HourIndicatorData)

    fun saveFile(fileName: String, uniqTrendId: UniqTrendId, trendsAsJson: String)

    /**
     * Takes the same request ids used as keys by saveBars and saveIndicators.
     */
    fun deleteEntries(requestIds: ArrayList<String>)
}
