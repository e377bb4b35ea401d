/*
 * Contract for a key-addressed store of chart price bars and hour indicators. The case loader
 * writes bars and indicators separately under a case id and treats a null from loadIndicators as a
 * miss. cachedKeys publishes the current key set as a StateFlow.
 */
package com.callevik.course.impl.data

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import kotlinx.coroutines.flow.StateFlow

interface ChartFileCache {

    val cachedKeys: StateFlow<Set<String>>

    /**
     * Returns null when nothing usable is stored.
     */
    fun load(key: String, symbol: String, period: ETrendBarPeriod?): List<PriceBar>?

    fun isCached(key: String): Boolean

    fun exists(key: String): Boolean

    fun saveBars(key: String, bars: List<PriceBar>)

    fun loadIndicators(key: String): HourIndicatorData?

    fun saveIndicators(key: String, data: HourIndicatorData)

    /**
     * Takes bars and indicators together as raw JSON strings under one key, unlike the separate
     * typed save methods.
     */
    fun saveFile(key: String, ohlcJson: String, indicatorsJson: String)

    fun deleteEntries(keysToRemove: ArrayList<String>)
}
