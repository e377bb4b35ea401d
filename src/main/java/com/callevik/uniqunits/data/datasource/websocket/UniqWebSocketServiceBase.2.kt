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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import timber.log.Timber

abstract class UniqWebSocketServiceBase(
    protected val preferences: AppPreferences,
    protected val httpClient: HttpClient,
    protected val tokenRefresher: TokenRefresher,
    protected val lifecycleObserver: AppLifecycleObserver,
    protected val maintenanceManager: MaintenanceManager
) {

    /**
     * SupervisorJob keeps one failing child, such as a reconnect, from cancelling the other jobs
     * in the scope.
     */
    protected val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    protected var session: DefaultClientWebSocketSession? = null
    protected var connectJob: Job? = null
    protected var reconnectJob: Job? = null
    protected var messageJob: Job? = null
    /**
     * Maps compare by content, so an identical subscribe request is detected as a duplicate.
     */
    protected val subscriptions = CopyOnWriteArraySet<Map<String, String>>()

    protected val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionStateFlow = _connectionState.asStateFlow()

    /**
     * The unbounded channel means send never suspends. Items not yet taken by the processor wait
     * for the next session.
     */
    protected val outgoing = Channel<Map<String, String>>(Channel.UNLIMITED)
    protected val sendMutex = Mutex()

    protected val reconnectAttempts = AtomicInteger(0)
    private val lastReauthTime = AtomicLong(0L)
    private val lastTokenRefreshTime = AtomicLong(0L)

    protected abstract val serverUrl: String
    protected abstract val logTag: String
    
    // Identifies this instance in log lines
    private val instanceId = System.identityHashCode(this)

    init {
        Timber.f("[%d] WebSocket service created for %s", instanceId, this::class.java.simpleName)
    }

    suspend fun authenticate() {
        _connectionState.value = ConnectionState.AUTHENTICATING
        Timber.l(logTag)
        Timber.a("[%d] Starting authentication", instanceId)

        val accessToken = preferences.accessTerminalToken.flow.first()
        // With no token the session is dropped and the state stays DISCONNECTED. The token
        // observer calls connect again once a non-empty token arrives.
        if (accessToken.isEmpty()) {
            Timber.l(logTag)
            Timber.j("[%d] No token available, will retry when token becomes available", instanceId)
            _connectionState.value = ConnectionState.DISCONNECTED
            session?.close()
            session = null
            return
        }

        val tokenMsg = mapOf("action" to "token-update", "token" to accessToken)
        sendJsonInternal(tokenMsg)
    }

    suspend fun closeActiveSession() {
        // State is set to DISCONNECTED before the session is closed. This lets the onCompletion in
        // listenIncoming see a deliberate close and skip scheduling a reconnect.
        _connectionState.value = ConnectionState.DISCONNECTED

        // Cancel all child jobs
        connectJob?.cancel()
        messageJob?.cancel()
        reconnectJob?.cancel()
        reconnectJob = null

        try {
            session?.close()
        } catch (e: Exception) {
            Timber.l(logTag)
            Timber.b("[%d] Error closing session", e, instanceId)
        }
        session = null
        reconnectAttempts.set(0)

        // Clear the subscriptions cache
        val clearedCount = subscriptions.size
        subscriptions.clear()
        if (clearedCount > 0) {
            Timber.l(logTag)
            Timber.f("[%d] Cleared %d subscriptions from cache", instanceId, clearedCount)
        }
    }

    fun connect(isReconnect: Boolean) {
        val currentState = _connectionState.value
        // Only DISCONNECTED or FAILED may start a connection. Repeated token emissions and
        // reconnect timers are ignored while a connection is in progress or up.
        if (currentState == ConnectionState.CONNECTED ||
            currentState == ConnectionState.AUTHENTICATING ||
            currentState == ConnectionState.AUTHENTICATED ||
            currentState == ConnectionState.CONNECTING
        ) {
            Timber.l(logTag)
            Timber.a("[%d] Already connected/connecting, state: %s", instanceId, currentState)
            return
        }

        Timber.l(logTag)
        Timber.f("[%d] Initiating connection (isReconnect: %b, currentState: %s)", 
            instanceId, isReconnect, currentState)
        connectJob?.cancel()
        messageJob?.cancel()
        connectJob = scope.launch {
            _connectionState.value = ConnectionState.CONNECTING
            try {
                session = httpClient.webSocketSession(BackendHosts.url(serverUrl))
                _connectionState.value = ConnectionState.CONNECTED
                reconnectAttempts.set(0)
                // The processor must be running before authentication succeeds, because
                // resubscribeFromCache only queues onto outgoing. The token message itself
                // bypasses the channel and is sent directly.
                startMessageProcessor()
                authenticate()
                // This suspends until the incoming channel closes, so connectJob stays active for
                // the whole life of the session.
                listenIncoming()
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling connectJob from connect or
                // closeActiveSession does not mark the state FAILED or trigger a reconnect.
                if (e is CancellationException) throw e
                _connectionState.value = ConnectionState.FAILED
                scheduleReconnect()
            }
        }
    }

    suspend fun disconnect() {
        Timber.l(logTag)
        Timber.f("[%d] Disconnecting", instanceId)
        // The token observer is cancelled for good and never relaunched here. After disconnect, a
        // new token no longer connects this instance automatically.
        observerJob.cancel()
        closeActiveSession()
        Timber.l(logTag)
        Timber.f("[%d] Disconnected", instanceId)
    }

    // Connects whenever a non-empty token is available
    protected val observerJob =  scope.launch {
        preferences.accessTerminalToken.flow.collect { token ->
            if (token.isNotEmpty()) connect(isReconnect = false)
        }
    }

    private suspend fun listenIncoming() {
        session?.incoming?.receiveAsFlow()
            ?.filterIsInstance<Frame.Text>()
            ?.onCompletion {
                // Any state other than DISCONNECTED means the stream ended without
                // closeActiveSession, so it is treated as a dropped connection and a reconnect is
                // scheduled.
                if (_connectionState.value != ConnectionState.DISCONNECTED) {
                    _connectionState.value = ConnectionState.DISCONNECTED
                    scheduleReconnect()
                }
            }
            ?.collect { frame -> handleMessage(frame.readText()) }
    }

    suspend fun handleMessage(message: String) {
        val json = try {
            JSONObject(message)
        } catch (e: Exception) {
            Timber.l(logTag)
            Timber.b("[%d] Failed to parse JSON: %s", e, instanceId, message)
            return
        }

        val msg = json.optString("message")
        val status = json.optString("status")
        val error = json.optString("error")
        val type = json.optString("type")

        if (msg.isNotEmpty() || json.optString("action").isNotEmpty() || error.isNotEmpty() || status.isNotEmpty()) {
            logError("Server: $json")
        }

        // The auth success check runs before the error branch, and cached subscriptions are
        // replayed on each successful authentication.
        if (status == "ok" && msg == "authenticated") {
            Timber.l(logTag)
            Timber.f("[%d] Authentication successful", instanceId)
            _connectionState.value = ConnectionState.AUTHENTICATED
            resubscribeFromCache()
            return
        }

        if (status == "error" || type == "error") {
            val full = "$msg $error".lowercase()

            when {
                // "not authenticated" is checked before the token-expired case, so a message
                // containing both phrases only triggers re-auth.
                full.contains("not authenticated") -> {
                    Timber.l(logTag)
                    Timber.j("[%d] Not authenticated error received", instanceId)
                    val now = System.currentTimeMillis()
                    val lastAttempt = lastReauthTime.get()

                    // Re-auth runs at most once per 2000 ms. When two callers pass the time check
                    // together, compareAndSet lets only one of them proceed.
                    if (now - lastAttempt < 2000) {
                        Timber.l(logTag)
                        Timber.a("[%d] Re-auth debounced, last attempt was %dms ago", instanceId, now - lastAttempt)
                    } else if (lastReauthTime.compareAndSet(lastAttempt, now)) {
                        Timber.l(logTag)
                        Timber.f("[%d] Re-authenticating due to 'not authenticated' error", instanceId)
                        _connectionState.value = ConnectionState.AUTHENTICATING
                        authenticate()
                    } else {
                        Timber.l(logTag)
                        Timber.a("[%d] Re-auth already in progress by another thread", instanceId)
                    }
                }
                full.contains("token") && full.contains("expired") -> {
                    Timber.l(logTag)
                    Timber.j("[%d] Token expired error received", instanceId)
                    handleTokenExpired()
                }
                else -> {
                    Timber.l(logTag)
                    Timber.j("[%d] Server error: %s", instanceId, full)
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
                // Both an empty string and the literal text "null" count as no message.
                val message = if (msgText.isNullOrEmpty() || msgText == "null") null else msgText
                
                Timber.l(logTag)
                Timber.f("[%d] user-status maintenance: enabled=%b", instanceId, enabled)
                
                // Update MaintenanceManager
                maintenanceManager.updateMaintenance(message, enabled)
            } else {
                Timber.l(logTag)
                Timber.a("[%d] Unhandled user-status kind: %s", instanceId, kind)
            }
            return
        }

        handleCustomMessage(type, json, message)
    }

    protected abstract suspend fun handleCustomMessage(type: String, json: JSONObject, message: String)

    suspend fun handleTokenExpired() {
        val now = System.currentTimeMillis()
        val lastAttempt = lastTokenRefreshTime.get()

        if (now - lastAttempt < 2000) {
            Timber.l(logTag)
            Timber.a("[%d] Token refresh debounced", instanceId)
            return
        }

        // The same 2000 ms debounce applies here, and compareAndSet lets a single caller run the
        // refresh.
        if (!lastTokenRefreshTime.compareAndSet(lastAttempt, now)) {
            Timber.l(logTag)
            Timber.a("[%d] Token refresh already in progress", instanceId)
            return
        }

        Timber.l(logTag)
        Timber.f("[%d] Refreshing token", instanceId)
        val success = tokenRefresher.refreshTerminalIfNeeded(null)

        // null and true both lead to re-authentication with whatever token is now stored. Only
        // false gives up and falls back to reconnect backoff.
        when (success) {
            null -> {
                Timber.l(logTag)
                Timber.a("[%d] Token was already refreshed by another component, re-authenticating", instanceId)
                _connectionState.value = ConnectionState.AUTHENTICATING
                authenticate()
            }
            true -> {
                Timber.l(logTag)
                Timber.f("[%d] Token refreshed successfully, re-authenticating", instanceId)
                _connectionState.value = ConnectionState.AUTHENTICATING
                authenticate()
            }
            false -> {
                Timber.l(logTag)
                Timber.c("[%d] Token refresh failed, will retry on next reconnect", instanceId)
                logError("Token refresh failed after WS error")
                _connectionState.value = ConnectionState.FAILED
                scheduleReconnect()
            }
        }
    }

    private fun logError(msg: String) {
        Timber.l(logTag)
        DatabaseTree.currentErrorType.set(ErrorDto.ErrorType.WEBSOCKET_SYSTEM)
        Timber.a("[%d] %s", instanceId, msg)
    }

    suspend fun resubscribeFromCache() {
        val toResubscribe = subscriptions.toList()
        Timber.l(logTag)
        Timber.f("[%d] Re-subscribing %d cached subscriptions", instanceId, toResubscribe.size)
        for (sub in toResubscribe) {
            outgoing.send(sub)
        }
    }

    private fun startMessageProcessor() {
        messageJob?.cancel()
        messageJob = scope.launch {
            for (message in outgoing) {
                sendJsonInternal(message)
            }
        }
    }

    fun scheduleReconnect() {
        reconnectJob?.cancel()
        val attempt = reconnectAttempts.incrementAndGet()
        // Backoff doubles per attempt and is capped at 30 s. Attempt 1 waits 1000 ms, then 2000,
        // 4000, 8000, 16000, and attempt 6 onward waits 30000 ms. The counter resets only on a
        // successful connect or in closeActiveSession.
        val delayMs = min((2.0.pow(attempt - 1) * 1000.0).toLong(), 30000L)
        Timber.l(logTag)
        Timber.f("[%d] Scheduling reconnect in %dms (attempt %d)", instanceId, delayMs, attempt)
        reconnectJob = scope.launch { 
            delay(delayMs)
            connect(isReconnect = true)
        }
    }

    protected suspend fun sendJsonInternal(json: Map<String, String>): Boolean {
        // The mutex serializes writes from authenticate and the outgoing processor onto the same
        // session.
        return sendMutex.withLock {
            val jsonStr = JSONObject(json).toString()
            // The token is kept out of the logs
            val loggedStr = JSONObject(json - "token").toString()
            try {
                val activeSession = session
                if (activeSession == null) {
                    Timber.l(logTag)
                    Timber.c("[%d] Cannot send, session is null", instanceId)
                    // A message taken from outgoing while there is no session is dropped, not
                    // requeued.
                    false
                } else {
                    activeSession.send(Frame.Text(jsonStr))
                    Timber.l(logTag)
                    Timber.a("[%d] Sent: %s", instanceId, loggedStr)
                    true
                }
            } catch (e: Exception) {
                Timber.l(logTag)
                Timber.b("[%d] Send failed: %s", e, instanceId, loggedStr)
                false
            }
        }
    }

    suspend fun subscribe(symbol: String, timeframe: String?): Boolean {
        val sub = if (timeframe != null) {
            mapOf("action" to "subscribe", "symbol" to symbol, "timeframe" to timeframe)
        } else {
            mapOf("action" to "subscribe", "symbol" to symbol)
        }

        // Duplicate requests return false and are not sent again.
        return if (subscriptions.contains(sub)) {
            Timber.l(logTag)
            Timber.a("[%d] Already subscribed to %s (tf: %s)", instanceId, symbol, timeframe)
            false
        } else {
            subscriptions.add(sub)
            Timber.l(logTag)
            Timber.a("[%d] Added subscription to cache: %s", instanceId, sub)
            outgoing.send(sub)
            true
        }
    }

    suspend fun unsubscribe(symbol: String, timeframe: String?): Boolean {
        // A null timeframe removes every cached subscription for the symbol, whatever its
        // timeframe.
        subscriptions.removeIf { sub ->
            sub["symbol"] == symbol && (timeframe == null || sub["timeframe"] == timeframe)
        }

        val unsub = if (timeframe != null) {
            mapOf("action" to "unsubscribe", "symbol" to symbol, "timeframe" to timeframe)
        } else {
            mapOf("action" to "unsubscribe", "symbol" to symbol)
        }

        // When not authenticated, only the cache entry is removed. The server is not told, but the
        // entry will not be replayed on the next authentication.
        if (_connectionState.value == ConnectionState.AUTHENTICATED) {
            outgoing.send(unsub)
        } else {
            Timber.l(logTag)
            Timber.a("[%d] Not authenticated, unsubscribe cached removal only", instanceId)
        }

        return true
    }
}
