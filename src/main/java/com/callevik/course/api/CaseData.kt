package com.callevik.course.api

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar

/**
 * Загруженные данные для графика кейса.
 *
 * [priceBars] — свечи кейса.
 * [indicators] — данные индикаторов.
 */
data class CaseData(
    val priceBars: List<PriceBar>,
    val indicators: HourIndicatorData,
)
