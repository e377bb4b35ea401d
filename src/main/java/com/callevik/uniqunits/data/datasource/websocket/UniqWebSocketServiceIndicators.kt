/*
 * Connects to the indicators socket endpoint through the shared base service and turns indicator
 * messages into typed objects. handleCustomMessage receives a message type, its parsed JSONObject
 * and the raw payload string. It matches the type to one of six DTO classes, deserializes the
 * payload with Gson and emits the result on a shared flow. Collectors of messages receive Any and
 * must check the concrete class themselves.
 */
package com.callevik.uniqunits.data.datasource.websocket

import com.google.gson.Gson
import com.callevik.uniqunits.data.model.response.live.LiveEndDay
import com.callevik.uniqunits.data.model.response.live.LiveLastQubeUpdateDto
import com.callevik.uniqunits.data.model.response.live.LiveLevelsUpdateDto
import com.callevik.uniqunits.data.model.response.live.LiveMinuteDataUpdateDto
import com.callevik.uniqunits.data.model.response.live.LiveMinuteVolumeDto
import com.callevik.uniqunits.data.model.response.live.LivePercentageUpdateDto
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
class UniqWebSocketServiceIndicators @Inject constructor(
    preferences: AppPreferences,
    httpClient: HttpClient,
    private val gson: Gson,
    tokenRefresher: TokenRefresher,
    lifecycleObserver: AppLifecycleObserver,
    maintenanceManager: MaintenanceManager
) : UniqWebSocketServiceBase(preferences, httpClient, tokenRefresher, lifecycleObserver, maintenanceManager) {

    private val serverUrl = "wss://ws.marketstream.example/v1/"

    override fun getServerUrl(): String = serverUrl
    override val tag: String get() = "WSIndicators"

    // Indicator-specific payload handling
    private val _messages = MutableSharedFlow<Any>(replay = 6)
    /**
     * A replay of 6 means a collector that subscribes late still receives up to the six most
     * recent messages, of all types mixed together.
     */
    val messages = _messages

    override suspend fun handleCustomMessage(type: String, jsonObject: JSONObject, payload: String) {
        // Unknown types are dropped. emit can suspend when the buffer is full and a collector is
        // slow, which holds up the caller.
        when (type) {
            "minute-volume" -> _messages.emit(gson.fromJson(payload, LiveMinuteVolumeDto::class.java))
            "minute-data-update" -> _messages.emit(gson.fromJson(payload, LiveMinuteDataUpdateDto::class.java))
            "levels-update" -> _messages.emit(gson.fromJson(payload, LiveLevelsUpdateDto::class.java))
            "last_qube_update" -> _messages.emit(gson.fromJson(payload, LiveLastQubeUpdateDto::class.java))
            "percentage_update" -> _messages.emit(gson.fromJson(payload, LivePercentageUpdateDto::class.java))
            "new-day" -> _messages.emit(gson.fromJson(payload, LiveEndDay::class.java))
            else -> Unit
        }
    }
}
