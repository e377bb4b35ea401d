/*
 * End-to-end tests that launch MainActivity against a StandInBackend the app is pointed at. Each
 * test creates an account, marks it paid and logs in over plain HTTP to obtain CRM tokens. It
 * writes those tokens and the onboarding flag into the AppPreferences held by the app's Koin,
 * starts the androidx startup provider, and waits on Compose semantics until a EURUSD price
 * appears. The first test then follows maintenance, chart navigation and an offline relaunch. The
 * second reads the ohlc socket's subscription set once a chart is open. tearDown stops the backend
 * and Koin after each test.
 */
package com.callevik.markets.impl.presentation.markets

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceBase
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class MarketsTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The backend is started in the field initializer, so each test instance gets its own running
     * backend before its body runs.
     */
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        // Stopping Koin clears the global context, so the next test's application can start Koin
        // again.
        stopKoin()
    }

    // Test set-up only: a logged-in session, as the auth screens leave it.
    private fun login(login: String, password: String): JsonObject {
        // The test posts the credentials as JSON and returns the "payload" object, from which the
        // tests read accessToken and refreshToken.
        val connection = URL("${backend.baseUrl}/v1/crm/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"login":"$login","pass":"$password"}""".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["payload"].asJsonObject
    }

    /**
     * Reads the Text semantics of the first node carrying the tag and returns the first entry
     * shaped as digits, a dot and digits. For example "1.0845" matches and "EURUSD" does not. It
     * returns null until a price is shown.
     */
    private fun priceOf(tag: String): String? = compose.onAllNodesWithTag(tag).fetchSemanticsNodes().firstOrNull()
        ?.config?.getOrNull(SemanticsProperties.Text)?.map { it.text }?.firstOrNull { it.matches(Regex("\\d+\\.\\d+")) }

    @Test
    fun `a paid account sees live prices and maintenance on the Markets tab, a symbol opens its chart, and offline the kept prices show`() {
        backend.addAccount("trader", "trader@test.dev", "secret123")
        backend.setPaid("trader@test.dev")
        val session = login("trader", "secret123")
        // Koin is already running by this point, so these are the same preferences the launched
        // activity will read.
        val preferences = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            preferences.appOnboardingCompleted.set(true)
            preferences.accessCrmToken.set(session["accessToken"].asString)
            preferences.refreshCrmToken.set(session["refreshToken"].asString)
        }
        // The manifest's start-up provider, as Android creates it at process start (Robolectric does
        // not): ProcessLifecycleOwner follows the activities, so the app reads as in the foreground.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        // use closes the scenario at the end of the block, so the later launch starts a fresh
        // activity.
        ActivityScenario.launch(MainActivity::class.java).use {
            // The subscription check activates the terminal; its token opens the market sockets.
            compose.waitUntil(90_000) { priceOf("markets_symbol_EURUSD") != null }
            // A maintenance message on the open sockets shows on the tab.
            backend.setMaintenance(true, "Upgrade")
            compose.waitUntil(60_000) { compose.onAllNodesWithText("Upgrade").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("markets_symbol_EURUSD").performClick()
            // The markets_screen tag leaving the tree shows that the click navigated away from the
            // list.
            compose.waitUntil(60_000) { compose.onAllNodesWithTag("markets_screen").fetchSemanticsNodes().isEmpty() }
        }
        // Offline: the last prices kept on the device show without the server.
        backend.stop()
        // This is the same price check as before, but with the backend stopped it passes only if a
        // price stored on the device is rendered.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(60_000) { priceOf("markets_symbol_EURUSD") != null }
        }
    }

    @Test
    fun `opening a symbol's chart from the Markets tab ends the list's minute subscriptions`() {
        backend.addAccount("trader", "trader@test.dev", "secret123")
        backend.setPaid("trader@test.dev")
        val session = login("trader", "secret123")
        val preferences = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            preferences.appOnboardingCompleted.set(true)
            preferences.accessCrmToken.set(session["accessToken"].asString)
            preferences.refreshCrmToken.set(session["refreshToken"].asString)
            // Terminal tokens kept from the other test's stand-in are unknown to this one.
            preferences.accessTerminalToken.set("")
            preferences.refreshTerminalToken.set("")
        }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(90_000) { priceOf("markets_symbol_EURUSD") != null }
            compose.onNodeWithTag("markets_symbol_EURUSD").performClick()
            compose.waitUntil(60_000) { compose.onAllNodesWithTag("markets_screen").fetchSemanticsNodes().isEmpty() }
            // The ohlc socket's subscription cache is what it replays and what the server streams.
            val subscriptions = UniqWebSocketServiceBase::class.java.getDeclaredField("subscriptions")
                .apply { isAccessible = true }.get(GlobalContext.get().get<WebSocketManager>().ohlcService) as Set<Map<*, *>>
            // No M1 entry may remain for any symbol other than EURUSD. An entry for EURUSD itself
            // is allowed.
            assertEquals(emptyList<Any>(), subscriptions.filter { it["timeframe"] == "M1" && it["symbol"] != "EURUSD" })
        }
    }
}
