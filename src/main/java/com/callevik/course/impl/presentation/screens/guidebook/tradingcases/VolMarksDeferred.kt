/*
 * Produces volume-mark chart data by pairing the hourly indicator records with the price bars
 * through mapVolMarks; the nullable result goes back unchanged.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.VolMarkData
import com.callevik.chart.core.mappers.mapVolMarks

internal suspend fun volMarksDeferred(
    indicatorData: HourIndicatorData,
    entries: List<PriceBar>,
): List<VolMarkData>? {
    return mapVolMarks(indicatorData.hours, entries)
}
