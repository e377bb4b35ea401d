package com.callevik.chart.impl.presentation.screens.chart

import android.content.pm.ActivityInfo
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.pinch
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.robolectric.annotation.Config
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelStore
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.ChartConstants as CoreChartConstants
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.setUpNativeGraphics
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend

/**
 * From the app's start (paid stand-in account, Chart tab): a selected text drawing opens its text
 * editor and typing changes its words; a long press on a level opens the long/short menu and
 * "long" sets the stop line; a tap on a level shows its info card; the style settings panel edits
 * a line width; a captured snapshot gets its own preview state; with request metrics on, the
 * metrics panel opens on its header and shows the chart's finished load with its legs and total;
 * scrolling back loads older bars; the date in the date picker's centre rows moves the chart to it; in
 * landscape the status bar is hidden; the risk limit starts from its preference and survives a restart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartJoinsFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @Before
    fun setUp() = setUpNativeGraphics()

    @After
    fun tearDown() = stopApp(backend)

    private fun count(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().size

    private fun click(m: SemanticsMatcher) {
        compose.waitUntil(60_000) { count(m) > 0 }
        compose.onAllNodes(m).onFirst().performClick()
    }

    // The chart's view model, found in the view model stores the activity holds (nav entries').
    private fun find(store: ViewModelStore): ChartViewModel? = store.keys().firstNotNullOfOrNull { key ->
        when (val vm = store[key]) {
            is ChartViewModel -> vm
            else -> vm?.javaClass?.declaredFields?.firstNotNullOfOrNull { f ->
                f.isAccessible = true
                (f.get(vm) as? Map<*, *>)?.values?.filterIsInstance<ViewModelStore>()?.firstNotNullOfOrNull(::find)
            }
        }
    }

    private fun ActivityScenario<MainActivity>.state(): ChartUiState {
        var vm: ChartViewModel? = null
        onActivity { vm = find(it.viewModelStore) }
        return vm!!.uiState.value
    }

    // The host draws no frames by itself: the chart's draw pass runs when the window is drawn.
    private fun ActivityScenario<MainActivity>.draw() {
        compose.waitForIdle()
        onActivity { a ->
            val v = a.window.decorView
            v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))
        }
    }

    private fun openChart(metrics: Boolean = false, test: ActivityScenario<MainActivity>.() -> Unit) {
        backend.addAccount("joins", "joins@mail.example", "secret123")
        backend.setPaid("joins@mail.example")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("joins@mail.example", "secret123").payload!!
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            // Terminal tokens kept from an earlier test's stand-in are unknown to this one: the app
            // starts without them, as on its first start, and gets its own.
            prefs.accessTerminalToken.set("")
            prefs.refreshTerminalToken.set("")
            prefs.appOnboardingCompleted.set(true)
            prefs.showChartSnapshot.set(true)
            // The debug setting "request metrics": the chart's loads are tracked once it reads true.
            if (metrics) prefs.showRequestMetrics.set(true).also { koin.get<RequestMetricsHolder>().isEnabled.first { it } }
        }
        startWorkManager()
        goOnline(ApplicationProvider.getApplicationContext())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        launchChart(test)
    }

    private fun launchChart(test: ActivityScenario<MainActivity>.() -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The main looper's clock moves on while the app and the history load: a retry waits on it.
            compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); count(hasText("Chart") and hasClickAction()) > 0 }
            click(hasText("Chart") and hasClickAction())
            compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); count(hasText("Risk")) > 0 }
            it.draw()
            it.test()
        }
    }

    @Test
    fun aSelectedTextDrawingOpensItsEditorAndTypingChangesItsWords() = openChart {
        click(hasText("15m"))
        click(hasText("Text"))
        compose.onRoot().performTouchInput { click(Offset(width * 0.3f, height * 0.3f)) }
        compose.waitUntil(60_000) { state().drawings.isNotEmpty() }
        // A tap on the text selects it (taps just after it was made are ignored, so it is tried again).
        compose.waitUntil(60_000) {
            compose.onRoot().performTouchInput { click(Offset(width * 0.3f, height * 0.3f)) }
            draw()
            count(hasSetTextAction()) > 0
        }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Zeta")
        compose.waitUntil(60_000) { state().drawings.single().text.orEmpty().endsWith("Zeta") }
    }

    @Test
    fun aLongPressOnALevelOpensTheStopLineMenu() = openChart {
        // Long presses down the chart until one lands on a level; each miss locks the crosshair,
        // which a later tap releases.
        var y = 0.1f
        while (count(hasText("long")) == 0 && y < 0.7f) {
            compose.onRoot().performTouchInput { longClick(Offset(width * 0.55f, height * y)) }
            draw()
            if (count(hasText("long")) == 0) {
                Thread.sleep(450)
                compose.onRoot().performTouchInput { click(Offset(width * 0.55f, height * y)) }
            }
            y += 0.015f
        }
        click(hasText("long"))
        compose.waitUntil(60_000) { state().composeStopLine?.isLong == true }
        compose.waitUntil(60_000) { count(hasText("long")) == 0 }
        // A tap elsewhere dismisses the stop line (a stop-loss warning above it goes first).
        compose.waitUntil(60_000) {
            compose.onRoot().performTouchInput { click(Offset(width * 0.3f, height * 0.5f)) }
            state().composeStopLine == null
        }
    }

    @Test
    fun aTapOnALevelShowsItsInfoAndWithTouchLevelInfoItsDetails() = openChart {
        // Taps down the chart until one lands on a level: its card shows the level's type only.
        // (a minute-volume mark's level is one too: which kind lies under the taps depends on the day's data)
        val type = hasText("LEVEL_", substring = true) or hasText("DAY_EXTREMUM") or hasText("MINUTE_MARK")
        var y = 0.085f
        while (count(type) == 0 && y < 0.7f) {
            y += 0.015f
            compose.onRoot().performTouchInput { click(Offset(width * 0.55f, height * y)) }
        }
        assertTrue(count(type) > 0 && count(hasText("Price:", substring = true)) == 0)
        // With the "Touch level info" debug setting on, a tap there shows its details too.
        runBlocking { GlobalContext.get().get<AppPreferences>().touchLevelInfo.set(true) }
        compose.waitUntil(60_000) {
            compose.onRoot().performTouchInput { click(Offset(width * 0.55f, height * y)) }
            count(hasText("Price:", substring = true)) > 0
        }
    }

    @Test
    fun theStyleSettingsPanelEditsALineWidth() = openChart {
        click(hasText("-") and hasClickAction())
        compose.waitUntil(60_000) { count(hasText("Sup/Res Level H1")) > 0 }
        // The first stepper is the H1 level's width (7 by default); its minus takes 0.5 off.
        click(hasText("\u2212") and hasClickAction())
        compose.waitUntil(60_000) { CoreChartConstants.thicknessSupportResistanceH1 == 6.5f }
    }

    @Test
    fun aCapturedSnapshotGetsItsOwnPreviewState() = openChart {
        click(hasText("+") and hasClickAction())
        compose.waitUntil(60_000) { state().snapshotPreviewChartState?.dataSeries?.ohlc?.isNotEmpty() == true }
    }

    @Test
    fun theRequestMetricsPanelShowsTheChartsLoad() = openChart(metrics = true) {
        click(hasText("Requests:", substring = true))
        compose.waitUntil(60_000) { count(hasText("ohlc")) > 0 && count(hasText("total ", substring = true)) > 0 }
    }

    @Test
    fun scrollingBackLoadsOlderBars() = openChart {
        val first = state().dataSeries!!.ohlc!!.first().date
        compose.waitUntil(90_000) {
            compose.onRoot().performTouchInput { swipeRight(width * 0.2f, width * 0.8f) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            state().dataSeries!!.ohlc!!.first().date < first
        }
    }

    @Test
    fun aPickedDateMovesTheChartToIt() = openChart {
        // Zoomed in on the newest bars (the first page may hold fewer bars than the chart shows),
        // the chart can leave them for an earlier day's; back at its end, its skip button is gone.
        compose.onRoot().performTouchInput {
            val x = width * 0.75f
            pinch(Offset(x - width * 0.05f, height * 0.4f), Offset(x - width * 0.2f, height * 0.4f),
                Offset(x + width * 0.05f, height * 0.4f), Offset(x + width * 0.2f, height * 0.4f))
        }
        if (count(hasText("Пропустить")) > 0) click(hasText("Пропустить"))
        compose.waitUntil(60_000) { count(hasText("Пропустить")) == 0 }
        // A double tap in drawing mode opens the date picker at the chart's date.
        click(hasText("15m"))
        click(hasText("Trajectory"))
        compose.waitUntil(60_000) {
            compose.onRoot().performTouchInput { doubleClick(Offset(width * 0.5f, height * 0.3f)) }
            count(hasScrollToIndexAction()) > 0
        }
        // Its day wheel turned back by a few days, as a finger does, and the picker closed by a tap.
        repeat(2) { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performTouchInput { swipeDown(top + 4f, bottom - 4f, 1_000) } }
        val picked = LocalDate.of(centreRow(2).toInt(), Month.valueOf(centreRow(1).uppercase()), centreRow(0).toInt())
        val asked = mutableListOf<Long>()
        var vm: ChartViewModel? = null
        onActivity { vm = find(it.viewModelStore) }
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm!!.uiState.collect { s -> s.dateToScrollTs?.let(asked::add) } }
        compose.onRoot().performTouchInput { click(Offset(width * 0.4f, height * 0.2f)) }
        // The chart is sent to the start of the day in the centre rows, and leaves its newest bars
        // for that day's: its skip-to-end button shows.
        compose.waitUntil(60_000) { count(hasText("Пропустить")) > 0 && state().dateToScrollTs == null }
        job.cancel()
        assertEquals(picked.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), asked.last())
    }

    // The text in the centre row of the picker's wheel (0 day, 1 month, 2 year).
    private fun centreRow(wheel: Int): String {
        val list = compose.onAllNodes(hasScrollToIndexAction())[wheel].fetchSemanticsNode()
        val y = list.boundsInRoot.center.y
        fun texts(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { texts(it) + listOf(it) }
        return texts(list).first { SemanticsProperties.Text in it.config && y in it.boundsInRoot.top..it.boundsInRoot.bottom }
            .config[SemanticsProperties.Text].first().text
    }

    @Test
    @Config(qualifiers = "+land")
    fun inLandscapeTheChartHidesTheStatusBar() = openChart {
        onActivity { a ->
            assertFalse(ViewCompat.getRootWindowInsets(a.window.decorView)!!.isVisible(WindowInsetsCompat.Type.statusBars()))
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, a.requestedOrientation)
        }
    }

    @Test
    fun theRiskLimitStartsFromItsPreferenceAndSurvivesARestart() {
        openChart {
            click(hasText("Risk") and hasClickAction())
            compose.waitUntil(60_000) { count(hasSetTextAction() and hasText("100")) > 0 }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("250")
            click(hasContentDescription("OK"))
            // The change is stored before the screen closes.
            compose.waitUntil(60_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                runBlocking { GlobalContext.get().get<AppPreferences>().riskLimit.flow.first() } == "250"
            }
        }
        launchChart {
            click(hasText("Risk") and hasClickAction())
            compose.waitUntil(60_000) { count(hasSetTextAction() and hasText("250")) > 0 }
        }
    }
}
