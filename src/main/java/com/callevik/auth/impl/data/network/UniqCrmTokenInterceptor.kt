package com.callevik.auth.impl.data.network

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode

/**
 * Token interceptor for CRM requests.
 *
 * Behavior:
 * 1. Requests whose URL contains "update-tokens" are sent unchanged.
 * 2. Otherwise strips any existing "Access-Token" header and appends the current token
 *    from the configured auth token provider.
 * 3. If the response is 401 Unauthorized, asks the provider to refresh using the token that was sent,
 *    then, unless the refresh reported failure, retries the request once with the newly fetched token.
 */
internal class UniqCrmTokenInterceptor(
    private val builder: ClientPluginBuilder<UniqCrmInterceptTokenPluginConfig>,
) {
    suspend fun intercept(
        sender: Send.Sender,
        requestBuilder: HttpRequestBuilder,
    ): HttpClientCall {

        // Detect calls to the update-tokens endpoint — skip token injection for these
        val isUpdateTokens = requestBuilder.url.buildString().contains("update-tokens")

        // The match is a substring test on the whole URL, so a query string containing
        // "update-tokens" also skips token injection.
        if (isUpdateTokens) {
            logger.d("Skipping token injection for update-tokens request")
            return sender.proceed(requestBuilder)
        }

        // Remove existing token header to ensure only one Access-Token header exists
        requestBuilder.headers.remove("Access-Token")

        val crmToken = builder.pluginConfig.tokenProvider.fetchToken()

        logger.d("Appended CRM token")
        requestBuilder.headers.append("Access-Token", crmToken)

        val response = sender.proceed(requestBuilder)

        // Any status other than 401, including other errors, is returned untouched without a
        // refresh.
        if (response.response.status != HttpStatusCode.Unauthorized) return response

        // Unauthorized -> attempt a single token refresh and retry once
        logger.d("Got 401, attempting to refresh CRM tokens")
        // This reads back the token that was actually sent. It always equals crmToken, because the
        // header was cleared and re-appended above.
        val refreshToken = requestBuilder.headers["Access-Token"]
        val refreshSuccess = builder.pluginConfig.tokenProvider.refreshToken(refreshToken)
        // This is fetched before the success check, so it runs even when the retry is then
        // skipped.
        val newToken = builder.pluginConfig.tokenProvider.fetchToken()

        logger.d("CRM token refreshed: $refreshSuccess")
        // Only an explicit failure skips the retry; a null result still retries
        if (refreshSuccess == false) {
            return response
        }

        // Replace token header and retry
        requestBuilder.headers.remove("Access-Token")
        requestBuilder.headers.append("Access-Token", newToken)

        // The retry's result is returned as is; a second 401 triggers no further refresh.
        return sender.proceed(requestBuilder)
    }
}
