package com.callevik.data.chart.connectivity

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for checking network connectivity.
 */
interface ConnectivityManager {
    /**
     * Observable state of network connectivity.
     */
    val connectionState: StateFlow<ConnectionState>

    /**
     * Checks current network connectivity status.
     */
    fun checkConnectivity()
}
