package com.callevik.data.chart.usecase

import com.callevik.data.chart.repository.MinuteIndicatorsRepository

/**
 * Use case for loading minute indicators data.
 */
class GetUniqMinuteIndicatorsDataUseCase(private val minuteIndicatorsRepository: MinuteIndicatorsRepository) {

    /**
     * Passes every argument through unchanged and in the same order, including the marketSources
     * list; mapper is handed on, not applied here.
     */
    suspend operator fun <T> invoke(
        startTime: Long,
        endTime: Long?,
        appGroupId: String,
        marketSources: List<String>,
        quoteSymbol: String,
        mapper: (Byte) -> T,
    ) = minuteIndicatorsRepository.loadMinuteIndicators(
        startTime,
        endTime,
        appGroupId,
        marketSources,
        quoteSymbol,
        mapper,
    )
}
