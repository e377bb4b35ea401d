package com.callevik.chart.impl.presentation.screens.chart

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.StandInBackend

/**
 * From the app's start, the Chart tab opens the chart of the first symbol with its bars loaded, and a
 * long press on the bars shows the crosshair bar's prices.
 */
@RunWith(RobolectricTestRunner::class)
class ChartFromAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() = stopApp(backend)

    @Test
    fun chartTabShowsTheChartWithBars() {
        backend.addAccount("trader", "trader@test.dev", "secret123")
        backend.setPaid("trader@test.dev")
        val connection = URL("${backend.baseUrl}/v1/crm/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"login":"trader","pass":"secret123"}""".toByteArray()) }
        val session = JsonParser.parseString(connection.inputStream.bufferedReader().readText())
            .asJsonObject["payload"].asJsonObject
        val preferences = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            preferences.appOnboardingCompleted.set(true)
            preferences.accessCrmToken.set(session["accessToken"].asString)
            preferences.refreshCrmToken.set(session["refreshToken"].asString)
        }
        startWorkManager()
        goOnline(ApplicationProvider.getApplicationContext())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText("Chart").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Chart").performClick()
            // The y-axis buttons (their "Risk" label) show only once the chart has bars to draw. The main
            // looper's clock moves on while the history loads: a retry waits on it.
            compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText("Risk").fetchSemanticsNodes().isNotEmpty() }
            // The chart opens on the newest bars, so its skip-to-end button stays hidden.
            compose.waitUntil(60_000) { compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isEmpty() }
            // A long press on the bars locks the crosshair; the readout shows that bar's open.
            compose.onRoot().performTouchInput { longClick(Offset(width * 0.3f, height * 0.3f)) }
            compose.waitUntil(60_000) { compose.onAllNodesWithText("O [", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
