// Stand-in backend (stubs/backend), part of the test class path only.
// This file: the stand-in's HTTP and websocket server (Ktor on Netty, 127.0.0.1, a free port) and
// its routes. Together with Crm.kt, PriceSeries.kt, Indicators.kt, MarketSockets.kt and
// Placeholders.kt it replaces every server the app calls, which can't be reached here:
// api.backend.example (CRM), api.learning.example (education), api.feedback-service.example,
// api.versions-host.example, the chart-history servers (api.chartdata.example,
// api.service-host.example, api.service.example, the fixed chart IP), ws.marketstream.example and
// the CDN and document hosts. The app reaches it through the `uniqunits.backend` system property
// (com.callevik.core.network.BackendHosts), which keeps each URL's path; the history base URL
// preference `server_ip` can point at [StandInBackend.chartServerUrl] as well.
//
// Tests: `val backend = StandInBackend().start(); backend.pointAppHere()` ... `backend.stop()`.
// E-mail codes: backend.lastEmailCode(email) (also logged as "[stand-in mail] ...").
// Paid sessions only from tests: backend.setPaid(email).
// By hand: `main` starts it and prints its address (README, "Stand-ins (stubs/)").
package stubs.backend

import stubs.identification.StandInIdentification
import com.callevik.core.network.BackendHosts
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.IgnoreTrailingSlash
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.runBlocking
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class StandInBackend @JvmOverloads constructor(private val clock: () -> Long = System::currentTimeMillis) {
    val crm = Crm(clock)
    val sockets = MarketSockets(crm, clock)
    var latestVersion = "1.2.1"
    var minSupportedVersion = "1.0.0"
    @Volatile private var maintenance: Pair<Boolean, String?> = false to null

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: EmbeddedServer<NettyApplicationEngine, NettyApplicationEngine.Configuration>? = null
    var port = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port"
    /** Value for the app's `server_ip` preference (base of the history endpoints). */
    val chartServerUrl: String get() = "$baseUrl/v1"
    /** The fingerprint SDK's identification server, served on the same port. */
    val identification = StandInIdentification()

    @JvmOverloads
    fun start(port: Int = 0): StandInBackend {
        val s = embeddedServer(Netty, port = port, host = "127.0.0.1") {
            install(IgnoreTrailingSlash)
            install(WebSockets)
            routing { routes(this) }
        }.start(wait = false)
        server = s
        this.port = runBlocking { s.engine.resolvedConnectors().first().port }
        println("[stand-in] backend on $baseUrl")
        return this
    }

    /** Stops the server; the app's setting is cleared if it points here. */
    fun stop() {
        runBlocking { sockets.closeAll() }
        server?.stop(100, 1000)
        server = null
        if (System.getProperty(BackendHosts.PROPERTY) == baseUrl) System.clearProperty(BackendHosts.PROPERTY)
    }

    /** Sets the app's one setting (system property `uniqunits.backend`) to this server. */
    fun pointAppHere() {
        System.setProperty(BackendHosts.PROPERTY, baseUrl)
    }

    /** The last code "sent by e-mail" to [email], or null. */
    fun lastEmailCode(email: String): String? = crm.lastCode(email)

    /** Test-only: gives the account a subscription, [product] "pro" or "trial", ending in [days] days (0: ended now); returns its API key. */
    @JvmOverloads
    fun setPaid(email: String, product: String = "pro", days: Int = 30): String = crm.setPaid(email, product, days)

    /** Test-only: a confirmed account, ready to log in. */
    @JvmOverloads
    fun addAccount(login: String, email: String, password: String, country: String = "DE") =
        crm.addAccount(login, email, password, country)

    /** Test-only: expires the account's access tokens so that the app must refresh them. */
    fun expireAccessTokens(email: String) = crm.expireAccessTokens(email)

    /** Test-only: refuses the account's terminal tokens (access and refresh), as a revoked terminal session. */
    @JvmOverloads
    fun endSessions(email: String, terminal: Boolean = true) = crm.endSessions(email, terminal)

    /** Turns maintenance on or off: in the app-versions answer and as a message on every open socket. */
    @JvmOverloads
    fun setMaintenance(enabled: Boolean, message: String? = null) {
        maintenance = enabled to message
        runBlocking {
            sockets.broadcast(linkedMapOf("type" to "user-status", "kind" to "maintenance", "enabled" to enabled, "message" to message))
        }
    }

    // ---- answers ----

    private suspend fun ApplicationCall.json(body: Any?, status: Int = 200) =
        respondText(gson.toJson(body), ContentType.Application.Json, HttpStatusCode.fromValue(status))

    private suspend fun ApplicationCall.ok(payload: Any?) = json(linkedMapOf("status" to "ok", "payload" to payload))

    /** Runs [block]; a [CrmError] becomes the error envelope with its status. */
    private suspend fun RoutingContext.answer(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CrmError) {
            call.json(linkedMapOf("status" to "error", "payload" to e.message), e.status)
        } catch (e: IllegalStateException) {
            call.json(linkedMapOf("status" to "error", "payload" to "Bad request: ${e.message}"), 400)
        }
    }

    private suspend fun RoutingContext.body(): JsonObject =
        runCatching { JsonParser.parseString(call.receiveText()).asJsonObject }.getOrNull() ?: throw CrmError(400, "Invalid JSON body")

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { !it.isJsonNull }?.asString ?: throw CrmError(400, "Missing field: $name")

    private fun RoutingContext.token(): String? = call.request.headers["Access-Token"]
    private fun RoutingContext.account(): Crm.Account = crm.authorize(token())
    private fun RoutingContext.action(): String? = call.request.queryParameters["action"]

    /** `yyyy-MM-ddTHH:mm:ss` in UTC (as the app sends it), with or without a zone. */
    private fun time(s: String?): Long? = s?.let {
        runCatching { Instant.parse(it).toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(it.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
            ?: throw CrmError(400, "Invalid time: $it")
    }

    private class HistoryQuery(val view: SeriesView, val from: Long, val to: Long, val limit: Int)

    private fun RoutingContext.history(maxLimit: Int): HistoryQuery {
        crm.authorize(token(), terminal = true)
        val q = call.request.queryParameters
        val symbol = q["symbol"] ?: throw CrmError(400, "Missing symbol")
        val view = Market.view(symbol) ?: throw CrmError(404, "Unknown symbol: $symbol")
        val from = time(q["from"]) ?: throw CrmError(400, "Missing from")
        val to = time(q["to"]) ?: clock()
        val limit = (q["limit"]?.toIntOrNull() ?: maxLimit).coerceIn(1, maxLimit)
        return HistoryQuery(view, from, to, limit)
    }

    /** Indicator history, compressed as the request's Accept-Encoding asks. */
    private suspend fun RoutingContext.compressed(body: Any?) {
        val (bytes, encoding) = Placeholders.encode(gson.toJson(body), call.request.headers[HttpHeaders.AcceptEncoding])
        encoding?.let { call.response.header(HttpHeaders.ContentEncoding, it) }
        call.respondBytes(bytes, ContentType.Application.Json)
    }

    private fun routes(r: io.ktor.server.routing.Routing) = with(r) {
        identification.routes(this)
        // ---- CRM: registration, log-in, tokens ----
        post("/v1/crm/reg") { answer { body().run { crm.register(str("login"), str("email"), str("password"), str("country")) }; call.ok(null) } }
        post("/v1/crm/reg-confirm") { answer { body().run { crm.confirmRegistration(str("email"), str("code")) }; call.ok(null) } }
        post("/v1/crm/reg-resend-code") { answer { crm.resendRegistrationCode(body().str("email")); call.ok(null) } }
        post("/v1/crm/login") { answer { val b = body(); call.ok(crm.login(b.str("login"), b.str("pass"))) } }
        post("/v1/crm/verify-email") {
            answer {
                val b = body()
                when (action()) {
                    "confirm" -> call.ok(crm.verifyEmail(b.str("email"), b.str("code")))
                    "resend" -> { crm.resendVerifyEmail(b.str("email")); call.ok(null) }
                    else -> throw CrmError(400, "Unknown action")
                }
            }
        }
        post("/v1/crm/forgot-password") {
            answer {
                val b = body()
                when (action()) {
                    "request" -> call.ok(linkedMapOf("resetToken" to crm.forgotRequest(b.str("email"))))
                    "confirm-otp" -> { crm.forgotConfirm(b.str("resetToken"), b.str("code")); call.ok(null) }
                    "change-password" -> { crm.forgotChange(b.str("resetToken"), b.str("password")); call.ok(null) }
                    else -> throw CrmError(400, "Unknown action")
                }
            }
        }
        post("/v1/crm/update-tokens") { answer { val b = body(); call.ok(crm.refresh(b.str("accessToken"), b.str("refreshToken"), terminal = false)) } }
        post("/v1/crm/terminal/update-tokens") { answer { val b = body(); call.ok(crm.refresh(b.str("accessToken"), b.str("refreshToken"), terminal = true)) } }
        get("/crm/countries") { answer { call.ok(crm.countries()) } }

        // ---- CRM: profile ----
        get("/v1/crm/me") { answer { val a = account(); call.ok(linkedMapOf("login" to a.login, "regionCode" to a.country)) } }
        put("/v1/crm/me") { answer { val a = account(); call.ok(linkedMapOf("login" to crm.changeLogin(a, body().str("login")))) } }
        post("/v1/crm/update-password") { answer { val a = account(); body().run { crm.changePassword(a, str("oldPassword"), str("newPassword")) }; call.ok(null) } }
        post("/v1/crm/delete-account") {
            answer {
                val a = account()
                when (action()) {
                    "request", "resend" -> crm.requestDelete(a)
                    "confirm" -> crm.confirmDelete(a, body().str("code"))
                    else -> throw CrmError(400, "Unknown action")
                }
                call.ok(null)
            }
        }

        // ---- licence side: unpaid, trial refused ----
        get("/v1/crm/products") { answer { account(); call.ok(crm.products()) } }
        get("/v1/crm/subscription") { answer { call.ok(crm.subscription(account())) } }
        post("/v1/crm/activate-trial") {
            answer {
                account()
                val b = body(); b.str("platform"); b.str("identifier")
                // Every trial request gets this 403 refusal, whatever the account or device; the
                // route only requires a valid token and the platform and identifier fields before
                // refusing. A paid or trial subscription therefore comes only from setPaid in
                // tests.
                call.json(linkedMapOf("status" to "error", "error" to linkedMapOf(
                    "code" to "TRIAL_ALREADY_ACTIVATED", "message" to "Trial is not available for this account or device",
                    "details" to linkedMapOf("platform" to b.str("platform")))), 403)
            }
        }
        post("/v1/crm/terminal/activate") { answer { call.json(linkedMapOf("payload" to crm.activateTerminal(body().str("apiKey")))) } }

        // ---- app versions, feedback ----
        get("/v1/crm/app/versions") {
            answer {
                if (call.request.queryParameters["platform"] != "android") throw CrmError(400, "Unknown platform")
                call.ok(linkedMapOf(
                    "latest_version" to latestVersion, "min_supported_version" to minSupportedVersion,
                    "update_url" to listOf("https://play.google.com/store/apps/details?id=com.callevik.uniqunits"),
                    "maintenance" to linkedMapOf("enabled" to maintenance.first, "message" to maintenance.second)))
            }
        }
        post("/v1/crm/feedback") {
            answer {
                val a = token()?.let { runCatching { crm.authorize(it) }.getOrNull() }
                var message: String? = null
                var logs = 0
                var shots = 0
                // Only the message, the byte size of the logs part and the number of parts whose
                // name starts with "screenshot" are kept. Each part's content is disposed of after
                // this loop.
                call.receiveMultipart().forEachPart { part ->
                    when {
                        part.name == "payload" && part is PartData.FormItem -> message = JsonParser.parseString(part.value).asJsonObject.get("message")?.asString
                        part.name == "payload" && part is PartData.FileItem -> message = JsonParser.parseString(part.provider().toByteArray().decodeToString()).asJsonObject.get("message")?.asString
                        part.name == "logs" && part is PartData.FileItem -> logs = part.provider().toByteArray().size
                        part.name?.startsWith("screenshot") == true -> shots++
                    }
                    part.dispose()
                }
                call.json(linkedMapOf("ticketId" to crm.addFeedback(a, message ?: throw CrmError(400, "Missing payload"), logs, shots)), 201)
            }
        }

        // ---- education ----
        get("/v1/crm/education/progress") { answer { call.ok(crm.progress(account())) } }
        post("/v1/crm/education/progress") {
            answer {
                val a = account()
                val b = body()
                when {
                    b.has("lastReadLesson") -> crm.readLesson(a, b.str("lastReadLesson"))
                    b.has("questionId") -> crm.answer(a, b.str("questionId"), b.get("passed")?.asBoolean ?: false, b.get("answer")?.asInt ?: throw CrmError(400, "Missing field: answer"))
                    else -> throw CrmError(400, "Nothing to record")
                }
                call.ok(crm.progress(a))
            }
        }
        post("/v1/crm/education/progress/reset") { answer { val a = account(); crm.resetProgress(a); call.ok(crm.progress(a)) } }
        get("/v1/crm/education/certificate") {
            answer {
                val (a, c) = crm.certificate(account(), call.request.queryParameters["slug"] ?: throw CrmError(400, "Missing slug"))
                call.respondBytes(Placeholders.pdf(listOf("Certificate", a.login, "Grade ${c.grade}", "Score ${c.score}%", "Issued ${Instant.ofEpochMilli(c.at)}")), ContentType.Application.Pdf)
            }
        }

        // ---- chart history ----
        // history bases: .../v1 (the app's hosts) and the fixed chart IP's bare base
        for (base in listOf("/v1", "")) {
            get("$base/history") {
                answer {
                    val q = history(1000)
                    val ind = Indicators(q.view)
                    val now = clock()
                    val hours = ind.hours(q.from, q.to, q.limit, now)
                    compressed(linkedMapOf("status" to "ok", "payload" to linkedMapOf(
                        "levels" to ind.levels(q.from, q.to, now).map(ind::levelJson),
                        "hours" to hours.map(ind::hourJson),
                        "qubes" to ind.qubes(hours).map { linkedMapOf("ts" to Indicators.iso(it.first), "mark" to it.second) },
                        "dayExtremes" to ind.dayExtremes(q.from, q.to, now, q.view.symbol in setOf("6J", "6C", "6S")))))
                }
            }
            get("$base/history-days") {
                answer {
                    val q = history(365)
                    val ind = Indicators(q.view)
                    val now = clock()
                    val days = q.view.bars(Timeframe.D1, q.from - 40 * 24 * Market.HOUR, q.to, q.limit + 20, now)
                    val shown = days.filter { it.ts >= q.from }.takeLast(q.limit)
                    compressed(linkedMapOf("status" to "ok", "payload" to linkedMapOf(
                        "levels" to ind.levels(q.from, q.to, now).map(ind::levelJson),
                        "days" to shown.map { d ->
                            val i = days.indexOf(d)
                            val avg = days.subList(maxOf(0, i - 20), i).map { it.v }.average().takeIf { !it.isNaN() } ?: 0.0
                            linkedMapOf("ts" to Indicators.iso(d.ts), "volume" to d.v, "volMark" to Indicators.volMark(d.v, avg))
                        })))
                }
            }
            get("$base/history-minutes") {
                answer {
                    val q = history(10000)
                    compressed(linkedMapOf("status" to "ok", "payload" to
                        Indicators(q.view).minutes(q.from, q.to, call.request.queryParameters["volMark"], q.limit, clock())))
                }
            }
        }
        get("/v1/ctrader/history") {
            answer {
                val q = history(5000)
                val tfCode = call.request.queryParameters["timeframe"] ?: "H1"
                val tf = Timeframe.entries.firstOrNull { it.code == tfCode } ?: throw CrmError(400, "Unknown timeframe: $tfCode")
                val ind = Indicators(q.view)
                val bars = q.view.bars(tf, q.from, q.to, q.limit, clock())
                call.json(linkedMapOf("status" to "ok", "payload" to bars.map { b ->
                    linkedMapOf("ts" to Indicators.iso(b.ts), "from" to Indicators.iso(b.ts), "to" to Indicators.iso(q.view.next(tf, b.ts)),
                        "open" to ind.fmt(b.o), "high" to ind.fmt(b.h), "low" to ind.fmt(b.l), "close" to ind.fmt(b.c),
                        "volume" to b.v.toString(), "marks" to Indicators.pinbar(b))
                }))
            }
        }

        // ---- market websockets ----
        webSocket("/v1/ctrader") { sockets.serve(this, ohlc = true) }
        webSocket("/v1") { sockets.serve(this, ohlc = false) }

        // ---- CDN and documents ----
        get("/guidebook/charts/{file}") {
            val file = call.parameters["file"].orEmpty()
            if (!file.endsWith(".json.zst")) return@get call.respondText("Not found", status = HttpStatusCode.NotFound)
            val (charts, cases) = Placeholders.bundleIds()
            val now = clock()
            val json = gson.toJson(linkedMapOf(
                "guidebook" to charts.associate { it.id to Placeholders.bundleChart(it, now) },
                "tradingCases" to cases.associate { it.id to Placeholders.bundleChart(it, now) }))
            call.respondBytes(com.github.luben.zstd.Zstd.compress(json.toByteArray(), 3), ContentType.Application.OctetStream)
        }
        for (prefix in listOf("/onboarding", "/guidebook", "/misc")) {
            get("$prefix/{path...}") {
                val name = call.parameters.getAll("path").orEmpty().joinToString("/")
                if (!Regex(".*\\.(webp|png|jpg|jpeg)$").matches(name)) return@get call.respondText("Not found", status = HttpStatusCode.NotFound)
                call.respondBytes(Placeholders.png("$prefix/$name"), ContentType.Image.PNG)
            }
        }
        get("/resources/{file}") {
            val file = call.parameters["file"].orEmpty()
            if (!file.endsWith(".pdf")) return@get call.respondText("Not found", status = HttpStatusCode.NotFound)
            call.respondBytes(Placeholders.pdf(listOf("Placeholder document", file.removeSuffix(".pdf").replace('_', ' '))), ContentType.Application.Pdf)
        }
    }
}

/** Starts the stand-in on 127.0.0.1 (port from the first argument, else a free one) and waits. */
fun main(args: Array<String>) {
    val backend = StandInBackend().start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("[stand-in] point the app here with -D${BackendHosts.PROPERTY}=${backend.baseUrl}")
    Thread.currentThread().join()
}
