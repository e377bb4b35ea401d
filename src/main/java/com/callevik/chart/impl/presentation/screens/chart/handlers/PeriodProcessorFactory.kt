/*
 * Builds the processor for a bar period, and all of them share one metrics provider. The D1 and H1
 * processors also get the symbol while M1 does not, and any other period throws
 * IllegalArgumentException at creation.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ETrendBarPeriod

/**
 * Фабрика процессоров.
 */
class PeriodProcessorFactory(
    private val metricsProvider: RequestMetricsProvider,
) {
    fun createProcessor(period: ETrendBarPeriod, symbol: String): PeriodProcessor =
        when (period) {
            ETrendBarPeriod.D1 -> DayPeriodProcessor(symbol, period, metricsProvider)

            ETrendBarPeriod.H1 -> HourPeriodProcessor(symbol, period, metricsProvider)

            ETrendBarPeriod.M1 -> MinutePeriodProcessor(period, metricsProvider)

            else -> throw IllegalArgumentException("Unsupported period: $period")
        }

}
