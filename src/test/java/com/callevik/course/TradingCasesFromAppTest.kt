package com.callevik.course

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.design.theme.ProvideUniqUnitsTheme
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.presentation.navigation.AppNavigation
import com.callevik.uniqunits.presentation.navigation.NavGraph
import com.callevik.uniqunits.presentation.navigation.NavScreen
import com.callevik.uniqunits.setUpNativeGraphics
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend

/**
 * On the app's own Koin and nav graph, against the stand-in: the trading cases route lists the
 * bundled cases and a free case opens its presentation at the first beat; from the app's start, a
 * case's result beat reveals the bars through the trade's close.
 */
@RunWith(RobolectricTestRunner::class)
// Native graphics for the whole class: the result's chart is drawn into a bitmap (a second sandbox
// of another graphics mode in the same JVM can abort the native runtime's loading).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TradingCasesFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend
    private lateinit var prefs: AppPreferences

    @Before
    fun setUp() {
        setUpNativeGraphics()
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        // Chart history needs the terminal token of a paid account.
        val apiKey = backend.setPaid("trader@mail.example")
        val koin = GlobalContext.get()
        runBlocking {
            val service = koin.get<UniqAuthService>()
            prefs = koin.get<AppPreferences>()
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
        // Requests to the stand-in wait on the main looper's clock.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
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

    @Test
    fun `from the app's start a case's result shows the bars through the trade's close`() {
        startWorkManager()
        runBlocking {
            prefs.email.set("trader@mail.example")
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            prefs.casesOnboardingCompleted.set(true)
            prefs.trialActivationDenied.set(true)
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText("Course")
            compose.onAllNodes(hasText("Course") and hasClickAction()).onFirst().performClick()
            waitForText("Introduction")
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Real Trade Cases"))
            // The tab takes a tap on a chapter only once its images and pages are ready (before that it
            // shows its loading banner): the chapter is tapped until its cases show.
            compose.waitUntil(60_000) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                val open = compose.onAllNodes(hasText("GBPUSD Short")).fetchSemanticsNodes().isNotEmpty()
                val row = compose.onAllNodes(hasText("Real Trade Cases") and hasClickAction())
                if (!open && row.fetchSemanticsNodes().isNotEmpty()) row.onFirst().performClick()
                open
            }
            compose.onAllNodes(hasText("GBPUSD Short") and hasClickAction()).onFirst().performClick()
            waitForText("Look at the chart before the entry.")
            compose.onAllNodes(hasText("Forward") and hasClickAction()).onFirst().performClick()
            waitForText("Enter the trade?")
            compose.onAllNodes(hasText("Yes") and hasClickAction()).onFirst().performClick()
            waitForText("How the trade ended.")
            compose.mainClock.advanceTimeBy(3_000)
            compose.waitForIdle()
            // The chart between the narrative and the buttons: under the curtain every column is the
            // same (its fill and the trade's price lines); the revealed bars make columns differ.
            val top = compose.onAllNodes(hasText("How the trade ended.")).onFirst().fetchSemanticsNode().boundsInRoot.bottom
            val bottom = compose.onAllNodes(hasText("Go back")).onFirst().fetchSemanticsNode().boundsInRoot.top
            lateinit var bitmap: Bitmap
            scenario.onActivity { a ->
                val v = a.window.decorView
                bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                v.draw(Canvas(bitmap))
            }
            val rows = (top.toInt() + 20 until (top + (bottom - top) * 0.6f).toInt())
            val columns = (bitmap.width * 6 / 100 until bitmap.width * 94 / 100).map { x -> rows.map { bitmap.getPixel(x, it) } }
            var longest = 0
            var run = 1
            for (i in 1 until columns.size) { run = if (columns[i] == columns[i - 1]) run + 1 else 1; longest = maxOf(longest, run) }
            // The curtain covers the bars after the close (a tenth of the chart), not all after the entry (over 40 %).
            assertTrue("covered run $longest of ${columns.size}", longest < columns.size / 5)
        }
    }
}
