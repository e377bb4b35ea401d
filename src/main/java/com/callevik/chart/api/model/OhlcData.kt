/*
 * Carries one candlestick bar for a symbol and period, plus optional range bounds, volume and mark
 * text.
 */
package com.callevik.chart.api.model

/**
 * isComplete defaults to true, so an unfinished bar needs false passed explicitly.
 */
data class OhlcData(
    val ts: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val symbol: String,
    val period: Int,
    val isComplete: Boolean = true, // 明確標記是否為完整 K 線
    // K 線的範圍資訊
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val volume: Long? = null,  // 交易量
    val marks: String? = null  // 標記字串
) {
    companion object {
        const val NON_EXIST_VALUE : Double = -1.0
    }
}
