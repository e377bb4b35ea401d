package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.MinuteIndicator
import com.callevik.chart.api.usecase.GetMinuteIndicatorsUseCase

/**
 * Адаптер, оборачивающий [GetUniqMinuteIndicatorsDataUseCase] и отдающий минутные индикаторы в
 * формате [MinuteIndicator]. Результат Uniq-слоя преобразуем через `map`.
 */
class GetMinuteIndicatorsUseCaseAdapter(
    private val useCase: GetUniqMinuteIndicatorsDataUseCase,
) : GetMinuteIndicatorsUseCase {
    override suspend fun invoke(
        id: Long,
        fromTime: Long?,
        symbol: String,
        symbols: List<String>,
        type: String,
        errorHandler: (Throwable) -> Unit,
    ): Result<List<MinuteIndicator>> {
        // Only timestamp, symbol, volume and volMark are copied. Order and size are kept, and an
        // empty list stays empty. A failed Result skips the mapping.
        return useCase(id, fromTime, symbol, symbols, type, errorHandler).map { items ->
            items.map { item ->
                MinuteIndicator(
                    timestamp = item.timestamp,
                    symbol = item.symbol,
                    volume = item.volume,
                    volMark = item.volMark,
                )
            }
        }
    }
}
