package com.callevik.data.chart.usecase

import com.callevik.data.chart.repository.HourIndicatorsRepository

/**
 * Use case for loading hour indicators data.
 */
class GetUniqHourIndicatorsUseCase(private val hourIndicatorsRepository: HourIndicatorsRepository) {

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
    ) = hourIndicatorsRepository.loadHourIndicators(
        startTime,
        endTime,
        symbol,
        requestId,
        onError,
    )
}
