@file:JvmName("UniqCrmInterceptTokenPluginKt")

package com.callevik.auth.impl.data.network

import co.touchlab.kermit.Logger
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestBuilder

@JvmField
internal val logger: Logger = Logger.withTag("UniqCrmInterceptTokenPlugin")

/**
 * Adds the CRM `Access-Token` header to each request and refreshes it once on a 401
 * (see [UniqCrmTokenInterceptor]). Its body is [AuthTokenPluginInstaller].
 */
@Suppress("UNCHECKED_CAST")
val UniqCrmInterceptTokenPlugin = createClientPlugin(
    "UniqCrmInterceptTokenPlugin",
    UniqCrmInterceptTokenConfigFactory.configFactory,
    AuthTokenPluginInstaller() as ClientPluginBuilder<UniqCrmInterceptTokenPluginConfig>.() -> Unit,
)

// The Send hook handler the installer registers: each request goes through the interceptor.
internal fun sendInterceptor(
    builder: ClientPluginBuilder<UniqCrmInterceptTokenPluginConfig>,
): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall = { request ->
    UniqCrmTokenInterceptor(builder).intercept(this, request)
}
