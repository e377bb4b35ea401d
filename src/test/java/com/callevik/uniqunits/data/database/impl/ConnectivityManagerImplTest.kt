/*
 * Builds a ConnectivityManagerImpl from real WebSocketManager services that connect to the
 * backend, on top of a shadowed Android ConnectivityManager. It follows connectionState through
 * four phases: offline at the start, online once the sockets connect, offline after the backend
 * stops, and online again when the network callback reports validated internet. Dependencies the
 * sockets must not call are proxies that throw.
 */
package com.callevik.uniqunits.data.database.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceIndicators
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceOhlc
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import com.callevik.uniqunits.domain.MaintenanceManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectivityManagerImplTest {

    /**
     * Builds a dynamic proxy whose every method throws "not used", so a dependency that must stay
     * untouched fails loudly. T must be an interface, because Proxy only implements interfaces.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> error("not used") } as T

    @Test
    fun `online and offline as the network callback and the market socket say`() = runBlocking<Unit> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val android = context.getSystemService(ConnectivityManager::class.java)!!
        // A network with no validated internet: the callback side says offline.
        shadowOf(android).setNetworkCapabilities(android.activeNetwork, ShadowNetworkCapabilities.newInstance())

        val backend = StandInBackend().start()
        backend.pointAppHere()
        val preferences = AppPreferences(context)
        val client = HttpClient(OkHttp) { install(WebSockets) }
        // onStart is called once with the process lifecycle owner, before both socket services
        // receive the observer.
        val lifecycle = AppLifecycleObserver().apply { onStart(ProcessLifecycleOwner.get()) }
        // The auth and subscription repositories are throwing proxies, so any call from the token
        // refresher into them fails the test.
        val refresher = TokenRefresher(unused<AuthenticationRepository>(), preferences, unused<SubscriptionRepository>())
        val sockets = WebSocketManager(
            UniqWebSocketServiceOhlc(preferences, client, Gson(), refresher, lifecycle, MaintenanceManager()),
            UniqWebSocketServiceIndicators(preferences, client, Gson(), refresher, lifecycle, MaintenanceManager()),
        )
        val connectivity = ConnectivityManagerImpl(context, sockets)
        try {
            // The state starts false, because the network has no capabilities and no token is set
            // yet.
            assertFalse(connectivity.connectionState().value)
            // Any token makes the sockets connect; the socket state alone then says online.
            preferences.accessTerminalToken.set("terminal-token")
            withTimeout(60_000) { connectivity.connectionState().first { it } }
            // Stopping the backend drops the sockets, and the network side still reports no
            // validated internet, so the state must turn false.
            backend.stop()
            withTimeout(60_000) { connectivity.connectionState().first { !it } }
            // The network callback reports validated internet again: online without a socket.
            val validated = ShadowNetworkCapabilities.newInstance()
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Each registered callback receives the new capabilities for the active network.
            shadowOf(android).networkCallbacks.forEach { it.onCapabilitiesChanged(android.activeNetwork!!, validated) }
            withTimeout(60_000) { connectivity.connectionState().first { it } }
        } finally {
            // Also runs when a wait times out, so no socket stays connected and no server keeps
            // running after the test.
            sockets.disconnectWebSocket()
            backend.stop()
        }
    }
}
