/*
 * Fetches OHLC bars and hour indicators for one time range concurrently and returns them as a
 * pair. Each side is null when its use-case result holds no value, so one failed side keeps the
 * other. An exception thrown in either child fails the whole scope.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetch OHLC bars and hour-indicators for an arbitrary time range in parallel.
 * Does NOT modify the ViewModel's stored state.
 */
internal suspend fun loadRangeData(
    viewModel: CasePresentationViewModel,
    startTs: Long,
    endTs: Long,
    learnCase: LearnCase,
    symbolName: String
): Pair<List<PriceBar>?, HourIndicatorData?> =
    coroutineScope {
        // Bars are requested with the case's own symbolName and the case id as request id.
        val barsDeferred = async {
            viewModel.ohlcUseCase.loadOhlc(
                startTime = startTs,
                endTime = endTs,
                symbol = learnCase.symbolName,
                barPeriod = learnCase.chartPeriod,
                requestId = learnCase.id,
                onError = { error -> logger.w(error) { "OHLC load onError ${learnCase.id} [$startTs..$endTs]" } }
            ).getOrNull()
        }
        val indicatorsDeferred = async {
            // Indicators use the symbolName argument, which loadMoreHistory passes as the uniq
            // symbol, and no request id.
            viewModel.hourIndicatorsUseCase.loadHourIndicators(
                startTime = startTs,
                endTime = endTs,
                symbol = symbolName,
                requestId = null,
                onError = { error -> logger.w(error) { "Indicators load onError ${learnCase.id} [$startTs..$endTs]" } }
            ).getOrNull()
        }

        // Both requests start before either await, so they overlap.
        barsDeferred.await() to indicatorsDeferred.await()
    }
