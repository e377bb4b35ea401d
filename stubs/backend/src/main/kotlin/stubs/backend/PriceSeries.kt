// Stand-in backend (stubs/backend), part of the test class path only.
// This file: the stored price series the stand-in's chart history, live bars and indicators are
// computed from. It replaces the market data behind the app's chart servers (api.chartdata.example,
// api.service-host.example, the fixed chart IP, ws.marketstream.example).
// The series is generated deterministically in code: one stored random walk of hourly closes per
// symbol from 2020-01-01, filled in minute by minute with a seeded Brownian bridge.
package stubs.backend

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.SplittableRandom
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/** One bar of a series: [ts] is the bar's start in epoch millis. */
data class Bar(val ts: Long, val o: Double, val h: Double, val l: Double, val c: Double, val v: Long)

enum class Timeframe(val code: String) { M1("M1"), H1("H1"), D1("D1") }

object Market {
    const val MINUTE = 60_000L
    const val HOUR = 3_600_000L
    /** Start of the stored series. */
    val ORIGIN: Long = Instant.parse("2020-01-01T00:00:00Z").toEpochMilli()
    private val NEW_YORK: ZoneId = ZoneId.of("America/New_York")

    /** CFD symbols and the price each walk starts at. */
    private val bases = linkedMapOf(
        "EURUSD" to 1.0850, "GBPUSD" to 1.2700, "AUDUSD" to 0.6600, "NZDUSD" to 0.6050,
        "USDJPY" to 150.00, "USDCAD" to 1.3600, "USDCHF" to 0.8800,
    )
    /** Futures codes the indicator endpoints take, with their CFD symbol. */
    private val futures = mapOf(
        "6E" to "EURUSD", "6B" to "GBPUSD", "6A" to "AUDUSD", "6N" to "NZDUSD",
        "6J" to "USDJPY", "6C" to "USDCAD", "6S" to "USDCHF",
    )
    /** Futures quoted the other way round from their CFD (USD/xxx pairs). */
    private val inverse = setOf("6J", "6C", "6S")

    private val series = HashMap<String, PriceSeries>()

    fun cfdSymbols(): Set<String> = bases.keys

    /** The series a symbol (CFD or futures code) is read from, or null for an unknown symbol. */
    fun view(symbol: String): SeriesView? {
        val cfd = futures[symbol] ?: symbol.takeIf { it in bases } ?: return null
        val s = synchronized(series) { series.getOrPut(cfd) { PriceSeries(cfd, bases.getValue(cfd)) } }
        return SeriesView(symbol, s, symbol in inverse)
    }

    /** Forex trades from Sunday 17:00 to Friday 17:00 New York time. */
    fun isTrading(ms: Long): Boolean {
        val t = ZonedDateTime.ofInstant(Instant.ofEpochMilli(ms), NEW_YORK)
        return when (t.dayOfWeek) {
            DayOfWeek.SATURDAY -> false
            DayOfWeek.SUNDAY -> t.hour >= 17
            DayOfWeek.FRIDAY -> t.hour < 17
            else -> true
        }
    }

    /** Start of the trading day (17:00 New York, 21:00 or 22:00 UTC) that [ms] falls in. */
    fun dayStart(ms: Long): Long {
        val t = ZonedDateTime.ofInstant(Instant.ofEpochMilli(ms), NEW_YORK)
        val start = t.toLocalDate().atTime(17, 0).atZone(NEW_YORK)
        return (if (t.hour >= 17) start else start.minusDays(1)).toInstant().toEpochMilli()
    }

    /** [ms] while the market trades, else the last moment it traded. */
    fun lastTradingTime(ms: Long): Long {
        if (isTrading(ms)) return ms
        var h = ms - Math.floorMod(ms, HOUR)
        while (!isTrading(h)) h -= HOUR
        return h + HOUR - 1
    }

    fun nextDayStart(dayStart: Long): Long = dayStart(dayStart + 25 * HOUR)
}

