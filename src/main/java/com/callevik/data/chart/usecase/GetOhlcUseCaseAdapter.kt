package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.OhlcData
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.data.chart.mappers.toOhlcData

/**
 * Адаптер, оборачивающий [GetUniqOhlcUseCase] и преобразующий результат
 * в список [OhlcData].
 * Используем функцию-маппер [toOhlcData] при каждом элементе OHLC.
 */
class GetOhlcUseCaseAdapter(
    private val useCase: GetUniqOhlcUseCase,
) : GetOhlcUseCase {
    override suspend fun invoke(
        id: Long,
        fromTime: Long?,
        symbol: String,
        period: ETrendBarPeriod,
        type: String,
        errorHandler: (Throwable) -> Unit,
    ): Result<List<OhlcData>> {
        // Each item is converted on its own, so order and length are kept. Result.map does not
        // catch an exception thrown by toOhlcData.
        return useCase(id, fromTime, symbol, period, type, errorHandler)
            .map { items -> items.map { toOhlcData(it) } }
    }
}
