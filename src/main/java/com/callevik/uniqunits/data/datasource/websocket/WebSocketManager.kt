/*
 * Single injected entry point over two websocket services: it re-exposes each service's message
 * stream and disconnects both together.
 */
package com.callevik.uniqunits.data.datasource.websocket

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class WebSocketManager @Inject constructor(
    val ohlcService: UniqWebSocketServiceOhlc,
    val indicatorsService: UniqWebSocketServiceIndicators
) {
    val ohlcEvents: SharedFlow<Any> = ohlcService.messages
    val indicatorEvents: SharedFlow<Any> = indicatorsService.messages

    /**
     * Connection state comes from the OHLC service alone, so the indicators connection is not
     * reflected here.
     */
    val connectionState: StateFlow<ConnectionState> = ohlcService.connectionStateFlow

    suspend fun disconnectWebSocket() {
        ohlcService.disconnect()
        indicatorsService.disconnect()
    }
}
