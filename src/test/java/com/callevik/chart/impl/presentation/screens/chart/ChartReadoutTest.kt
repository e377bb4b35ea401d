/*
 * Unit checks on two readouts of the chart. The first is the crosshair stop step that
 * CalculationsHandler.averageRangeStep takes from hourly bars. The second is the chart state that
 * buildChartUiState builds from a saved snapshot, checked for its ivl mode and its visible
 * indicators under two periods.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.mappers.buildChartUiState
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.CalculationsHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date
import java.util.TimeZone

class ChartReadoutTest {

    /**
     * Each bar spans 1.1 to 1.1012, a range of 0.0012, and bars start one hour apart from the
     * epoch. Twice that range plus a 0.0001 tick gives the 0.0025 expected below.
     */
    private fun bars(count: Int) = List(count) { i ->
        PriceBar(Date(i * 3_600_000L), "EURUSD", ETrendBarPeriod.H1, 1.1, 1.1012, 1.1, 1.1005)
    }

    /** Crosshair "stop value": twice the mean range of 69 bars, 21:00 bars skipped, plus one tick. */
    @Test
    fun stopValueSkipsTheDaybreakBarAndNeedsSixtyNineBars() {
        // The 21:00 skip reads hours in the default zone, so UTC makes bar i fall at hour i % 24.
        // The default is JVM-wide and stays set for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Bar 45 falls at 21:00. Its spike must be skipped for the mean range to stay 0.0012.
        val data = bars(75).mapIndexed { i, b -> if (i == 45) b.copy(high = 1.2) else b }
        // The 72 bars before index 72 lose those at hours 21, 45 and 69, which leaves exactly the
        // 69 the step needs.
        assertEquals(0.0025, CalculationsHandler.averageRangeStep(72, data)!!, 1e-12)
        // Before index 70 only 67 bars remain once hours 21, 45 and 69 drop out, so no step is
        // expected.
        assertNull(CalculationsHandler.averageRangeStep(70, data))
        assertNull(CalculationsHandler.averageRangeStep(75, data))
    }

    @Test
    fun snapshotPreviewKeepsItsIvlModeAndThePeriodsIndicators() {
        fun snapshot(ivl: String?) = ChartSnapshot(symbolName = "EURUSD", period = 12, fromTs = 0, toTs = 1, priceFrom = 1.0,
            priceTo = 2.0, ivlMode = ivl, instrumentsJson = "", visibleIndicatorsJson = "8,0,4", hiddenSeriesNamesStr = "")
        // The same indicator string gives a different expected list for D1 than for H1 below.
        val d1 = buildChartUiState(bars(3), HourIndicatorData("6E"), snapshot("LAST_3D"), ETrendBarPeriod.D1)
        assertEquals(IvlMode.LAST_3D, d1.ivlMode)
        assertEquals(listOf(IndicatorType.LEVELS_RESISTANCE, IndicatorType.CHART_VOLUME), d1.visibleIndicators)

        // A lower-case mode name is not matched and is expected to fall back to FULL.
        val unknown = buildChartUiState(bars(3), HourIndicatorData("6E"), snapshot("last_3d"), ETrendBarPeriod.H1)
        assertEquals(IvlMode.FULL, unknown.ivlMode)
        assertEquals(IndicatorType.MINUTE_MARKS, unknown.visibleIndicators.first())
    }
}
