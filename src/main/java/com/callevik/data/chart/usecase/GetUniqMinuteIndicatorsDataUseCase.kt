package com.callevik.data.chart.usecase

import com.callevik.data.chart.repository.MinuteIndicatorsRepository

/**
 * Use case for loading minute indicators data.
 */
class GetUniqMinuteIndicatorsDataUseCase(private val minuteIndicatorsRepository: MinuteIndicatorsRepository) {

    /**
     * Passes every argument through unchanged and in the same order, including the volMarks
     * list; onError is handed on to the repository.
     */
    suspend operator fun invoke(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        volMarks: List<String>?,
        requestId: String,
        onError: (Throwable) -> Unit,
    ) = minuteIndicatorsRepository.getIndicators(
        startTime,
        endTime,
        symbol,
        volMarks,
        requestId,
        onError,
    )
}
