/*
 * Renders ComposeChartSurface with 300 synthetic hourly bars and watches how touch input changes
 * the view. It reads the ChartState handed back through onStateReady and the value passed to
 * onScrolledToEndChanged. showChart composes with no candles first and sets the bars only after
 * the UI is idle, so the surface goes through its first-data path. Each test then swipes,
 * long-presses or taps the node tagged chart. It checks startIndex, atEnd, the crosshair fields or
 * the price sent to onLevelTap.
 */
package com.callevik.chart.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.callevik.chart.api.model.PriceBar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The surface's gestures move its viewport (drag pans the bars) and lock and release the crosshair. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartSurfaceGesturesTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Assigned from onStateReady during composition; reading it before showChart has run throws,
     * as it is lateinit.
     */
    private lateinit var state: ChartState
    /**
     * Last value passed to onScrolledToEndChanged; null means the callback has not fired yet.
     */
    private var atEnd: Boolean? = null

    private fun showChart(
        crosshairEnabled: Boolean = true, selectedTool: String? = null, showPane: Boolean = false,
        onLevelTap: ((Double, Double) -> Unit)? = null,
    ) {
        // Bars arrive after the first frame, as they do from the view model.
        var candles by mutableStateOf(emptyList<PriceBar>())
        // Open prices cycle through 20 steps of 0.001, highs and lows sit 0.002 either side and
        // closes 0.001 above, keeping the price range narrow; bars are one hour apart to match
        // intervalMillis.
        val bars = List(300) { i ->
            val price = 1.1 + (i % 20) * 0.001
            PriceBar(Date(1_700_000_000_000L + i * 3_600_000L), "EURUSD", null, price, price + 0.002, price - 0.002, price + 0.001)
        }
        compose.setContent {
            ComposeChartSurface(
                candles = candles, modifier = Modifier.fillMaxSize().testTag("chart"), style = ComposeChartStyle(),
                levels = emptyList(), intervalMillis = 3_600_000L, atrBand = null, pinBars = emptyList(),
                qubes = emptyList(), globalHighs = emptyList(), globalLows = emptyList(), decimals = 5,
                timeZoneOffset = 0, onStateReady = { state = it }, onScrolledToEndChanged = { atEnd = it },
                crosshairEnabled = crosshairEnabled, selectedTool = selectedTool, showPane = showPane, onLevelTap = onLevelTap,
            )
        }
        // Waiting before the bars are set lets the surface settle with an empty list, so the
        // assignment below arrives as the first data.
        compose.waitForIdle()
        candles = bars
        compose.waitForIdle()
    }

    @Test
    fun dragToTheRightShowsEarlierBarsAndLeavesTheEnd() {
        showChart()
        // The first data scrolls to the end: 300 bars leave start at 216, the newest bar in view.
        assertEquals(216.0, state.startIndex, 0.0)
        assertEquals(true, atEnd)
        // A 200-pixel rightward drag across the centre; dragging right brings earlier bars in,
        // which lowers startIndex and takes the view off the end.
        compose.onNodeWithTag("chart").performTouchInput { swipeRight(startX = centerX - 100f, endX = centerX + 100f) }
        compose.waitForIdle()
        assertTrue("start ${state.startIndex}", state.startIndex < 216.0)
        assertEquals(false, atEnd)
    }

    @Test
    fun longPressLocksTheCrosshairAndALaterTapReleasesIt() {
        showChart()
        compose.onNodeWithTag("chart").performTouchInput { longClick(center) }
        compose.waitForIdle()
        assertTrue(state.crosshairLocked)
        // The locked crosshair must sit on an index inside the visible window, from startIndex to
        // startIndex plus visibleCount.
        assertTrue("crosshair ${state.crosshairX}", state.crosshairX > state.startIndex && state.crosshairX < state.startIndex + state.visibleCount)
        // A tap releases the lock only once it has shown for 400 ms (wall clock).
        Thread.sleep(450)
        compose.onNodeWithTag("chart").performTouchInput { click(center) }
        compose.waitForIdle()
        assertFalse(state.crosshairLocked)
    }

    @Test
    fun tapWhileDrawingSendsThePriceUnderTheFinger() {
        var price: Double? = null
        showChart(crosshairEnabled = false, selectedTool = "trend", showPane = true, onLevelTap = { _, p -> price = p })
        // The edit cursor is made visible on the UI thread before the tap. Together with the trend
        // tool and the shown pane, this puts the surface in drawing mode, while the crosshair is
        // off.
        compose.runOnIdle { state.editCursorVisible = true }
        compose.onNodeWithTag("chart").performTouchInput { click(center) }
        compose.waitForIdle()
        // The middle of the chart lies inside the shown price range.
        assertTrue("price $price in ${state.minValue}..${state.maxValue}", price!! > state.minValue && price!! < state.maxValue)
    }
}
