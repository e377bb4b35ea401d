package com.callevik.markets.impl.presentation.markets

import androidx.lifecycle.ProcessLifecycleOwner
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import com.callevik.uniqunits.di.koinModules
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend

// The app's own Koin modules; UniqunitsApp and MainActivity wait for the course module.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketsLivePricesTest {

    private val backend = StandInBackend().start().apply { pointAppHere() }

    init {
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(koinModules()) }
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    // Test set-up only: the terminal tokens a paid subscription's API key brings.
    private fun terminalToken(apiKey: String): String {
        val connection = URL("${backend.baseUrl}/v1/crm/terminal/activate").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"apiKey":"$apiKey"}""".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        return JsonParser.parseString(body).asJsonObject["payload"].asJsonObject["accessToken"].asString
    }

    @Test
    fun `with the terminal token the markets list shows live prices and maintenance from the market sockets`() {
        backend.addAccount("trader", "trader@test.dev", "secret123")
        val token = terminalToken(backend.setPaid("trader@test.dev"))
        run {
            val koin = GlobalContext.get()
            // The app in the foreground (MainActivity waits for the course module).
            koin.get<AppLifecycleObserver>().onStart(ProcessLifecycleOwner.get())
            runBlocking { koin.get<AppPreferences>().accessTerminalToken.set(token) }
            val model = koin.get<MarketsScreenViewModel>()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            scope.launch { model.observeLiveUpdates(this) }
            try {
                var priced = emptyList<String>()
                repeat(300) {
                    if (priced.size < 2) {
                        ShadowLooper.idleMainLooper()
                        priced = model.getState().symbolList.filter { it.currentPrice != null }.mapNotNull { it.symbolName }
                        Thread.sleep(100)
                    }
                }
                assertTrue("priced: $priced", "EURUSD" in priced && priced.size >= 2)
                // A maintenance message on the open sockets reaches the markets state.
                backend.setMaintenance(true, "Upgrade")
                repeat(100) {
                    if (!model.getState().maintenanceActive) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
                }
                assertEquals("Upgrade", model.getState().maintenanceMessage)
            } finally {
                scope.cancel()
            }
        }
    }
}
