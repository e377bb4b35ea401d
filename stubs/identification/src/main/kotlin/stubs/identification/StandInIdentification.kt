// Stand-in for the device-fingerprint SDK's identification server (stubs/identification), part of
// the test class path only. The SDK (com.zalmeza.android.fpjs_pro.ZalmeZa) POSTs this device's
// signals as JSON ({"signals": {...}}) to its endpoint on a placeholder *.example host; the app's
// `uniqunits.backend` setting (com.callevik.core.network.BackendHosts) sends it here, path kept.
// The answer: 200 {"requestId", "visitorId"}, the visitor id being a hash of the signals, so one
// device gets one id; or, after [StandInIdentification.failNext], an error answer
// {"requestId", "error": {"code", "message"}} with that status.
//
// Tests: `val server = StandInIdentification().start(); server.pointAppHere()` ... `server.stop()`.
// [routes] can also be installed into another stand-in's routing, so that one address serves both.
package stubs.identification

import com.callevik.core.network.BackendHosts
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.UUID

class StandInIdentification {
    private var server: EmbeddedServer<NettyApplicationEngine, NettyApplicationEngine.Configuration>? = null
    var port = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Signals of every request, newest last. */
    val received = mutableListOf<JsonObject>()

    @Volatile private var failure: Pair<Int, String>? = null

    /** The next request gets an error answer with [status] and [message]. */
    fun failNext(status: Int, message: String) {
        failure = status to message
    }

    fun start(): StandInIdentification {
        val s = embeddedServer(Netty, port = 0, host = "127.0.0.1") { routing { routes(this) } }.start(wait = false)
        server = s
        port = runBlocking { s.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        server?.stop(100, 1000)
        server = null
        if (System.getProperty(BackendHosts.PROPERTY) == baseUrl) System.clearProperty(BackendHosts.PROPERTY)
    }

    /** Sets the app's one setting (system property `uniqunits.backend`) to this server. */
    fun pointAppHere() {
        System.setProperty(BackendHosts.PROPERTY, baseUrl)
    }

    fun routes(route: Route) {
        route.post("/v1/visitor") {
            val requestId = UUID.randomUUID().toString()
            val body = runCatching { JsonParser.parseString(call.receiveText()).asJsonObject }.getOrNull()
            val signals = body?.get("signals")?.takeIf { it.isJsonObject }?.asJsonObject
            val fail = failure.also { failure = null }
            val (status, answer) = when {
                fail != null -> fail.first to error(requestId, "Failed", fail.second)
                signals == null -> 400 to error(requestId, "RequestCannotBeParsed", "no signals")
                else -> {
                    synchronized(received) { received += signals }
                    200 to JsonObject().apply { addProperty("requestId", requestId); addProperty("visitorId", visitorId(signals)) }
                }
            }
            call.respondText(answer.toString(), ContentType.Application.Json, HttpStatusCode.fromValue(status))
        }
    }

    private fun error(requestId: String, code: String, message: String) = JsonObject().apply {
        addProperty("requestId", requestId)
        add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
    }

    /** 20 hex digits of SHA-256 over the signals in key order: the same signals give the same id. */
    private fun visitorId(signals: JsonObject): String {
        val text = signals.keySet().sorted().joinToString("\n") { "$it=${signals.get(it)}" }
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }.take(20)
    }
}
