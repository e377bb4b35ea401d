/*
 * Holds chart timing values: two polling delays, spans per period as multiples of 86,400,000 ms,
 * and a volatile flag whose writes other threads see.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.model.ETrendBarPeriod
import kotlin.jvm.Volatile

internal object ChartConstants {
    val pollingDelaysMs = longArrayOf(2000, 4000)

    fun getPeriodMillis(period: ETrendBarPeriod): Long = when (period) {
        ETrendBarPeriod.H1 -> 25 * 86_400_000L
        ETrendBarPeriod.D1 -> 75 * 86_400_000L
        ETrendBarPeriod.M1 -> 86_400_000L
        else -> 5 * 86_400_000L
    }

    @Volatile
    var enabled = true
}
