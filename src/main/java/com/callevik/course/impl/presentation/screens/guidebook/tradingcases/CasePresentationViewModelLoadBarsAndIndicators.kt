/*
 * Fetches price bars and hour indicators for one time range at the same time and returns them as a
 * pair. Both requests run as children of one coroutineScope, so the function returns only after
 * both finish.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs [loadBars] and [loadIndicators] in parallel via async/await.
 */
internal suspend fun CasePresentationViewModel.loadBarsAndIndicators(
    fromTs: Long,
    toTs: Long,
    learnCase: LearnCase,
    symbolName: String,
): Pair<List<PriceBar>, HourIndicatorData?> = coroutineScope {
    val barsDeferred = async { loadBars(fromTs, toTs, learnCase) }
    val indicatorsDeferred = async { loadIndicators(fromTs, toTs, symbolName, learnCase) }
    // Awaiting bars first only sets the order of results, because the indicator request keeps
    // running meanwhile. A null second value means indicator loading failed.
    Pair(barsDeferred.await(), indicatorsDeferred.await())
}
