/*
 * Waits delayMillis, then calls connect(true) on the service only if it is still disconnected or
 * failed.
 */
package com.callevik.uniqunits.data.datasource.websocket

import kotlinx.coroutines.delay

class ScheduleReconnectTask(
    private val delayMillis: Long,
    private val service: UniqWebSocketServiceBase
) {
    suspend fun run() {
        delay(delayMillis)
        // State is read after the delay, so a connection started meanwhile is left alone.
        if (service.connectionState.value == ConnectionState.DISCONNECTED ||
            service.connectionState.value == ConnectionState.FAILED
        ) {
            service.connect(true)
        }
    }
}
