/*
 * Maps the app's WebSocket connection state onto the chart API's equivalent value with the same
 * name, one to one.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.chart.api.model.ConnectionState
import com.callevik.uniqunits.data.datasource.websocket.ConnectionState as WebSocketConnectionState

/**
 * Converts app's ConnectionState to chart api's ConnectionState
 */
fun WebSocketConnectionState.toChartConnectionState(): ConnectionState {
    // There is no else branch, so this when must cover every source state, and adding a new one
    // forces an update here.
    return when (this) {
        WebSocketConnectionState.CONNECTING -> ConnectionState.CONNECTING
        WebSocketConnectionState.CONNECTED -> ConnectionState.CONNECTED
        WebSocketConnectionState.AUTHENTICATING -> ConnectionState.AUTHENTICATING
        WebSocketConnectionState.AUTHENTICATED -> ConnectionState.AUTHENTICATED
        WebSocketConnectionState.DISCONNECTED -> ConnectionState.DISCONNECTED
        WebSocketConnectionState.FAILED -> ConnectionState.FAILED
    }
}
