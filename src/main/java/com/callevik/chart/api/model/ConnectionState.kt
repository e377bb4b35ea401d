package com.callevik.chart.api.model

/**
 * Enum representing different connection states
 */
enum class ConnectionState {
    /**
     * AUTHENTICATING and AUTHENTICATED are separate values, so CONNECTED alone does not mean
     * authenticated.
     */
    CONNECTING,
    
    CONNECTED,
    
    AUTHENTICATING,
    
    AUTHENTICATED,
    
    DISCONNECTED,
    
    FAILED
}
