/*
 * Adapts the Uniq OHLC use case to the chart API contract; every argument, including barPeriod and
 * onError, is forwarded as received.
 */
package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.toPriceBars
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.data.chart.mappers.toOhlcData

/**
 * Адаптер, оборачивающий [GetUniqOhlcUseCase] и преобразующий результат
 * в список [PriceBar].
 * Используем функцию-маппер [toOhlcData] при каждом элементе OHLC.
 */
class GetOhlcUseCaseAdapter(
    private val useCase: GetUniqOhlcUseCase,
) : GetOhlcUseCase {
    override suspend fun loadOhlc(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        barPeriod: ETrendBarPeriod,
        requestId: String,
        onError: (Throwable) -> Unit,
    ): Result<List<PriceBar>> {
        // On success each item passes through toOhlcData, then the whole list through toPriceBars;
        // a failure Result is returned without mapping.
        return useCase(startTime, endTime, symbol, barPeriod, requestId, onError)
            .map { items -> items.map { it.toOhlcData() }.toPriceBars() }
    }
}
