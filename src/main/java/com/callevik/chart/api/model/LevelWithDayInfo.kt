package com.callevik.chart.api.model

/**
 * 組合結構：將 LevelMetadata 與每日資訊組合在一起。
 */
data class LevelWithDayInfo(
    val levelMetadata: LevelMetadata,
    val dayInfos: List<LevelDayInfo>
)
