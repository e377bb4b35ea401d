/*
 * Holds one dated price bar for a symbol, with optional volume and marks.
 */
package com.callevik.chart.api.model

import java.util.Date

data class PriceBar(
    override val date: Date,
    val symbolName: String,
    val period: ETrendBarPeriod?,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val volume: Long? = null,
    val marks: String? = null,
    val isComplete: Boolean = true,
) : ChartDataItem(date) {
    /**
     * True if any of the four prices equals EMPTY_VALUE, for example close = -1.0.
     */
    val isStub: Boolean
        get() = open == EMPTY_VALUE || high == EMPTY_VALUE || low == EMPTY_VALUE || close == EMPTY_VALUE

    companion object {
        const val EMPTY_VALUE = -1.0
    }
}
