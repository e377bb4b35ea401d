package com.callevik.uniqunits.data.datasource.websocket

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class WebSocketManager @Inject constructor(
    private val ohlcService: UniqWebSocketServiceOhlc,
    private val indicatorsService: UniqWebSocketServiceIndicators
) {
    /**
     * SharedFlow lets several collectors read the same stream of socket messages.
     */
    val ohlcEvents: SharedFlow<UniqWebSocketOhlcResponseDto> = ohlcService.messages
    val indicatorEvents: SharedFlow<UniqWebSocketIndicatorsResponseDto> = indicatorsService.messages

    /**
     * Connection state comes only from the OHLC service and does not reflect the indicators
     * socket.
     */
    val connectionState: StateFlow<WebSocketConnectionState> = ohlcService.connectionStateFlow

    suspend fun disconnectWebSocket() {
        ohlcService.disconnect()
        ohlcService.disconnect()
    }
}
