/*
 * Keeps one WebSocket connection per service instance. connect opens the session with a timeout,
 * starts a message processor, sends the stored terminal token and then reads text frames until the
 * stream ends. handleMessage moves connectionState through AUTHENTICATING and AUTHENTICATED,
 * re-authenticates or refreshes the token on error replies, forwards maintenance status and passes
 * everything else to the subclass. Subscriptions are kept in a set and queued on the outgoing
 * channel so they can be replayed after each successful authentication. Failures and dropped
 * streams schedule reconnects with a doubling delay, and closeActiveSession resets the jobs,
 * session, attempt count and cache.
 */
package com.callevik.uniqunits.data.datasource.websocket

import com.callevik.core.network.BackendHosts
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.domain.MaintenanceManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.logging.DatabaseTree
import com.callevik.uniqunits.util.preferences.AppPreferences
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import timber.log.Timber

/**
 * Base class for WebSocket services that handles common connection logic
 */
abstract class UniqWebSocketServiceBase(
    internal val preferences: AppPreferences,
    protected val httpClient: HttpClient,
    protected val tokenRefresher: TokenRefresher,
    internal val lifecycleObserver: AppLifecycleObserver,
    protected val maintenanceManager: MaintenanceManager
) {
    companion object {
        /**
         * Upper bound for the handshake in connect; when it passes, the attempt is marked FAILED
         * and a reconnect is scheduled.
         */
        private const val CONNECT_TIMEOUT_MS = 20_000L
    }

    /**
     * The SupervisorJob keeps a failing child, such as a reconnect or message job, from cancelling
     * the observer or the other children.
     */
    protected val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Replaced on each connect and set to null on close or when no token is found;
     * sendJsonInternal reads it under sendMutex.
     */
    internal var session: DefaultClientWebSocketSession? = null
    internal var connectJob: Job? = null
    internal var reconnectJob: Job? = null
    internal var messageJob: Job? = null
    /**
     * Each entry is the exact subscribe message, compared by map equality, so a symbol with a
     * timeframe and the same symbol without one are separate entries. The copy-on-write set lets
     * resubscribeFromCache iterate while other coroutines add or remove entries.
     */
    protected val subscriptions = CopyOnWriteArraySet<Map<String, String>>()

    /**
     * compareAndSet on this flow in connect lets only one caller move the state to CONNECTING.
     */
    internal val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionStateFlow = connectionState.asStateFlow()

    /**
     * Unlimited capacity means send never suspends for lack of space, so subscribe and
     * resubscribeFromCache do not block on a slow connection.
     */
    internal val outgoing = Channel<Map<String, String>>(Channel.UNLIMITED)
    protected val sendMutex = Mutex()

    /**
     * Drives the backoff in scheduleReconnect; it is reset to zero after a successful handshake
     * and in closeActiveSession, so the next failure waits 1000ms again.
     */
    internal val reconnectAttempts = AtomicInteger(0)
    /**
     * Millisecond timestamps used to debounce re-authentication and token refresh to one attempt
     * per 2000ms. Starting at 0 lets the first attempt always pass.
     */
    private val lastReauthTime = AtomicLong(0L)
    private val lastTokenRefreshTime = AtomicLong(0L)

    /**
     * Get the WebSocket server URL
     */
    abstract fun getServerUrl(): String

    /**
     * Log tag of this WebSocket service
     */
    abstract val tag: String

    // Identifies this instance in log lines
    internal val serviceInstanceId = System.identityHashCode(this)

    init {
        Timber.i("[%d] WebSocket service created for %s", serviceInstanceId, this::class.java.simpleName)
    }

    /**
     * Only sends the token-update message. The state becomes AUTHENTICATED later, when
     * handleMessage sees the server's ok/authenticated reply.
     */
    suspend fun authenticate() {
        connectionState.value = ConnectionState.AUTHENTICATING
        Timber.tag(tag).d("[%d] Starting authentication", serviceInstanceId)

        val accessToken = preferences.accessTerminalToken.flow.first()
        if (accessToken.isEmpty()) {
            Timber.tag(tag).w("[%d] No token available, will retry when token becomes available", serviceInstanceId)
            connectionState.value = ConnectionState.DISCONNECTED
            // With the session set to null, listenIncoming finds no incoming channel and returns
            // at once. Because the state is already DISCONNECTED, no reconnect is scheduled from
            // here.
            session?.close()
            session = null
            return
        }

        val tokenMsg = mapOf("action" to "token-update", "token" to accessToken)
        sendJsonInternal(tokenMsg)
    }

    /**
     * Stops everything and forgets the cached subscriptions, so a later connect re-subscribes
     * nothing until subscribe is called again.
     */
    suspend fun closeActiveSession() {
        // Setting DISCONNECTED first makes the onCompletion handler in listenIncoming skip its
        // reconnect when the stream ends because of this close.
        connectionState.value = ConnectionState.DISCONNECTED

        // Cancel all child jobs
        connectJob?.cancel()
        messageJob?.cancel()
        reconnectJob?.cancel()
        reconnectJob = null

        try {
            session?.close()
        } catch (e: Exception) {
            Timber.tag(tag).e(e, "[%d] Error closing session", serviceInstanceId)
        }
        session = null
        // Resets the backoff so the next failure after a manual close waits 1000ms.
        reconnectAttempts.set(0)

        // Clear the subscriptions cache
        val clearedCount = subscriptions.size
        subscriptions.clear()
        if (clearedCount > 0) {
            Timber.tag(tag).i("[%d] Cleared %d subscriptions from cache", serviceInstanceId, clearedCount)
        }
    }

    /**
     * Returns without effect while a connection is in progress or live; it proceeds only from the
     * remaining states, such as DISCONNECTED or FAILED.
     */
    fun connect(isReconnect: Boolean) {
        val currentState = connectionState.value
        if (currentState == ConnectionState.CONNECTED ||
            currentState == ConnectionState.AUTHENTICATING ||
            currentState == ConnectionState.AUTHENTICATED ||
            currentState == ConnectionState.CONNECTING
        ) {
            Timber.tag(tag).d("[%d] Already connected/connecting, state: %s", serviceInstanceId, currentState)
            return
        }
        // If another caller changed the state between the read above and this call, the compare
        // fails and this call gives up rather than starting a second connection.
        if (!connectionState.compareAndSet(currentState, ConnectionState.CONNECTING)) return

        Timber.tag(tag).i("[%d] Initiating connection (isReconnect: %b, currentState: %s)", serviceInstanceId, isReconnect, currentState)
        connectJob?.cancel()
        messageJob?.cancel()
        // This job lives for the whole connection because listenIncoming suspends until the
        // incoming stream ends.
        connectJob = scope.launch {
            session?.let { old -> runCatching { old.close() } }
            session = null
            val startMillis = System.currentTimeMillis()
            connectionState.value = ConnectionState.CONNECTING
            try {
                // withTimeout throws TimeoutCancellationException, which is itself a
                // CancellationException. That is why its catch block comes before the generic one,
                // which rethrows cancellations.
                session = withTimeout(CONNECT_TIMEOUT_MS) {
                    httpClient.webSocketSession(BackendHosts.url(getServerUrl()))
                }
                Timber.tag(tag).i("[%d] WebSocket session established (handshake %dms)", serviceInstanceId, System.currentTimeMillis() - startMillis)
                connectionState.value = ConnectionState.CONNECTED
                reconnectAttempts.set(0)
                // The processor is started before authenticate so that frames queued on outgoing
                // have a consumer once the session exists.
                startMessageProcessor()
                authenticate()
                listenIncoming()
            } catch (t: TimeoutCancellationException) {
                Timber.tag(tag).w("[%d] WebSocket handshake timed out after %dms", serviceInstanceId, CONNECT_TIMEOUT_MS)
                logError("Connection handshake timeout")
                connectionState.value = ConnectionState.FAILED
                scheduleReconnect()
            } catch (e: Exception) {
                // Cancellation of connectJob, from closeActiveSession or a new connect, is passed
                // on instead of being logged as a failure and triggering a reconnect.
                if (e is CancellationException) throw e
                Timber.tag(tag).e(e, "[%d] Connection failed after %dms", serviceInstanceId, System.currentTimeMillis() - startMillis)
                logError("Connection error: ${e.message}")
                connectionState.value = ConnectionState.FAILED
                scheduleReconnect()
            }
        }
    }

    suspend fun disconnect() {
        Timber.tag(tag).i("[%d] Disconnecting", serviceInstanceId)
        // The observer is cancelled first so it cannot reconnect while the session is being
        // closed. It is launched only once, at construction, so nothing in this class starts it
        // again.
        observerJob.cancel()
        closeActiveSession()
        Timber.tag(tag).i("[%d] Disconnected", serviceInstanceId)
    }

    // Connects whenever a non-empty token is available and the app is in the foreground
    protected val observerJob =  scope.launch {
        // Starts running as soon as the base constructor reaches this property, receiving this
        // service instance.
        ConnectionObserverTask(this@UniqWebSocketServiceBase).run()
    }

    private suspend fun listenIncoming() {
        // Only text frames are handled; binary and control frames are dropped by the filter.
        session?.incoming?.receiveAsFlow()
            ?.filterIsInstance<Frame.Text>()
            ?.onCompletion { cause ->
                // A normal end in any state other than DISCONNECTED means the stream ended without
                // closeActiveSession, so it is treated as a dropped connection and a reconnect is
                // scheduled. An end with an exception is left to the catch block in connect.
                if (cause == null && connectionState.value != ConnectionState.DISCONNECTED) {
                    connectionState.value = ConnectionState.DISCONNECTED
                    scheduleReconnect()
                }
            }
            ?.collect { frame -> handleMessage(frame.readText()) }
    }

    /**
     * Order matters: the authentication success check runs first, then error handling, then
     * user-status, and only what none of these consumes reaches handleCustomMessage.
     */
    suspend fun handleMessage(message: String) {
        val json = try {
            // Malformed text is logged and dropped; the connection is kept.
            JSONObject(message)
        } catch (e: Exception) {
            Timber.tag(tag).e(e, "[%d] Failed to parse JSON: %s", serviceInstanceId, message)
            return
        }

        val msg = json.optString("message")
        val status = json.optString("status")
        val error = json.optString("error")
        val type = json.optString("type")

        // Any frame carrying message, action, error or status is recorded through logError with
        // the WEBSOCKET_SYSTEM error type, even successful replies.
        if (msg.isNotEmpty() || json.optString("action").isNotEmpty() || error.isNotEmpty() || status.isNotEmpty()) {
            logError("Server: $json")
        }

        if (status == "ok" && msg == "authenticated") {
            Timber.tag(tag).i("[%d] Authentication successful", serviceInstanceId)
            connectionState.value = ConnectionState.AUTHENTICATED
            resubscribeFromCache()
            return
        }

        if (status == "error" || type == "error") {
            // Message and error text are joined and lowercased before matching. For example,
            // message "Token has expired" with no error gives "token has expired ", which matches
            // the token-expired branch.
            val full = "$msg $error".lowercase()

            when {
                // Checked before the token branch, so text containing both "not authenticated" and
                // "token expired" leads to re-authentication, not a token refresh.
                full.contains("not authenticated") -> {
                    Timber.tag(tag).w("[%d] Not authenticated error received", serviceInstanceId)
                    val now = System.currentTimeMillis()
                    val lastAttempt = lastReauthTime.get()

                    // Example: a last attempt at 10000 and now at 11500 gives 1500, which is under
                    // 2000, so this reply is ignored.
                    if (now - lastAttempt < 2000) {
                        Timber.tag(tag).d("[%d] Re-auth debounced, last attempt was %dms ago", serviceInstanceId, now - lastAttempt)
                    } else if (lastReauthTime.compareAndSet(lastAttempt, now)) {
                        Timber.tag(tag).i("[%d] Re-authenticating due to 'not authenticated' error", serviceInstanceId)
                        connectionState.value = ConnectionState.AUTHENTICATING
                        authenticate()
                    } else {
                        Timber.tag(tag).d("[%d] Re-auth already in progress by another thread", serviceInstanceId)
                    }
                }
                full.contains("token") && full.contains("expired") -> {
                    Timber.tag(tag).w("[%d] Token expired error received", serviceInstanceId)
                    handleTokenExpired()
                }
                else -> {
                    Timber.tag(tag).w("[%d] Server error: %s", serviceInstanceId, full)
                }
            }
            return
        }

        // Handle maintenance events from user-status
        if (type == "user-status") {
            val kind = json.optString("kind")
            
            if (kind == "maintenance") {
                val enabled = json.optBoolean("enabled", false)
                val msgText = json.optString("message")
                // An empty value or the literal text "null" is passed on as a null message.
                val message = if (msgText.isNullOrEmpty() || msgText == "null") null else msgText
                
                Timber.tag(tag).i("[%d] user-status maintenance: enabled=%b", serviceInstanceId, enabled)
                
                // Update MaintenanceManager
                maintenanceManager.updateMaintenance(message, enabled)
            } else {
                Timber.tag(tag).d("[%d] Unhandled user-status kind: %s", serviceInstanceId, kind)
            }
            return
        }

        handleCustomMessage(type, json, message)
    }

    protected abstract suspend fun handleCustomMessage(type: String, json: JSONObject, message: String)

    /**
     * Uses the same 2000ms debounce and compareAndSet guard as re-authentication, on a separate
     * timestamp.
     */
    suspend fun handleTokenExpired() {
        val now = System.currentTimeMillis()
        val lastAttempt = lastTokenRefreshTime.get()

        if (now - lastAttempt < 2000) {
            Timber.tag(tag).d("[%d] Token refresh debounced", serviceInstanceId)
            return
        }

        if (!lastTokenRefreshTime.compareAndSet(lastAttempt, now)) {
            Timber.tag(tag).d("[%d] Token refresh already in progress", serviceInstanceId)
            return
        }

        Timber.tag(tag).i("[%d] Refreshing token", serviceInstanceId)
        // A null result means the token was already refreshed elsewhere, so it is handled like
        // success: send the current token again.
        val success = tokenRefresher.refreshTerminalIfNeeded(null)

        when (success) {
            null -> {
                Timber.tag(tag).d("[%d] Token was already refreshed by another component, re-authenticating", serviceInstanceId)
                connectionState.value = ConnectionState.AUTHENTICATING
                authenticate()
            }
            true -> {
                Timber.tag(tag).i("[%d] Token refreshed successfully, re-authenticating", serviceInstanceId)
                connectionState.value = ConnectionState.AUTHENTICATING
                authenticate()
            }
            false -> {
                Timber.tag(tag).e("[%d] Token refresh failed, will retry on next reconnect", serviceInstanceId)
                logError("Token refresh failed after WS error")
                connectionState.value = ConnectionState.FAILED
                // Gives up on this session; the reconnect goes through connect again, which
                // authenticates with whatever token is stored then.
                scheduleReconnect()
            }
        }
    }

    private fun logError(msg: String) {
        // Sets the error type for DatabaseTree before the log line is written, so the entry below
        // is filed as a WebSocket system error.
        DatabaseTree.currentErrorType.set(ErrorDto.ErrorType.WEBSOCKET_SYSTEM)
        Timber.tag(tag).e("[%d] %s", serviceInstanceId, msg)
    }

    suspend fun resubscribeFromCache() {
        // Takes a snapshot so concurrent subscribe or unsubscribe calls do not affect this pass.
        val toResubscribe = subscriptions.toList()
        Timber.tag(tag).i("[%d] Re-subscribing %d cached subscriptions", serviceInstanceId, toResubscribe.size)
        for (sub in toResubscribe) {
            outgoing.send(sub)
        }
    }

    private fun startMessageProcessor() {
        // Any processor from an earlier session is cancelled so that only one consumes outgoing.
        messageJob?.cancel()
        messageJob = scope.launch {
            MessageProcessorTask(this@UniqWebSocketServiceBase).run()
        }
    }

    fun scheduleReconnect() {
        reconnectJob?.cancel()
        val attempt = reconnectAttempts.incrementAndGet()
        // Example delays: attempt 1 waits 1000ms, attempt 3 waits 4000ms, attempt 5 waits 16000ms,
        // and attempt 6 would be 32000ms but is capped at 30000ms.
        val delayMs = min((2.0.pow(attempt - 1) * 1000.0).toLong(), 30000L)
        Timber.tag(tag).i("[%d] Scheduling reconnect in %dms (attempt %d)", serviceInstanceId, delayMs, attempt)
        reconnectJob = scope.launch {
            ScheduleReconnectTask(delayMs, this@UniqWebSocketServiceBase).run()
        }
    }

    internal suspend fun sendJsonInternal(json: Map<String, String>): Boolean {
        // The mutex serialises sends, so frames from authenticate and from the message processor
        // are never written at the same time.
        return sendMutex.withLock {
            val jsonStr = JSONObject(json).toString()
            // The token is kept out of the logs
            val loggedStr = JSONObject(json - "token").toString()
            // Returns false on a missing session or a send error instead of throwing, so callers
            // must check the result.
            try {
                val activeSession = session
                if (activeSession == null) {
                    Timber.tag(tag).e("[%d] Cannot send, session is null", serviceInstanceId)
                    false
                } else {
                    activeSession.send(Frame.Text(jsonStr))
                    Timber.tag(tag).d("[%d] Sent: %s", serviceInstanceId, loggedStr)
                    true
                }
            } catch (e: Exception) {
                Timber.tag(tag).e(e, "[%d] Send failed: %s", serviceInstanceId, loggedStr)
                false
            }
        }
    }

    /**
     * Returns false for a duplicate. A new entry is cached and queued even when not authenticated,
     * so it is sent once processed and is also replayed after the next authentication.
     */
    suspend fun subscribe(symbol: String, timeframe: String?): Boolean {
        val sub = if (timeframe != null) {
            mapOf("action" to "subscribe", "symbol" to symbol, "timeframe" to timeframe)
        } else {
            mapOf("action" to "subscribe", "symbol" to symbol)
        }

        return if (subscriptions.contains(sub)) {
            Timber.tag(tag).d("[%d] Already subscribed to %s (tf: %s)", serviceInstanceId, symbol, timeframe)
            false
        } else {
            subscriptions.add(sub)
            Timber.tag(tag).d("[%d] Added subscription to cache: %s", serviceInstanceId, sub)
            outgoing.send(sub)
            true
        }
    }

    /**
     * A null timeframe removes every cached entry for the symbol. For example, with cached
     * (BTC,1m), (BTC,5m) and (BTC), unsubscribe("BTC", null) removes all three, while "1m" removes
     * only the first.
     */
    suspend fun unsubscribe(symbol: String, timeframe: String?): Boolean {
        subscriptions.removeIf { sub ->
            sub["symbol"] == symbol && (timeframe == null || sub["timeframe"] == timeframe)
        }

        val unsub = if (timeframe != null) {
            mapOf("action" to "unsubscribe", "symbol" to symbol, "timeframe" to timeframe)
        } else {
            mapOf("action" to "unsubscribe", "symbol" to symbol)
        }

        // The unsubscribe frame is queued only when authenticated. Otherwise only the cache
        // changes, which is enough because the cache is what gets replayed after authentication.
        if (connectionState.value == ConnectionState.AUTHENTICATED) {
            outgoing.send(unsub)
        } else {
            Timber.tag(tag).d("[%d] Not authenticated, unsubscribe cached removal only", serviceInstanceId)
        }

        // Always returns true, whether or not a matching entry existed.
        return true
    }
}
