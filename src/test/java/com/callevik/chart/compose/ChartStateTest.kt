package com.callevik.chart.compose

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartStateTest {

    @Test
    fun firstDataScrollsToEndThenHistoryShiftsAndLiveBarFollows() {
        val state = ChartState()
        state.scrollTo(200, 1_000L, autoScroll = true)
        assertEquals(116.0, state.startIndex, 0.0)
        assertEquals(108.0, state.visibleCount, 0.0)

        // Older history put in front (first bar's time changed): the view keeps its bars.
        state.scrollTo(250, 500L, autoScroll = true)
        assertEquals(166.0, state.startIndex, 0.0)
        assertEquals(50, state.shiftCountValue)

        // A live bar appended (same first time) while at the end: the view follows it.
        state.scrollTo(251, 500L, autoScroll = true)
        assertEquals(167.0, state.startIndex, 0.0)
    }
}
