package com.callevik.chart.api

import com.callevik.chart.api.model.IndicatorType

/**
 * Persistence for chart data: single key-value pairs and a saved list of entries.
 */
public interface ChartPersistenceProvider{
    public fun putValue(key: String, value: String)
    /**
     * The result is nullable, so callers must handle a key with no value.
     */
    public fun getValue(key: String): String?
    public fun saveAll(list: List<IndicatorType>)
    public val entries: ArrayList<IndicatorType>
}