/** Minute bars of one hour, computed once and kept in a small cache. */
private class HourMinutes(val o: DoubleArray, val h: DoubleArray, val l: DoubleArray, val c: DoubleArray, val v: LongArray)

/** Stored hourly random walk of one CFD symbol, with its minutes filled in on demand. */
class PriceSeries(private val symbol: String, private val base: Double) {
    private val seed = symbol.fold(1125899906842597L) { acc, ch -> 31 * acc + ch.code }
    private val walk = SplittableRandom(seed)
    private var closes = DoubleArray(0)
    private var filled = 0
    private val hourVol = 0.0011
    private val cache = object : LinkedHashMap<Long, HourMinutes>(4096, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, HourMinutes>?) = size > 8192
    }

    /** Close of hour index [h] (hours since [Market.ORIGIN]); the walk is extended as needed. */
    @Synchronized
    fun hourClose(h: Long): Double {
        if (h < 0) return base
        if (h >= filled) {
            val need = (h + 1 + 24 * 30).toInt()
            if (need > closes.size) closes = closes.copyOf(max(need, closes.size * 2))
            var p = if (filled == 0) base else closes[filled - 1]
            while (filled < need) {
                val drift = -0.002 * ln(p / base)
                p *= exp(drift + hourVol * walk.nextGaussian())
                closes[filled++] = p
            }
        }
        return closes[h.toInt()]
    }

    @Synchronized
    private fun minutes(h: Long): HourMinutes = cache.getOrPut(h) {
        val open = hourClose(h - 1)
        val close = hourClose(h)
        val rnd = SplittableRandom(seed * 1_000_003L + h)
        val w = DoubleArray(61)
        for (i in 1..60) w[i] = w[i - 1] + rnd.nextGaussian()
        val step = hourVol / sqrt(60.0) * open
        val path = DoubleArray(61) { i -> open + (close - open) * i / 60.0 + (w[i] - w[60] * i / 60.0) * step }
        path[0] = open; path[60] = close
        val hourOfDay = ((h % 24) + 24) % 24
        val activity = if (hourOfDay in 7..16) 1.6 else 0.8
        val m = HourMinutes(DoubleArray(60), DoubleArray(60), DoubleArray(60), DoubleArray(60), LongArray(60))
        for (i in 0 until 60) {
            val o = path[i]; val c = path[i + 1]
            m.o[i] = o; m.c[i] = c
            m.h[i] = max(o, c) + abs(rnd.nextGaussian()) * step * 0.3
            m.l[i] = min(o, c) - abs(rnd.nextGaussian()) * step * 0.3
            val spike = if (rnd.nextInt(40) == 0) 4.0 else 1.0
            m.v[i] = (activity * spike * (20 + 60 * -ln(1 - rnd.nextDouble()))).toLong() + 1
        }
        m
    }

    private val complete = HashMap<Triple<Boolean, Timeframe, Long>, Bar?>()

    /** A finished hour or day bar, computed once by [make]. */
    fun completeBar(inverted: Boolean, tf: Timeframe, start: Long, make: () -> Bar?): Bar? {
        val key = Triple(inverted, tf, start)
        synchronized(complete) { if (complete.containsKey(key)) return complete[key] }
        val b = make()
        synchronized(complete) { complete[key] = b }
        return b
    }

    /** The minute bar starting at [ms] (minute-aligned), whether the market trades then or not. */
    fun minuteBar(ms: Long): Bar {
        val rel = ms - Market.ORIGIN
        val h = Math.floorDiv(rel, Market.HOUR)
        val i = ((rel - h * Market.HOUR) / Market.MINUTE).toInt()
        val m = minutes(h)
        return Bar(ms, m.o[i], m.h[i], m.l[i], m.c[i], m.v[i])
    }
}

