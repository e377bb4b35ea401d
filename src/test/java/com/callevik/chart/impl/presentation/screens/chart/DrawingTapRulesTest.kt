package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.mutableStateOf
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Taps in drawing mode: a two-point tool waits for its second tap, points past the last bar get later
 * times, and a drag's commit turns bar indices back into those times.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrawingTapRulesTest {
    private val hour = 3_600_000L
    private val bars = List(10) { PriceBar(Date(it * hour), "EURUSD", null, 1.0, 1.1, 0.9, 1.05) }
    private val sent = mutableListOf<ChartScreenAction>()
    private val draft = mutableStateOf(emptyList<Pair<Double, Double>>())
    private val gestures = DrawingEditGestureState()

    private fun tap(type: DrawingType, index: Double, price: Double) = gestures.onTap(
        index, price, ChartUiState(chartPeriod = ETrendBarPeriod.H1, drawingDraftType = type), bars, "Text", draft, sent::add,
    )

    @Test
    fun aTrendLineIsMadeOnTheSecondTapAndItsDragCommittedInTimes() {
        tap(DrawingType.TREND_LINE, 3.0, 1.0)
        assertTrue(sent.isEmpty())
        tap(DrawingType.TREND_LINE, 12.0, 1.2)
        val drawing = (sent.single() as ChartScreenAction.DrawingFinishDraw).drawing
        // Index 12 with 10 bars lies three hours after the last bar (9 h).
        assertEquals(listOf(DrawingPoint(3.0 * hour, 1.0), DrawingPoint(12.0 * hour, 1.2)), drawing.points)
        assertTrue(draft.value.isEmpty())

        // A drag ends with the edited drawing's bar indices turned back into the same times.
        val dragged = drawing.copy(points = listOf(DrawingPoint(3.0, 1.0), DrawingPoint(12.0, 1.2)))
        gestures.commit(ChartUiState(editingDrawingId = drawing.id), listOf(dragged), bars, sent::add)
        assertEquals(ChartScreenAction.DrawingSaveEdit(drawing, false), sent.last())

        // A trajectory keeps collecting until a double tap finishes it.
        repeat(3) { tap(DrawingType.TRAJECTORY, it.toDouble(), 1.0) }
        gestures.finishTrajectory(ChartUiState(drawingDraftType = DrawingType.TRAJECTORY), bars, draft, sent::add)
        assertEquals(3, (sent.last() as ChartScreenAction.DrawingFinishDraw).drawing.points.size)
    }
}
