package com.callevik.uniqunits.data.datasource.websocket

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.data.model.response.live.LiveMinuteVolumeDto
import com.callevik.uniqunits.domain.MaintenanceManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLProtocol
import io.ktor.server.application.install
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.routing.routing
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import io.ktor.client.plugins.websocket.WebSockets as ClientWebSockets
import io.ktor.server.websocket.WebSockets as ServerWebSockets

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UniqWebSocketServiceTest {

    // (connection number, action) of every frame the local server received
    private val received = CopyOnWriteArrayList<Pair<Int, String>>()
    /**
     * Incremented as each session opens, so the first session is 1 and the reconnect is 2.
     */
    private val connections = AtomicInteger(0)

    // Stands in for the indicators socket: authenticates a token, drops the first session after
    // its first subscription, and on the next session pushes a minute volume and a maintenance note.
    private val server = embeddedServer(Netty, port = 0) {
        install(ServerWebSockets)
        routing {
            webSocket("/v1/") {
                val n = connections.incrementAndGet()
                // Reads frames until the client closes the socket or the handler returns.
                for (frame in incoming) {
                    // Every frame is expected to be a text frame holding JSON with an action
                    // field.
                    val json = JSONObject((frame as Frame.Text).readText())
                    // The entry is logged before any reply, so the frame that makes session 1
                    // close is still recorded.
                    received += n to json.getString("action")
                    when {
                        // Any token-update is answered as authenticated. The token's value is
                        // never checked.
                        json.getString("action") == "token-update" ->
                            send(Frame.Text("""{"status":"ok","message":"authenticated"}"""))
                        // Returning from the handler ends session 1 right after its first
                        // non-token frame, which is the subscribe. This forces the service to
                        // reconnect.
                        n == 1 -> return@webSocket
                        else -> {
                            // volumeH 9 is the field the test asserts on the decoded
                            // LiveMinuteVolumeDto.
                            send(Frame.Text("""{"symbol":"6E","type":"minute-volume","ts":"2025-01-02T10:01:00","mark":"BLUE","volume":3,"volumeH":9}"""))
                            // The service is expected to route this frame to MaintenanceManager,
                            // whose state must then be enabled with the message "Back soon".
                            send(Frame.Text("""{"type":"user-status","kind":"maintenance","enabled":true,"message":"Back soon"}"""))
                        }
                    }
                }
            }
        }
    }.start(wait = false)

    /**
     * Builds a dynamic proxy for interface T where every call throws. It fills dependencies that
     * this path must never touch. Proxy supports only interfaces.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> error("not used") } as T

    @Test
    fun `authenticates, replays the subscription after a drop, and passes messages on`() = runBlocking {
        // Port 0 makes the OS pick a free port, so the real port is read from the started
        // connector.
        val port = server.engine.resolvedConnectors().first().port
        val client = HttpClient(OkHttp) {
            install(ClientWebSockets)
            install(createClientPlugin("LocalServer") {
                onRequest { request, _ ->
                    request.url.protocol = URLProtocol.WS
                    request.url.host = "127.0.0.1"
                    request.url.port = port
                }
            })
        }
        val preferences = AppPreferences(ApplicationProvider.getApplicationContext())
        preferences.accessTerminalToken.set("tok")
        val lifecycle = AppLifecycleObserver().apply { onStart(ProcessLifecycleOwner.get()) }
        val maintenance = MaintenanceManager()
        // Both repositories are throwing proxies, so the test fails if the token refresher calls
        // either of them here.
        val refresher = TokenRefresher(unused<AuthenticationRepository>(), preferences, unused<SubscriptionRepository>())
        val service = UniqWebSocketServiceIndicators(preferences, client, Gson(), refresher, lifecycle, maintenance)
        try {
            // Each wait is bounded at 60 s, so a hang fails the test instead of blocking it.
            withTimeout(60_000) { service.connectionStateFlow.first { it == ConnectionState.AUTHENTICATED } }
            // The subscription is sent only once. The second "subscribe" in received must come
            // from the service itself after the reconnect.
            service.subscribe("6E", null)

            // The first message must be the minute volume; the cast throws if something else
            // arrives first.
            val message = withTimeout(60_000) { service.messages.first() } as LiveMinuteVolumeDto
            assertEquals("6E", message.symbol)
            assertEquals(9, message.volumeH)
            withTimeout(60_000) { maintenance.state.first { it.enabled } }
            assertEquals("Back soon", maintenance.state.value.message)
            // The exact order is: session 1 authenticates, then its subscribe triggers the drop;
            // session 2 authenticates again, then the replayed subscribe arrives.
            assertEquals(
                listOf(1 to "token-update", 1 to "subscribe", 2 to "token-update", 2 to "subscribe"),
                received.toList()
            )
            assertTrue(connections.get() == 2)
        } finally {
            // Runs in finally so the server and socket close even when an assertion fails. stop(0,
            // 0) skips any grace period.
            service.disconnect()
            server.stop(0, 0)
        }
    }
}
