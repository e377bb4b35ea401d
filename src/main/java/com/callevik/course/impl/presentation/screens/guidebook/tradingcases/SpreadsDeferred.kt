/*
 * Maps the hourly indicator records together with the case's price bars into spread chart data
 * through mapSpreads, returning its nullable list unchanged.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.SpreadData
import com.callevik.chart.core.mappers.mapSpreads

internal suspend fun spreadsDeferred(
    indicatorData: HourIndicatorData,
    entries: List<PriceBar>,
): List<SpreadData>? {
    return mapSpreads(indicatorData.hours, entries)
}
