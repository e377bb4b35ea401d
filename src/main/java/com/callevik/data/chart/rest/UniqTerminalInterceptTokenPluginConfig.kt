package com.callevik.data.chart.rest

/**
 * Holds the header token supplier and an optional 401 refresher that the interceptor reads on
 * every request.
 */
class UniqTerminalInterceptTokenPluginConfig {
    /*
     * Supplies the Access-Token header value; the factory default returns an empty string.
     */
    lateinit var accessTokenProvider: suspend () -> String

    /*
     * Called with the rejected token after a 401 response.
     * Default is null: the 401 response is returned as is.
     */
    var tokenRefresher: (suspend (String?) -> Unit)? = null
}
