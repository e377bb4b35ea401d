package com.callevik.course

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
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
 * On the app's own Koin and nav graph, against the stand-in: the learn cases stored at the app's
 * start open on the Learn chart (its indicator markers drawn over the loaded case), and the Cases
 * pager, opened from the debug settings, pages from the first case to the second.
 */
@RunWith(RobolectricTestRunner::class)
class LearnFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        // setPaid returns the key that the terminal activation below sends.
        val apiKey = backend.setPaid("trader@mail.example")
        val koin = GlobalContext.get()
        runBlocking {
            val service = koin.get<UniqAuthService>()
            val prefs = koin.get<AppPreferences>()
            // The !! on payload and accessToken make setup fail at once if the login brings back
            // no tokens.
            prefs.accessCrmToken.set(service.loginCrm("trader@mail.example", "secret123").payload!!.accessToken!!)
            prefs.accessTerminalToken.set(service.activateTerminal(ActivateTerminalRequest(apiKey)).payload.accessToken)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        // Asks ConnectivityManager to check again once goOnline has run.
        koin.get<ConnectivityManager>().checkConnectivity()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Matches substrings by default. Passing false requires the node's whole text to be the given
     * one, so a longer text that merely contains it does not count.
     */
    private fun waitForText(text: String, substring: Boolean = true) = compose.waitUntil(60_000) {
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun `the learn chart shows the first stored case and the cases pager pages`() {
        // Assigned during composition; setContent has composed by the time navigate is called, so
        // it is set before use.
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            ProvideUniqUnitsTheme(darkTheme = false, dynamicColor = false) {
                AppNavigation(controller, NavGraph.Global, showBanner = false, onAction = {})
            }
        }
        // Navigation runs on the UI thread, as the controller belongs to the composition.
        compose.runOnUiThread { controller.navigate(NavScreen.Learn) }
        waitForText("Tap on an indicator")
        // Markers are drawn only once the case's bars are loaded; 14 is the ATR marker.
        waitForText("14", substring = false)

        compose.runOnUiThread { controller.navigate(NavScreen.DebugSettings) }
        waitForText("Learn cases")
        // The entry is scrolled into view before the click, since it may lie below the visible
        // part of the settings list.
        compose.onNode(hasText("Learn cases")).performScrollTo().performClick()
        waitForText("EURUSD Mar 06'24")
        // The pager's counter reads 0/1 on the first case and should read 1/1 after one swipe.
        compose.onNode(hasText("0/1")).assertIsDisplayed()
        // A left swipe over the whole screen turns the pager to its next page.
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitForIdle()
        compose.onNode(hasText("GBPUSD Apr 10'24", substring = true)).assertIsDisplayed()
        compose.onNode(hasText("1/1")).assertIsDisplayed()
    }

    @Test
    fun `a tap on an indicator's description closes it`() {
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            ProvideUniqUnitsTheme(darkTheme = false, dynamicColor = false) {
                AppNavigation(controller, NavGraph.Global, showBanner = false, onAction = {})
            }
        }
        compose.runOnUiThread { controller.navigate(NavScreen.Learn) }
        waitForText("14", substring = false)
        // Tapping the first exact "14" node opens its description, which contains "Chart
        // indicators".
        compose.onAllNodes(hasText("14", substring = false)).onFirst().performClick()
        waitForText("Chart indicators")
        compose.onNode(hasText("Chart indicators", substring = true)).performClick()
        // A shorter wait, which passes only once no node with that text is left.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("Chart indicators", substring = true)).fetchSemanticsNodes().isEmpty()
        }
    }
}
