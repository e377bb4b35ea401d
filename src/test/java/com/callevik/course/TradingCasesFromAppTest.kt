package com.callevik.course

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.design.theme.ProvideUniqUnitsTheme
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.presentation.navigation.AppNavigation
import com.callevik.uniqunits.presentation.navigation.NavGraph
import com.callevik.uniqunits.presentation.navigation.NavScreen
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/**
 * On the app's own Koin and nav graph, against the stand-in: the trading cases route lists the
 * bundled cases and a free case opens its presentation at the first beat.
 */
@RunWith(RobolectricTestRunner::class)
class TradingCasesFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        // Chart history needs the terminal token of a paid account.
        val apiKey = backend.setPaid("trader@mail.example")
        val koin = GlobalContext.get()
        runBlocking {
            val service = koin.get<UniqAuthService>()
            val prefs = koin.get<AppPreferences>()
            prefs.accessCrmToken.set(service.loginCrm("trader@mail.example", "secret123").payload!!.accessToken!!)
            prefs.accessTerminalToken.set(service.activateTerminal(ActivateTerminalRequest(apiKey)).payload.accessToken)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        // The app's connectivity state was read at its start; it reads the validated network again.
        koin.get<ConnectivityManager>().checkConnectivity()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun waitForText(text: String) = compose.waitUntil(60_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun `the cases route lists the cases and a free case presents its first beat`() {
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            ProvideUniqUnitsTheme(darkTheme = false, dynamicColor = false) {
                AppNavigation(controller, NavGraph.Global, showBanner = false, onAction = {})
            }
        }
        compose.runOnUiThread { controller.navigate(NavScreen.GuidebookTradingCases) }
        waitForText("Interactive cases")
        waitForText("GBPUSD Short")
        compose.onAllNodes(hasText("GBPUSD Short") and hasClickAction()).onFirst().performClick()
        waitForText("Look at the chart before the entry.")
        // The header counts the case among the four.
        waitForText("/4")
    }
}
