/*
 * Turns a case's indicator levels into level UI batches for its chart, with the price bars and the
 * case's symbol name passed alongside to toLevelsUiBatches.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.core.mappers.LevelsUiBatch
import com.callevik.chart.core.mappers.toLevelsUiBatches
import com.callevik.course.api.model.LearnCase

internal suspend fun levelsDeferred(
    indicatorData: HourIndicatorData,
    entries: List<PriceBar>,
    learnCase: LearnCase,
): List<LevelsUiBatch>? {
    // A null result from the mapper goes straight back to the caller.
    return toLevelsUiBatches(indicatorData.levels, entries, learnCase.symbolName)
}
