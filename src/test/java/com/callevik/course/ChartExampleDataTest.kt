/*
 * Robolectric tests on course chart examples. One stores bars and indicator JSON under a key in
 * ChartExampleDataCacheImpl, then expects the key in cachedKeys and the bar back from load. The
 * other checks calculatePriceRange, the stretch an example opens on, against fixed hourly bars.
 */
package com.callevik.course

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.course.impl.data.ChartExampleDataCacheImpl
import com.callevik.course.impl.presentation.screens.guidebook.chapter.calculatePriceRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The chart bundle's cache on a fresh install, and the stretch a chart example opens on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartExampleDataTest {
    @Test
    fun aBundleChartIsStoredAndReadBackOnAFreshCache() {
        // A cache named "test" on the app context starts with no files, so only the entry saved
        // here is present.
        val cache = ChartExampleDataCacheImpl(ApplicationProvider.getApplicationContext(), "test")
        // The first string holds the bars and the second holds the levels, hours, qubes and minute
        // marks, both under key "c_1".
        cache.saveFile("c_1", """[{"ts":3600000,"o":1.1,"h":1.2,"l":1.0,"c":1.15,"v":5}]""",
            """{"levels":[],"hours":[{"symbol":"EURUSD","ts":3600000}],"qubes":[],"minuteMarks":[]}""")
        assertTrue("c_1" in cache.cachedKeys.value)
        // Loading for EURUSD H1 is expected to give the single saved bar, with a close of 1.15.
        assertEquals(1.15, cache.load("c_1", "EURUSD", ETrendBarPeriod.H1)!!.single().close, 0.0)
    }

    @Test
    fun theOpeningStretchSpansAtLeastThreeBars() {
        val hour = 3_600_000L
        // Twenty flat hourly bars starting at the epoch, so bar i starts at i hours.
        val bars = (0 until 20).map { PriceBar(Date(it * hour), "EURUSD", ETrendBarPeriod.H1, 1.0, 1.0, 1.0, 1.0) }
        fun snap(from: Long, to: Long) = ChartSnapshot(symbolName = "EURUSD", period = ETrendBarPeriod.H1.value,
            fromTs = from, toTs = to, priceFrom = 1.0, priceTo = 1.1, instrumentsJson = "", visibleIndicatorsJson = "", hiddenSeriesNamesStr = "")
        // The pairs read as start bar and bar count: 4 h to 10 h gives (4, 6).
        assertEquals(Pair(4.0, 6.0), calculatePriceRange(snap(4 * hour, 10 * hour), bars))
        // A one-hour stretch at bar 10 is widened to three bars.
        assertEquals(Pair(10.0, 3.0), calculatePriceRange(snap(10 * hour, 11 * hour), bars))
        // With no bars, (0, 80) is expected whatever the snapshot says.
        assertEquals(Pair(0.0, 80.0), calculatePriceRange(snap(0, hour), emptyList()))
    }
}
