package com.callevik.core.network

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.isWebsocket

/**
 * The one setting that points the app's servers elsewhere, e.g. at the stand-in backend in
 * stubs/backend: the system property `uniqunits.backend` (such as `http://127.0.0.1:41234`).
 * When it is set, every URL on a `*.example` host or on the fixed chart-server IP is sent to that
 * address instead, with the same path and query (wss becomes ws when the address is plain http).
 * When it is not set, every URL stays as written.
 */
object BackendHosts {
    const val PROPERTY = "uniqunits.backend"
    private const val FIXED_CHART_IP = "203.0.113.10"

    private fun target(): Url? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let { Url(it) }

    private fun isReplaced(host: String): Boolean = host.endsWith(".example") || host == FIXED_CHART_IP

    private fun pointAt(builder: URLBuilder, target: Url) {
        val secure = target.protocol == URLProtocol.HTTPS
        builder.protocol = when {
            builder.protocol.isWebsocket() -> if (secure) URLProtocol.WSS else URLProtocol.WS
            else -> target.protocol
        }
        builder.host = target.host
        builder.port = target.port
    }

    /** [url] itself, or its address on the set backend. */
    fun url(url: String): String {
        val target = target() ?: return url
        val builder = URLBuilder(url)
        if (!isReplaced(builder.host)) return url
        pointAt(builder, target)
        return builder.buildString()
    }

    /** Does the same as [url] for every request of a Ktor client; read on each request. */
    val Plugin = createClientPlugin("BackendHosts") {
        onRequest { request, _ ->
            val target = target() ?: return@onRequest
            if (isReplaced(request.url.host)) pointAt(request.url, target)
        }
    }

    /** [client] with [Plugin] installed (same engine and configuration). */
    fun client(client: HttpClient): HttpClient = client.config { install(Plugin) }
}
