package com.callevik.course.impl.data

import com.callevik.chart.api.model.toPriceBars
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.core.util.toUniqSymbol
import com.callevik.course.api.CaseData
import com.callevik.course.api.CaseDataLoader
import com.callevik.course.api.model.LearnCase

class CaseDataLoaderImpl(
    private val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    private val ohlcUseCase: GetOhlcUseCase,
    private val caseDataCache: TradingCaseDataCache
) : CaseDataLoader {

    /**
     * Bars and indicators must both be available, or the whole load fails.
     */
    override suspend fun load(
        uniqTrendId: UniqTrendId,
        fromSec: Long,
        toSec: Long,
        learnCase: LearnCase
    ): Result<CaseData> {
        // getOrNull and orEmpty turn a failed request into an empty list, so errors and empty
        // ranges both end up in the empty check below.
        val bars = ohlcUseCase.loadOhlc(
            from = fromSec,
            to = toSec,
            uniqTrendId = uniqTrendId,
            chartPeriod = learnCase.chartPeriod,
            requestId = learnCase.id,
            errorSink = CaseLoadErrorLogger(learnCase)
        ).getOrNull()?.toPriceBars().orEmpty()
        if (bars.isNotEmpty()) {
            // Only non-empty results are cached, so an empty response never overwrites stored
            // bars.
            caseDataCache.saveBars(learnCase.id, bars)
        } else {
            return Result.failure(IllegalStateException("Empty OHLC for case ${learnCase.id}"))
        }
        // Cached indicators skip the request. Fetched ones are saved under the case id. Bars,
        // unlike indicators, are always fetched again.
        val indicators = caseDataCache.loadIndicators(learnCase.id) ?: hourIndicatorsUseCase
            .loadHourIndicators(
                from = fromSec,
                to = toSec,
                uniqSymbol = uniqTrendId.toUniqSymbol(),
                requestId = null,
                errorSink = CaseLoadErrorLogger(learnCase)
            ).getOrNull()?.also { caseDataCache.saveIndicators(learnCase.id, it) }
            ?: return Result.failure(IllegalStateException("No indicators for case ${learnCase.id}"))
        return Result.success(
            CaseData(
                bars = bars,
                indicators = indicators
            )
        )
    }
}
