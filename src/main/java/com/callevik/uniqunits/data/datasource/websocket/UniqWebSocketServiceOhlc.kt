/*
 * Connects to the OHLC socket endpoint through the shared base service and republishes price bar
 * updates as typed objects. handleCustomMessage ignores the message type and decides by content.
 * Any message whose JSON has a symbol field is deserialized with Gson into LiveOhlcDto and emitted
 * on messages; all other messages are dropped.
 */
package com.callevik.uniqunits.data.datasource.websocket

import com.google.gson.Gson
import com.callevik.uniqunits.data.model.response.live.LiveOhlcDto
import com.callevik.uniqunits.domain.MaintenanceManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import io.ktor.client.HttpClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

@Singleton
class UniqWebSocketServiceOhlc @Inject constructor(
    preferences: AppPreferences,
    httpClient: HttpClient,
    private val gson: Gson,
    tokenRefresher: TokenRefresher,
    lifecycleObserver: AppLifecycleObserver,
    maintenanceManager: MaintenanceManager
) : UniqWebSocketServiceBase(preferences, httpClient, tokenRefresher, lifecycleObserver, maintenanceManager) {

    private val serverUrl = "wss://ws.marketstream.example/v1/ctrader/"

    override fun getServerUrl(): String = serverUrl
    override val tag: String get() = "WSOhlc"

    private val _messages = MutableSharedFlow<Any>(replay = 6)
    /**
     * New collectors receive the six most recently emitted bars.
     */
    val messages = _messages

    override suspend fun handleCustomMessage(type: String, jsonObject: JSONObject, payload: String) {
        // Only payloads that include a symbol field are OHLC updates
        if (jsonObject.has("symbol")) {
            _messages.emit(gson.fromJson(payload, LiveOhlcDto::class.java))
        }
    }
}
