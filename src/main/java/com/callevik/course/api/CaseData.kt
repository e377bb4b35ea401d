package com.callevik.course.api

import com.callevik.chart.api.model.HourIndicatorData

/**
 * Загруженные данные для графика кейса.
 *
 * [priceBars] — свечи кейса.
 * [indicators] — данные индикаторов.
 */
data class CaseData(
    val priceBars: List<MinuteBar>,
    val indicators: HourIndicatorData,
)
