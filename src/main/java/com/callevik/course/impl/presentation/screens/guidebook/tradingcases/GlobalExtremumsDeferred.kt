/*
 * Derives global extremum hours for a learning case from its hourly indicator records and symbol
 * name, returning the pair of nullable lists from toGlobalExtremumHours as is.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.GlobalExtremumHour
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.core.mappers.toGlobalExtremumHours
import com.callevik.course.api.model.LearnCase

internal suspend fun globalExtremumsDeferred(
    indicatorData: HourIndicatorData,
    learnCase: LearnCase,
): Pair<List<GlobalExtremumHour>?, List<GlobalExtremumHour>?> {
    return toGlobalExtremumHours(learnCase.symbolName, indicatorData.hours)
}
