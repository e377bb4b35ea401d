/*
 * Injects the Access-Token header into each request passing through a Ktor Send hook, but sends
 * any URL containing update-tokens without it. On a 401 reply it passes the token that was sent to
 * the configured refresher, asks the provider for a new token and resends the request once. With
 * no refresher set, the 401 call is returned unchanged.
 */
package com.callevik.data.chart.rest

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode

/**
 * Интерсептор для добавления Access-Token заголовка к запросам к терминальному API.
 */
internal class UniqTerminalInterceptTokenInterceptor(
    private val builder: ClientPluginBuilder<UniqTerminalInterceptTokenPluginConfig>,
){
    suspend fun intercept(scope: Send.Sender, requestBuilder: HttpRequestBuilder): HttpClientCall {
        with(builder.pluginConfig) {
            val shouldSkipToken = requestBuilder.url.buildString().contains("update-tokens")

            if (shouldSkipToken) {
                // Запросы update-tokens отправляем без токена
                logger.d("Skipping token injection for update-tokens")
                return scope.proceed(requestBuilder)
            }

            // Removing first leaves a single header, so a token already present is replaced rather
            // than duplicated.
            requestBuilder.headers.remove("Access-Token")
            val accessToken: String = accessTokenProvider()

            requestBuilder.headers.append("Access-Token", accessToken)

            val call = scope.proceed(requestBuilder)
            if (call.response.status != HttpStatusCode.Unauthorized) {
                return call
            }
            val refresher = tokenRefresher ?: return call
            // Reads back the header just sent, so the refresher learns which token was rejected.
            val usedToken = requestBuilder.headers["Access-Token"]
            refresher(usedToken)
            val newAccessToken: String = accessTokenProvider()
            logger.d("401 -> refreshed terminal token")
            requestBuilder.headers.remove("Access-Token")
            requestBuilder.headers.append("Access-Token", newAccessToken)

            // The request is retried only once; a second 401 goes back to the caller as is.
            return scope.proceed(requestBuilder)
        }
    }
}
