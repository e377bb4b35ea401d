package com.callevik.uniqunits.data.datasource.websocket

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import timber.log.Timber

/**
 * Watches login status (token) and app foreground state, and initiates connections.
 *
 * Two triggers:
 *  1. Token became available (or changed) while foregrounded → connect.
 *  2. App returned to foreground while already logged in → connect.
 */
class ConnectionObserverTask(private val service: UniqWebSocketServiceBase) {
    suspend fun run() {
        // Starts false so the first foreground emission counts as a resume.
        var wasForeground = false
        service.preferences.accessTerminalToken.flow
            .combine(service.lifecycleObserver.foregroundState) { token, foreground ->
                token to foreground
            }
            .collectLatest { (token, foreground) ->
                val justResumed = foreground && !wasForeground
                // Assigned before any suspending call, so even a block cancelled by collectLatest
                // has recorded the latest foreground state.
                wasForeground = foreground

                // App just came back to foreground — reset reconnect counter and cancel any
                // pending backoff reconnect.
                if (justResumed) {
                    Timber.tag(service.tag)
                        .i("[${service.serviceInstanceId}] Foreground resume - cancel pending reconnect, reset backoff")
                    service.reconnectJob?.cancel()
                    service.reconnectJob = null
                    service.reconnectAttempts.set(0)

                    // If an earlier connect attempt is stuck in CONNECTING, cancel it and reset
                    // to DISCONNECTED so the branch below connects again.
                    if (service.connectionState.value == ConnectionState.CONNECTING) {
                        Timber.tag(service.tag)
                            .w("[${service.serviceInstanceId}] Cancelling stuck CONNECTING attempt before reconnect")
                        service.connectJob?.cancel()
                        service.messageJob?.cancel()
                        service.session = null
                        service.connectionState.value = ConnectionState.DISCONNECTED
                    }
                }

                // Read after the reset above, so a cancelled CONNECTING attempt now reaches the
                // connect branch.
                val currentState = service.connectionState.value
                val isDisconnectedOrFailed =
                    currentState == ConnectionState.DISCONNECTED ||
                            currentState == ConnectionState.FAILED

                // Token is checked first so that logout closes the session even while in
                // background.
                when {
                    // Only drop the socket when the token is cleared (logout).
                    token.isEmpty() -> {
                        // Only DISCONNECTED skips the close; FAILED and CONNECTING still go
                        // through closeActiveSession.
                        if (currentState != ConnectionState.DISCONNECTED) {
                            Timber.tag(service.tag).i("[${service.serviceInstanceId}] Token cleared - closing active session")
                            service.closeActiveSession()
                        } else {
                            Timber.tag(service.tag).d("[${service.serviceInstanceId}] No token, skipping connection")
                        }
                    }
                    // Background never closes an open session; it only prevents starting a new
                    // one.
                    !foreground -> {
                        Timber.tag(service.tag).d("[${service.serviceInstanceId}] App in background, skipping connection")
                    }
                    isDisconnectedOrFailed -> {
                        Timber.tag(service.tag).i("[${service.serviceInstanceId}] Token available and app in foreground, connecting")
                        // Passes false, whereas the scheduled retry in ScheduleReconnectTask
                        // passes true.
                        service.connect(false)
                    }
                    else -> {} // Connection already in progress or established - don't interfere
                }
            }
    }
}
