/*
 * Builds the ATR chart series for a case by handing the hourly indicator records to the toAtrData
 * mapper.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.core.mappers.toAtrData

internal suspend fun atrDeferred(
    indicatorData: HourIndicatorData
): List<ChartData.AtrData> = indicatorData.hours.toAtrData()