/** A series as seen under one symbol: futures quoted the other way are inverted. */
class SeriesView(val symbol: String, private val series: PriceSeries, private val inverted: Boolean) {
    val decimals: Int get() = minuteBar(Market.ORIGIN).c.let { if (it > 20) 3 else if (it < 0.05) 7 else 5 }

    fun minuteBar(ms: Long): Bar {
        val b = series.minuteBar(ms)
        return if (!inverted) b else Bar(b.ts, 1 / b.o, 1 / b.l, 1 / b.h, 1 / b.c, b.v)
    }

    /** Bars of [tf] that start in [from, to], ending no later than [now]; the last [limit] of them. */
    fun bars(tf: Timeframe, from: Long, to: Long, limit: Int, now: Long): List<Bar> {
        val end = min(to, now)
        val out = ArrayList<Bar>()
        var t = start(tf, end)
        while (t >= max(from, Market.ORIGIN) && out.size < limit) {
            bar(tf, t, now)?.let { out.add(it) }
            t = previous(tf, t)
        }
        out.reverse()
        return out
    }

    fun start(tf: Timeframe, ms: Long): Long = when (tf) {
        Timeframe.M1 -> ms - Math.floorMod(ms, Market.MINUTE)
        Timeframe.H1 -> ms - Math.floorMod(ms, Market.HOUR)
        Timeframe.D1 -> Market.dayStart(ms)
    }

    fun previous(tf: Timeframe, start: Long): Long = when (tf) {
        Timeframe.M1 -> start - Market.MINUTE
        Timeframe.H1 -> start - Market.HOUR
        Timeframe.D1 -> Market.dayStart(start - 1)
    }

    fun next(tf: Timeframe, start: Long): Long = when (tf) {
        Timeframe.M1 -> start + Market.MINUTE
        Timeframe.H1 -> start + Market.HOUR
        Timeframe.D1 -> Market.nextDayStart(start)
    }

    /**
     * The bar of [tf] starting at [start], built from its traded minutes up to [now] (the minute
     * under way counts with the part of it that has passed); null when nothing traded.
     */
    fun bar(tf: Timeframe, start: Long, now: Long): Bar? {
        if (start > now) return null
        if (tf != Timeframe.M1 && next(tf, start) <= now) return series.completeBar(inverted, tf, start) { build(tf, start, now) }
        return build(tf, start, now)
    }

    private fun build(tf: Timeframe, start: Long, now: Long): Bar? {
        val end = min(next(tf, start), now + 1)
        // Trading starts and stops on whole hours, so an hour trades whole or not at all.
        if (tf == Timeframe.H1 && !Market.isTrading(start)) return null
        if (tf == Timeframe.M1 && !Market.isTrading(start)) return null
        var o = 0.0; var h = Double.NEGATIVE_INFINITY; var l = Double.POSITIVE_INFINITY; var c = 0.0; var v = 0L
        var any = false
        var t = start
        while (t < end) {
            val b = if (tf == Timeframe.D1) {
                bar(Timeframe.H1, t, now).also { t += Market.HOUR }
            } else {
                val m = minuteBar(t)
                (if (t + Market.MINUTE > now) forming(m, (now - t).toDouble() / Market.MINUTE) else m).also { t += Market.MINUTE }
            }
            if (b == null) continue
            if (!any) o = b.o
            any = true
            h = max(h, b.h); l = min(l, b.l); c = b.c; v += b.v
        }
        return if (any) Bar(start, o, h, l, c, v) else null
    }

    /** A minute bar as it stands when [part] (0..1) of it has passed. */
    private fun forming(b: Bar, part: Double): Bar {
        val f = part.coerceIn(0.0, 1.0)
        val c = b.o + (b.c - b.o) * f
        return Bar(b.ts, b.o, max(b.o, c) + (b.h - max(b.o, b.c)) * f, min(b.o, c) - (min(b.o, b.c) - b.l) * f, c, max(1L, (b.v * f).toLong()))
    }
}
