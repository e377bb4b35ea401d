package com.callevik.chart.impl.presentation.screens.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.uniqunits.data.ChartPersistence
import com.callevik.uniqunits.di.adapters.ChartPersistenceProviderAdapter
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.setUpNativeGraphics
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend

/**
 * From the app's start: a tap on the chart in drawing mode creates a drawing that is saved for the
 * symbol; after the screen and its view model start again, the drawing is there to be selected, and
 * a drag on it is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartDrawingFromAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend().start().apply { pointAppHere() }

    @Before
    fun setUp() = setUpNativeGraphics()

    @After
    fun tearDown() = stopApp(backend)

    private fun saved() = ChartPersistenceProviderAdapter(ChartPersistence(ApplicationProvider.getApplicationContext()))
        .getValue("EURUSD")

    private fun ActivityScenario<MainActivity>.openChart() {
        // The main looper's clock moves on while the app and the history load: a retry waits on it.
        compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText("Chart").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Chart").performClick()
        compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText("Risk").fetchSemanticsNodes().isNotEmpty() }
        draw()
    }

    // The host draws no frames by itself: the chart's draw pass (price range, drawings on screen)
    // runs when the window is drawn.
    private fun ActivityScenario<MainActivity>.draw() {
        compose.waitForIdle()
        onActivity { a ->
            val v = a.window.decorView
            v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))
        }
    }

    @Test
    fun aTappedDrawingIsKeptForTheSymbolAndItsDragSaved() {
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
            it.openChart()
            // The bottom bar's instruments cell opens the tools; a horizontal ray needs one tap.
            compose.onNodeWithText("15m").performClick()
            compose.onNodeWithText("HorizontalRay").performClick()
            compose.onRoot().performTouchInput { click(Offset(width * 0.3f, height * 0.3f)) }
            compose.waitUntil(60_000) { saved()?.contains("HORIZONTAL_RAY") == true }
        }
        val created = saved()
        ActivityScenario.launch(MainActivity::class.java).use {
            it.openChart()
            // A tap on the kept ray selects it: its edit bar shows the line thickness. The ray is read
            // back from storage in the background, so the tap is tried again until it lands.
            compose.waitUntil(60_000) {
                compose.onRoot().performTouchInput { click(Offset(width * 0.5f, height * 0.3f)) }
                it.draw()
                compose.onAllNodesWithText("1px").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onRoot().performTouchInput {
                down(Offset(width * 0.5f, height * 0.3f))
                moveBy(Offset(0f, height * 0.1f))
                up()
            }
            it.draw()
            compose.waitUntil(60_000) { saved().let { it != created && it?.contains("HORIZONTAL_RAY") == true } }
        }
    }
}
