/*
 * Loads the price bars and indicators for a learning case over a time window and returns them as a
 * Result. Bars are fetched on every call and written to the cache under the case id. Indicators
 * are read from that cache first, and are fetched and cached only on a miss. An empty or failed
 * source ends in a failure Result rather than a thrown exception.
 */
package com.callevik.course.impl.data

import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.course.api.CaseData
import com.callevik.course.api.CaseDataLoader
import com.callevik.course.api.UniqTrendId
import com.callevik.course.api.toUniqSymbol
import com.callevik.course.api.model.LearnCase
import co.touchlab.kermit.Logger
import unnamed.CaseLoadErrorLogger

internal val caseDataLoaderLogger = Logger.withTag("CaseDataLoader")

class CaseDataLoaderImpl(
    private val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    private val ohlcUseCase: GetOhlcUseCase,
    private val caseDataCache: TradingCaseDataCache
) : CaseDataLoader {

    override suspend fun load(
        uniqTrendId: UniqTrendId,
        fromSec: Long,
        toSec: Long,
        learnCase: LearnCase
    ): Result<CaseData> {
        // A failed call and an empty list are treated alike by getOrNull().orEmpty(), so both
        // reach the failure branch below.
        val bars = ohlcUseCase.loadOhlc(
            startTime = fromSec,
            endTime = toSec,
            symbol = uniqTrendId.symbol,
            barPeriod = learnCase.chartPeriod,
            requestId = learnCase.id,
            onError = CaseLoadErrorLogger(learnCase, 0)
        ).getOrNull().orEmpty()
        // Bars are cached before indicators are looked up, so they stay stored even if the
        // indicator step fails.
        if (bars.isNotEmpty()) {
            caseDataCache.saveBars(learnCase.id, bars)
        } else {
            return Result.failure(IllegalStateException("Empty OHLC for case ${learnCase.id}"))
        }
        // Unlike the OHLC request, this call passes the symbol through toUniqSymbol() and uses a
        // null requestId.
        val indicators = caseDataCache.loadIndicators(learnCase.id) ?: hourIndicatorsUseCase
            .loadHourIndicators(
                startTime = fromSec,
                endTime = toSec,
                symbol = uniqTrendId.toUniqSymbol(),
                requestId = null,
                onError = CaseLoadErrorLogger(learnCase, 0)
            ).getOrNull()?.also { caseDataCache.saveIndicators(learnCase.id, it) }
            ?: return Result.failure(IllegalStateException("No indicators for case ${learnCase.id}"))
        return Result.success(
            CaseData(
                priceBars = bars,
                indicators = indicators
            )
        )
    }
}
