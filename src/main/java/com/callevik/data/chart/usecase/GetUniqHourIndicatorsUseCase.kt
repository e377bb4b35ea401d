package com.callevik.data.chart.usecase

import com.callevik.data.chart.repository.HourIndicatorsRepository

/**
 * Use case for loading hour indicators data.
 */
class GetUniqHourIndicatorsUseCase(private val hourIndicatorsRepository: HourIndicatorsRepository) {

    /**
     * Passes every argument through unchanged and in the same order; mapper is handed on to the
     * repository, not applied here.
     */
    suspend operator fun <T> invoke(
        startTime: Long,
        endTime: Long?,
        appGroupId: String,
        symbol: String,
        mapper: (Byte) -> T,
    ) = hourIndicatorsRepository.loadHourIndicators(
        startTime,
        endTime,
        appGroupId,
        symbol,
        mapper,
    )
}
