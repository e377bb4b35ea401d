/*
 * Produces per-hour volume chart data by passing the hourly indicator records and the price bars
 * to mapHourVolumes, returning its nullable list directly.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.VolumeData
import com.callevik.chart.core.mappers.mapHourVolumes

internal suspend fun volumesDeferred(
    indicatorData: HourIndicatorData,
    entries: List<PriceBar>,
): List<VolumeData>? {
    return mapHourVolumes(indicatorData.hours, entries)
}
