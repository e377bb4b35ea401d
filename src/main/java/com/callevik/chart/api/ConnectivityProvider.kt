package com.callevik.chart.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for monitoring network connectivity state.
 */
public interface ConnectivityProvider {
    /**
     * Current connectivity state as a StateFlow.
     * Emits true when connected to the network, false when disconnected.
     */
    public val connectivityState: StateFlow<Boolean>

    /**
     * Manually trigger a connectivity check.
     *
     * @return true if connected, false if disconnected
     */
    public suspend fun checkConnectivity(): Boolean
}
