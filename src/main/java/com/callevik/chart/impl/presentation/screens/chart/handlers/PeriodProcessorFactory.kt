package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ETrendBarPeriod

/**
 * Фабрика процессоров.
 */
class PeriodProcessorFactory(
    private val metricsProvider: RequestMetricsProvider,
) {
    /**
     * Only D1, H1 and M1 are supported. Any other period throws IllegalArgumentException.
     */
    fun createProcessor(period: ETrendBarPeriod, requestId: String): PeriodProcessor =
        when (period) {
            ETrendBarPeriod.D1 -> DayPeriodProcessor(requestId, period, metricsProvider)

            ETrendBarPeriod.H1 -> HourPeriodProcessor(requestId, period, metricsProvider)

            ETrendBarPeriod.M1 -> MinutePeriodProcessor(period, metricsProvider)

            else -> throw IllegalArgumentException("Unsupported period: $period")
        }

}
