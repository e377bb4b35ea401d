// Stand-in backend (stubs/backend), part of the test class path only.
// This file: the two market websockets of the stand-in. It replaces the app's live-data servers
// wss://ws.marketstream.example/v1/ctrader/ (live OHLC bars) and wss://ws.marketstream.example/v1/
// (live indicators). A client authenticates with {"action":"token-update","token":<terminal access
// token>}, then subscribes; bars and indicator messages are computed from the price series
// (PriceSeries.kt, Indicators.kt) at the time they are sent. An expired token gets a
// "Token expired" error and the stream stops until a fresh token comes. Maintenance messages are
// sent on demand (StandInBackend.setMaintenance).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class MarketSockets(private val crm: Crm, private val now: () -> Long) {
    /** Pause between two pushes of live data to a subscribed client. */
    @Volatile var tickMs = 1000L
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val open = ConcurrentHashMap.newKeySet<DefaultWebSocketServerSession>()

    private class Conn(val ohlc: Boolean) {
        @Volatile var token: String? = null
        val subs = ConcurrentHashMap.newKeySet<Pair<String, String?>>()
        val lastDay = ConcurrentHashMap<String, Long>()
        val lastMinute = ConcurrentHashMap<String, Long>()
    }

    /** Closes every open connection (before the server stops). */
    suspend fun closeAll() {
        open.forEach { runCatching { it.close() } }
    }

    suspend fun broadcast(msg: Map<String, Any?>) {
        val text = gson.toJson(msg)
        open.forEach { runCatching { it.send(Frame.Text(text)) } }
    }

    /** Runs one client connection; [ohlc] picks the bar socket, else the indicators socket. */
    suspend fun serve(session: DefaultWebSocketServerSession, ohlc: Boolean) {
        val conn = Conn(ohlc)
        open.add(session)
        val pusher = session.launch {
            while (isActive) {
                delay(tickMs)
                push(session, conn, initial = false)
            }
        }
        try {
            session.incoming.consumeEach { frame ->
                if (frame is Frame.Text) handle(session, conn, frame.readText())
            }
        } finally {
            pusher.cancel()
            open.remove(session)
        }
    }

    private suspend fun send(session: DefaultWebSocketServerSession, msg: Map<String, Any?>) =
        session.send(Frame.Text(gson.toJson(msg)))

    private suspend fun error(session: DefaultWebSocketServerSession, message: String) =
        send(session, linkedMapOf("status" to "error", "message" to message))

    /** Whether [conn]'s token is still good; an expired one is reported once and dropped. */
    private suspend fun authorized(session: DefaultWebSocketServerSession, conn: Conn): Boolean {
        val t = conn.token ?: return false
        return try {
            crm.authorize(t, terminal = true); true
        } catch (e: CrmError) {
            conn.token = null
            error(session, e.message)
            false
        }
    }

    private suspend fun handle(session: DefaultWebSocketServerSession, conn: Conn, text: String) {
        val msg: JsonObject = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            ?: return error(session, "Invalid JSON")
        val symbol = msg.get("symbol")?.asString
        val timeframe = msg.get("timeframe")?.asString
        when (msg.get("action")?.asString) {
            "token-update" -> {
                val token = msg.get("token")?.asString
                try {
                    crm.authorize(token, terminal = true)
                    conn.token = token
                    send(session, linkedMapOf("status" to "ok", "message" to "authenticated"))
                } catch (e: CrmError) {
                    conn.token = null
                    error(session, e.message)
                }
            }
            "subscribe" -> {
                if (conn.token == null) return error(session, "Not authenticated")
                if (!authorized(session, conn)) return
                if (symbol == null || Market.view(symbol) == null) return error(session, "Unknown symbol: $symbol")
                val tf = if (conn.ohlc) (timeframe ?: "M1") else null
                if (tf != null && Timeframe.entries.none { it.code == tf }) return error(session, "Unknown timeframe: $tf")
                conn.subs.add(symbol to tf)
                send(session, linkedMapOf("status" to "ok", "message" to "subscribed"))
                push(session, conn, initial = true, only = symbol to tf)
            }
            "unsubscribe" -> {
                if (conn.token == null) return error(session, "Not authenticated")
                conn.subs.removeIf { it.first == symbol && (timeframe == null || it.second == timeframe) }
                send(session, linkedMapOf("status" to "ok", "message" to "unsubscribed"))
            }
            else -> error(session, "Unknown action")
        }
    }

    private suspend fun push(session: DefaultWebSocketServerSession, conn: Conn, initial: Boolean, only: Pair<String, String?>? = null) {
        if (conn.subs.isEmpty() || !authorized(session, conn)) return
        val t = Market.lastTradingTime(now())
        for (sub in (only?.let { listOf(it) } ?: conn.subs.toList())) {
            val view = Market.view(sub.first) ?: continue
            if (conn.ohlc) {
                val tf = Timeframe.entries.first { it.code == sub.second }
                val b = view.bar(tf, view.start(tf, t), t) ?: continue
                send(session, linkedMapOf("symbol" to sub.first, "ts" to Indicators.iso(b.ts), "tf" to tf.code,
                    "o" to b.o, "h" to b.h, "l" to b.l, "c" to b.c))
            } else {
                indicatorMessages(view, conn, initial, t).forEach { send(session, it) }
            }
        }
    }

    /**
     * Indicator messages for the present: minute volume and minute data every push; levels,
     * percentages and the last qube on subscription and each new minute; new-day when the trading
     * day has turned since the last push.
     */
    private fun indicatorMessages(view: SeriesView, conn: Conn, initial: Boolean, t: Long): List<Map<String, Any?>> {
        val s = view.symbol
        val ind = Indicators(view)
        val out = ArrayList<Map<String, Any?>>()
        val day = Market.dayStart(t)
        val minute = view.start(Timeframe.M1, t)
        val hourStart = view.start(Timeframe.H1, t)
        if (!initial && (conn.lastDay[s] ?: day) != day) out.add(linkedMapOf("symbol" to s, "type" to "new-day"))
        conn.lastDay[s] = day
        val hour = ind.hours(hourStart, t, 1, t).lastOrNull()
        val mins = view.bars(Timeframe.M1, hourStart, t, 60, t)
        val avg = mins.map { it.v }.average().takeIf { !it.isNaN() } ?: 0.0
        val m = mins.lastOrNull()
        if (m != null) {
            val mark = ind.minuteMark(m, avg)
            out.add(linkedMapOf("symbol" to s, "type" to "minute-volume", "ts" to Indicators.iso(m.ts), "mark" to mark,
                "volume" to m.v.toInt(), "volumeH" to mins.sumOf { it.v }.toInt()))
            out.add(linkedMapOf("symbol" to s, "type" to "minute-data-update",
                "hour" to hour?.let { h ->
                    ind.hourJson(h).toMutableMap().apply {
                        put("volume", h.bar.v.toInt())
                        remove("globalExtremTop"); remove("globalExtremBottom")
                        put("minuteMarks", h.minuteMarks.map { mapOf("ts" to Indicators.iso(it.first), "volMark" to it.second, "price" to ind.fmt(it.third)) })
                    }
                },
                "minute" to linkedMapOf("ts" to Indicators.iso(m.ts), "volume" to m.v.toInt(), "volMark" to mark)))
        }
        if (initial || conn.lastMinute[s] != minute) {
            conn.lastMinute[s] = minute
            val levels = ind.levels(day, t, t)
            val active = levels.filter { it.to == null }
            out.add(linkedMapOf("symbol" to s, "type" to "levels-update",
                "globalExtremTop" to (hour?.extremeTop ?: 0), "globalExtremBottom" to (hour?.extremeBottom ?: 0),
                "touchUpdates" to active.map { l ->
                    linkedMapOf("levelId" to l.id, "touches" to l.touches, "state" to (l.days.lastOrNull()?.get("state") ?: "static"),
                        "isResistance" to if (l.resistance) 1 else 0)
                },
                "newLevels" to levels.filter { it.from >= day }.map { it.id },
                "endedLevels" to levels.filter { it.to != null && it.to >= day }.map { it.id }))
            out.add(linkedMapOf("symbol" to s, "type" to "percentage_update",
                "percentage" to active.map { l -> linkedMapOf("id" to l.id, "perc" to (l.days.lastOrNull()?.get("percentage") ?: 0.0)) }))
            val dayHours = ind.hours(day, t, 30, t)
            ind.qubes(dayHours).lastOrNull()?.let { q ->
                out.add(linkedMapOf("symbol" to s, "type" to "last_qube_update", "lastQube" to linkedMapOf("ts" to Indicators.iso(q.first), "mark" to q.second)))
            }
        }
        return out
    }
}
