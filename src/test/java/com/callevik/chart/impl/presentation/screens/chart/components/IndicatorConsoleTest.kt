/*
 * A Robolectric Compose test of IndicatorConsoleOverlay fed from an offline view model's collected
 * uiState. The overlay gets the visible types as its enabled set and the period's available types
 * as its allowed set. Each console click forwards every type of the clicked entry as a separate
 * IndicatorSelected, so one button can flip several types at once. The test checks which entries
 * show on M1, switches to H1, and clicks the levels entry.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.impl.presentation.screens.chart.offlineChartViewModel
import com.callevik.uniqunits.data.ChartPersistence
import com.callevik.uniqunits.di.adapters.ChartPersistenceProviderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndicatorConsoleTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun consoleOffersThePeriodsIndicatorsAndOneButtonTogglesBothLevelSides() {
        // Real persistence on the app context, so the view model reads and writes stored chart
        // settings as it would in the app.
        val persistence = ChartPersistenceProviderAdapter(ChartPersistence(ApplicationProvider.getApplicationContext()))
        val vm = offlineChartViewModel(persistence)
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        // M1 is chosen before setContent, so the first composition already uses M1's allowed
        // types.
        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.M1))
        compose.setContent {
            // Collecting as state lets the overlay recompose when the period or the indicators
            // change.
            val state = vm.uiState.collectAsState().value
            IndicatorConsoleOverlay(size = 300.dp, enabledTypes = state.visibleIndicators, allowedTypes = state.availableIndicators) { console ->
                console.indicatorTypes.forEach { vm.sendAction(ChartScreenAction.IndicatorSelected(it)) }
            }
        }
        // M1 offers volume, volume marks and minute marks only.
        assertEquals(0, compose.onAllNodesWithText("S/R LEVELS").fetchSemanticsNodes().size)
        compose.onNodeWithText("VOLUME").assertExists()

        // After the switch, waitForIdle lets the overlay recompose with H1's allowed types before
        // the click.
        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.H1))
        compose.waitForIdle()
        // On H1 both level sides start visible, so a single click is expected to turn off both.
        compose.onNodeWithText("S/R LEVELS").performClick()
        val visible = vm.uiState.value.visibleIndicators
        assertFalse(IndicatorType.LEVELS_RESISTANCE in visible)
        assertFalse(IndicatorType.LEVELS_SUPPORT in visible)
    }
}
