package com.callevik.uniqunits.data.database.impl

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.uniqunits.data.datasource.websocket.ConnectionState
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import android.net.ConnectivityManager as AndroidConnectivityManager

/**
 * Android implementation of the connectivity manager.
 *
 * Uses ConnectivityManager.NetworkCallback for tracking state internet.
 */
@Singleton
public class ConnectivityManagerImpl(
    context: Context,
    webSocketManager: WebSocketManager
) : ConnectivityManager {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as AndroidConnectivityManager

    /**
     * Seeded with a synchronous check so the flow holds a real value before the first callback
     * arrives.
     */
    private val connectedState = MutableStateFlow(isInternetAvailable())

    // Internet counts as available while the network is validated or the websocket is connected
    private val hasInternetAccess: StateFlow<Boolean> =
        combine(
            connectedState,
            webSocketManager.connectionState
        ) { hasInternet, wsState ->
            hasInternet || wsState in internetStates
        }.stateIn(
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            SharingStarted.Eagerly,
            connectedState.value
        )

    init {
        // Listen for connectivity changes
        val callback = object : AndroidConnectivityManager.NetworkCallback() {
            // Re-queries the active network rather than trusting the newly available one, which
            // may not be validated yet.
            override fun onAvailable(network: Network) {
                connectedState.value = isInternetAvailable()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // Both capabilities are required, so a network that reports internet before
                // validation counts as offline. The reported capabilities are used only when they
                // belong to the active network; otherwise the active network is re-queried.
                if (network != connectivityManager.activeNetwork) {
                    connectedState.value = isInternetAvailable()
                    return
                }
                connectedState.value =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            override fun onLost(network: Network) {
                // Re-queried because another network may still be active after this one is lost.
                connectedState.value = isInternetAvailable()
            }
        }
        // Matches every network with INTERNET capability; validation is checked in the callbacks.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
    }

    override fun connectionState(): StateFlow<Boolean> = hasInternetAccess

    /**
     * Manually force checking internet connectivity status.
     *
     * Updates the internal [connectedState] flow with the current network state.
     */
    override fun checkConnectivity() {
        connectedState.value = isInternetAvailable()
    }

    /**
     * Checks if there's an active network with internet access and validated connectivity.
     *
     * @return `true` if internet is available and validated; otherwise `false`.
     */
    private fun isInternetAvailable(): Boolean {
        // No active network or no capabilities means offline.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private companion object {
        /**
         * Only these websocket states make connectionState() true when the network is not
         * validated.
         */
        val internetStates: Set<ConnectionState> = setOf(
            ConnectionState.CONNECTED,
            ConnectionState.AUTHENTICATING,
            ConnectionState.AUTHENTICATED
        )
    }
}
