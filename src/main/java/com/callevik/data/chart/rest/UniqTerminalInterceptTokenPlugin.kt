@file:JvmName("UniqTerminalInterceptTokenPluginKt")

package com.callevik.data.chart.rest

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin

internal val logger = Logger.withTag("UniqTerminalInterceptTokenPlugin")

/**
 * Adds the terminal Access-Token header to every request (update-tokens calls excepted) and, on a
 * 401, asks the refresher for a new token and retries once; see
 * [UniqTerminalInterceptTokenInterceptor].
 */
val UniqTerminalInterceptTokenPlugin = createClientPlugin(
    "UniqTerminalInterceptTokenPlugin",
    UniqTerminalInterceptTokenPluginConfigFactory,
) {
    val interceptor = UniqTerminalInterceptTokenInterceptor(this)
    on(Send) { request -> interceptor.intercept(this, request) }
}
