/*
 * Maps each bar period to its length in milliseconds, for example M5 is 5 × 60,000 = 300,000. The
 * when has no else branch, so a new enum value will not compile until it is added here.
 */
package com.callevik.chart.core.util

import com.callevik.chart.api.model.ETrendBarPeriod

internal object ChartPeriodHelper {
    fun periodToMillis(period: ETrendBarPeriod): Long = when (period) {
        ETrendBarPeriod.M1 -> 60_000L
        ETrendBarPeriod.M2 -> 120_000L
        ETrendBarPeriod.M3 -> 180_000L
        ETrendBarPeriod.M4 -> 240_000L
        ETrendBarPeriod.M5 -> 300_000L
        ETrendBarPeriod.M10 -> 600_000L
        ETrendBarPeriod.M15 -> 900_000L
        ETrendBarPeriod.M30 -> 1_800_000L
        ETrendBarPeriod.H1 -> 3_600_000L
        ETrendBarPeriod.H4 -> 14_400_000L
        ETrendBarPeriod.H12 -> 43_200_000L
        ETrendBarPeriod.D1 -> 86_400_000L
        ETrendBarPeriod.W1 -> 604_800_000L
        // This is thirty days of 86,400,000 ms each.
        ETrendBarPeriod.MN1 -> 2_592_000_000L // approximate
    }
}
