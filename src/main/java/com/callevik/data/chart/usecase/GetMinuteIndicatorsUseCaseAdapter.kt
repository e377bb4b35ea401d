/*
 * Adapts the Uniq minute-indicator use case to the chart API contract, forwarding every argument
 * as received, including a null volMarks.
 */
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
    override suspend fun loadMinuteIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        volMarks: List<String>?,
        requestId: String,
        onError: (Throwable) -> Unit,
    ): Result<List<MinuteIndicator>> {
        // Each item is copied field by field into a MinuteIndicator (timestamp, symbol, volume,
        // volMark); list order is kept, an empty list stays empty, and a failure Result skips the
        // mapping.
        return useCase(startTime, endTime, symbol, volMarks, requestId, onError).map { items ->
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
