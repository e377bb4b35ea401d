/*
 * Presents ConnectivityManager as the chart API's ConnectivityProvider. The connectivity state
 * flow is taken from the manager once at construction, and checkConnectivity asks the manager to
 * re-check before reporting.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.chart.api.ConnectivityProvider
import com.callevik.data.chart.connectivity.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Adapter that wraps ConnectivityManager as ConnectivityProvider
 */
@Singleton
class ConnectivityProviderAdapter @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : ConnectivityProvider {

    private val connectedState = MutableStateFlow(true)
    val connectedStateFlow: StateFlow<Boolean> = connectedState
    override val connectivityState: StateFlow<Boolean> = connectivityManager.connectionState()

    override suspend fun checkConnectivity(): Boolean {
        connectivityManager.checkConnectivity()
        // Returns whatever the flow holds after the check call returns.
        return connectivityState.value
    }
}
