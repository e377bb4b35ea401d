package com.callevik.data.chart.usecase

import com.callevik.data.chart.repository.DayIndicatorsRepository

/**
 * Use case for loading day indicators data.
 */
class GetUniqDayIndicatorsUseCase(private val dayIndicatorsRepository: DayIndicatorsRepository) {

    /**
     * Passes every argument through unchanged and in the same order; onError is handed on to the
     * repository, which reports failures through it.
     */
    suspend operator fun invoke(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        requestId: String,
        onError: (Throwable) -> Unit,
    ) = dayIndicatorsRepository.loadDayIndicators(
        startTime,
        endTime,
        symbol,
        requestId,
        onError,
    )
}
