/*
 * Robolectric tests drive a view model built by offlineChartViewModel, which has no live data but
 * real persistence on the Application context. Each test sends ChartScreenAction values and reads
 * uiState straight after, because the view model runs on Dispatchers.Unconfined. Two tests render
 * a composable wired to sendAction and click it by its text. One test feeds eventFlow directly, so
 * it first waits for its collector. The restart test builds two view models and expects the second
 * to read what the first stored.
 */
package com.callevik.chart.impl.presentation.screens.chart

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.api.ChartPersistenceProvider
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUpdateEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.Date
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.uniqunits.data.ChartPersistence
import com.callevik.uniqunits.di.adapters.ChartPersistenceProviderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartViewModelTest {
    /**
     * Only the tests that set Compose content use this rule.
     */
    @get:Rule val compose = createComposeRule()

    /**
     * Each call wraps a new adapter around the same application context. The restart test relies
     * on the stored drawings outliving the first view model.
     */
    private fun persistence(): ChartPersistenceProvider =
        ChartPersistenceProviderAdapter(ChartPersistence(ApplicationProvider.getApplicationContext()))

    private fun viewModel(p: ChartPersistenceProvider = persistence()) = offlineChartViewModel(p)

    @Test
    fun drawingsAreKeptPerSymbolAcrossARestart() {
        val vm = viewModel()
        // Drawings are read and written under the symbol chosen here, so it must come before any
        // drawing action.
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        val line = ChartDrawing(type = DrawingType.TREND_LINE, points = listOf(DrawingPoint(1.0, 1.1), DrawingPoint(5.0, 1.2)))
        val text = ChartDrawing(type = DrawingType.TEXT, points = listOf(DrawingPoint(2.0, 1.15)), text = "entry")
        vm.sendAction(ChartScreenAction.DrawingFinishDraw(line))
        vm.sendAction(ChartScreenAction.DrawingFinishDraw(text))
        val style = line.style.copy(lineColor = Color(0xFFE94C4C), thickness = DrawingStyle.Thickness.FOUR_PX,
            lineStyle = DrawingStyle.LineStyle.SOLID, arrowType = DrawingStyle.ArrowType.STROKE, textSize = 20)
        // Restyles the trend line; the TEXT drawing is then deleted.
        vm.sendAction(ChartScreenAction.DrawingStyleChanged(line.id, style))
        vm.sendAction(ChartScreenAction.DrawingDeleted(text.id))

        val restarted = viewModel()
        restarted.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        // After the restart only the line is expected, carrying the new style and not its original
        // one.
        assertEquals(listOf(line.copy(style = style)), restarted.uiState.value.drawings)

        // Moving to symbol id 2 is expected to show no drawings, because the stored ones belong to
        // EURUSD.
        restarted.sendAction(ChartScreenAction.SymbolChoosed(restarted.uiState.value.symbol!!.copy(symbolId = 2L, symbolName = "GBPUSD")))
        assertTrue(restarted.uiState.value.drawings.isEmpty())
    }

    @Test
    fun indicatorsToggleOnlyWhereThePeriodOffersThem() {
        val vm = viewModel()
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.M1))
        // M1's visible list is exactly these three types in this order.
        assertEquals(
            listOf(IndicatorType.CHART_VOLUME, IndicatorType.MINUTE_MARKS, IndicatorType.CHART_VOLUME_MARKS),
            vm.uiState.value.visibleIndicators,
        )
        // PINBARS is selected while M1 is the period; no assertion on M1 checks it.
        vm.sendAction(ChartScreenAction.IndicatorSelected(IndicatorType.PINBARS))
        vm.sendAction(ChartScreenAction.IndicatorSelected(IndicatorType.CHART_VOLUME))
        assertFalse(IndicatorType.CHART_VOLUME in vm.uiState.value.visibleIndicators)

        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.H1))
        // On H1 every type is expected visible except CHART_VOLUME, which was toggled off on M1.
        assertEquals(IndicatorType.entries - IndicatorType.CHART_VOLUME, vm.uiState.value.visibleIndicators)
        vm.sendAction(ChartScreenAction.ToggleAllIndicators)
        assertTrue(vm.uiState.value.isAllIndicatorsHidden)
    }

    @Test
    fun aStopLineLiesOneStopValueBeyondTheLevelAndWarnsWhenThePriceIsPastIt() {
        val vm = viewModel()
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        // 69 hour bars (none at 21:00) of range 0.0010: the stop value is 2 × 0.0010 + 0.0001.
        val bars = (0L until 80L).filter { it % 24 != 21L }.map {
            PriceBar(Date(it * 3_600_000L), "EURUSD", ETrendBarPeriod.H1, 1.1005, 1.1010, 1.1000, 1.1005)
        }
        // The bars go straight into the state, since the offline view model loads no history.
        vm.uiState.update { it.copy(dataSeries = ChartData(bars)) }
        vm.sendAction(ChartScreenAction.SaveRiskLimit("105"))
        vm.sendAction(ChartScreenAction.AnnotateStopLine(1.1000, 3.0, true))
        val long = vm.uiState.value.composeStopLine!!
        // For a long at 1.1000 the stop lies 0.0021 below: 1.1000 − 0.0021 = 1.0979.
        assertEquals(1.0979, long.stopLoss, 1e-9)
        assertEquals(0.5, long.positionSize, 1e-9)
        assertEquals(null, vm.uiState.value.composeStopLossWarning)
        // A short whose stop lies below the last price is already stopped out.
        vm.sendAction(ChartScreenAction.AnnotateStopLine(1.0950, 3.0, false))
        // For a short at 1.0950 the stop lies 0.0021 above, at 1.0971. The last close of 1.1005 is
        // past it, so the warning reports isGreaterThan.
        assertEquals(1.0971, vm.uiState.value.composeStopLine!!.stopLoss, 1e-9)
        assertTrue(vm.uiState.value.composeStopLossWarning!!.isGreaterThan)
    }

    @Test
    fun aDayChartDropsAnIncompleteBarThatACompleteOneSupersedes() = runBlocking {
        val vm = viewModel()
        // The day period is chosen before the initial request, so the collector started by that
        // request runs for D1.
        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.D1))
        // Starts the update collector; offline, no page loads.
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        // Waits until eventFlow has a subscriber, so the emits below reach the collector instead
        // of going out before it exists.
        withTimeout(60_000) { vm.eventFlow.subscriptionCount.first { it > 0 } }
        fun bar(hour: Long, complete: Boolean) =
            PriceBar(Date(hour * 3_600_000L), "EURUSD", ETrendBarPeriod.D1, 1.0, 1.2, 0.9, 1.1, isComplete = complete)
        // An hour bar is stale for the day chart.
        vm.eventFlow.emit(ChartUpdateEvent.AppendUpdateEvent("EURUSD", period = ETrendBarPeriod.H1, chartData = ChartData(listOf(bar(5, true)))))
        // Bars at hours 0 (complete), 2 (incomplete) and 48 (incomplete). Only 0 and 48 are
        // expected to remain, because the incomplete hour-2 bar falls on the same day as the
        // complete hour-0 bar.
        vm.eventFlow.emit(ChartUpdateEvent.AppendUpdateEvent("EURUSD", period = ETrendBarPeriod.D1,
            chartData = ChartData(listOf(bar(0, true), bar(2, false), bar(48, false)))))
        // Waits for the collector to apply an update before reading the series.
        withTimeout(60_000) { vm.uiState.first { it.dataSeries != null } }
        assertEquals(listOf(0L, 48L), vm.uiState.value.dataSeries!!.ohlc.map { it.date.time / 3_600_000L })
    }

    @Test
    fun periodPickerTileSwitchesTheChartToDays() {
        val vm = viewModel()
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        compose.setContent { PeriodChooserRow(vm.uiState.value.chartPeriod) { vm.sendAction(ChartScreenAction.PeriodChoosed(it)) } }
        compose.onNodeWithText("DAY").performClick()
        assertEquals(ETrendBarPeriod.D1, vm.uiState.value.chartPeriod)
        // A day chart is expected to offer four indicator types.
        assertEquals(4, vm.uiState.value.availableIndicators.size)
    }

    @Test
    fun ivlChooserSwitchesToTheFullLevelHistory() {
        val vm = viewModel()
        compose.setContent { IvlModeChooser(vm.uiState.value.ivlMode, 0f, { vm.sendAction(ChartScreenAction.IvlModeSelected(it)) }, {}) }
        // Clicking the "Full" tile sends IvlModeSelected, and the state is read right after.
        compose.onNodeWithText("Full").performClick()
        assertEquals(IvlMode.FULL, vm.uiState.value.ivlMode)
    }
}
