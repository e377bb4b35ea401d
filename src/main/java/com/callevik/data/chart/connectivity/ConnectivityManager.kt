package com.callevik.data.chart.connectivity

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for checking network connectivity.
 */
interface ConnectivityManager {
    /**
     * Observable state of network connectivity: true while online.
     */
    fun connectionState(): StateFlow<Boolean>

    /**
     * Checks current network connectivity status.
     */
    fun checkConnectivity()
}
