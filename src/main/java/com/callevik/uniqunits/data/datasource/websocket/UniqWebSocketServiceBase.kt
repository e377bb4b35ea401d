package com.callevik.uniqunits.data.datasource.websocket

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.url
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base class for WebSocket services that handles common connection logic
 */
abstract class UniqWebSocketServiceBase(
    protected val preferences: Preferences,
    protected val httpClient: HttpClient,
    protected val scope: CoroutineScope
) {
    companion object {
        private val nextId = AtomicInteger(1)
        private const val CONNECT_TIMEOUT_MS = 20_000L
    }

    protected lateinit var session: DefaultClientWebSocketSession
    private val reconnectAttempts = AtomicInteger(0)
    /**
     * getAndUpdate returns the previous value, so the first instance gets 1 and the next gets 2.
     */
    private val instanceId = nextId.getAndUpdate { it + 1 }

    protected open val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)

    /**
     * Get the log tag for this WebSocket service
     */
    protected abstract fun getLogTag(): String

    /**
     * Get the WebSocket server URL
     */
    protected abstract fun getServerUrl(): String

    /**
     * Handle incoming messages
     */
    abstract suspend fun handleMessage(text: String)

    /**
     * Authenticate the established session
     */
    protected abstract suspend fun authenticate()

    /**
     * Connect to WebSocket server
     */
    fun connect(background: Boolean = false) {
        scope.launch {
            val startMillis = System.currentTimeMillis()
            try {
                connectionState.value = ConnectionState.CONNECTING
                Timber.tag(getLogTag()).d("[%d] Establishing WebSocket session to %s", instanceId, getServerUrl())

                // Only the handshake is bounded; authentication and listening have no time limit.
                val connectedSession = withTimeout(CONNECT_TIMEOUT_MS) {
                    httpClient.webSocketSession { url(getServerUrl()) }
                }

                // Must be assigned before authenticate and listenIncoming, which read the lateinit
                // session and would throw if it were unset.
                session = connectedSession
                val durationMs = System.currentTimeMillis() - startMillis
                Timber.tag(getLogTag()).i("[%d] WebSocket session established (handshake %dms)", instanceId, durationMs)
                connectionState.value = ConnectionState.CONNECTED
                // The attempt counter resets only after a successful handshake.
                reconnectAttempts.set(0)

                // Start processing messages
                startMessageProcessor()

                // Runs after CONNECTED is published, so observers can see CONNECTED before
                // authentication finishes. A failure here goes to the generic catch.
                authenticate()

                // Suspends until the incoming channel ends, keeping this coroutine alive for the
                // whole session.
                listenIncoming()

            } catch (t: TimeoutCancellationException) {
                // This catch must come before the CancellationException one: a timeout is a
                // CancellationException subtype and would otherwise be rethrown instead of
                // retried.
                Timber.tag(getLogTag())
                    .w("[%d] WebSocket handshake timed out after %dms", instanceId, CONNECT_TIMEOUT_MS)

                logError("Connection handshake timeout")
                connectionState.value = ConnectionState.FAILED

                scheduleReconnect()
            } catch (ce: CancellationException) {
                Timber.tag(getLogTag()).d("[%d] Connection attempt cancelled", instanceId)
                // Rethrown so that cancelling the scope stops the coroutine and does not schedule
                // a reconnect.
                throw ce
            } catch (e: Exception) {
                val durationMs = System.currentTimeMillis() - startMillis
                Timber.tag(getLogTag()).e(e, "[%d] Connection failed after %dms", instanceId, durationMs)
                logError("Connection error: ${e.message}")
                connectionState.value = ConnectionState.FAILED
                scheduleReconnect()
            }
        }
    }

    /**
     * Start processing received messages
     */
    private fun startMessageProcessor() {
    }

    /**
     * Listen for incoming messages
     */
    private suspend fun listenIncoming() {
        session.incoming
            .receiveAsFlow()
            .filterIsInstance<Frame.Text>()
            .catch { ce ->
                Timber.tag(getLogTag()).i(ce, "[%d] Incoming flow completed", instanceId)
                // Runs only when the upstream channel fails. Exceptions thrown by handleMessage in
                // collect bypass this and reach the generic catch in connect.
                if (connectionState.value != ConnectionState.DISCONNECTED) {
                    Timber.tag(getLogTag()).w("[%d] Disconnected unexpectedly", instanceId)
                    connectionState.value = ConnectionState.DISCONNECTED
                    scheduleReconnect()
                }
            }
            .collect { frame ->
                val text = frame.readText()
                handleMessage(text)
            }
    }

    /**
     * Schedule reconnection
     */
    protected abstract fun scheduleReconnect()

    /**
     * Log an error message
     */
    protected fun logError(message: String) {
        Timber.e(message)
    }
}
