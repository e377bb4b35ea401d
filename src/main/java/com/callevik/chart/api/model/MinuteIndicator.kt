package com.callevik.chart.api.model

/**
 * 代表某一時間點的指標資料，例如交易量或交易量標記。
 */
data class MinuteIndicator(
    val timestamp: Long,
    val symbol: String,
    val volume: Long? = null, // 交易量（可選）
    val volMark: String? = null // 交易量標記字串（可選）
)
