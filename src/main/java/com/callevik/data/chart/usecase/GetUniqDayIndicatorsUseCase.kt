package com.callevik.data.chart.usecase

import com.callevik.data.chart.repository.DayIndicatorsRepository

/**
 * Use case for loading day indicators data.
 */
class GetUniqDayIndicatorsUseCase(private val dayIndicatorsRepository: DayIndicatorsRepository) {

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
    ) = dayIndicatorsRepository.loadDayIndicators(
        startTime,
        endTime,
        appGroupId,
        symbol,
        mapper,
    )
}
