// Stand-in backend (stubs/backend), part of the test class path only.
// This file: the indicators the stand-in computes from its price series (PriceSeries.kt) for the
// app's chart-history endpoints (/history, /history-days, /history-minutes), the indicators
// websocket and the course chart bundle. It replaces the indicator computation of the app's chart
// servers. Every value is derived from the bars of the asked symbol and range:
// ATR, volume marks, pin bars, spread classes, daily ATR ranges, extremes, qubes, day extremes and
// support/resistance levels found as swing points of the daily bars.
package stubs.backend

import java.time.Instant
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Hour indicators of one hour bar, in the field names of the history endpoint. */
data class HourInfo(
    val bar: Bar, val atr: Double, val volMark: String?, val pinbar: String?, val spread: String,
    val dayOpen: Double, val dayAtr: Double, val extremeTop: Int, val extremeBottom: Int,
    val minuteMarks: List<Triple<Long, String, Double>>,
)

data class Level(
    val id: Int, val resistance: Boolean, val price: Double, val from: Long, val to: Long?,
    val days: List<Map<String, Any?>>, val touches: Int,
)

class Indicators(private val view: SeriesView) {
    private val dp = view.decimals

    fun fmt(p: Double): String = String.format(java.util.Locale.ROOT, "%.${dp}f", p)

    companion object {
        fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

        /** Volume class of [v] against the mean [avg] of the bars before it. */
        fun volMark(v: Long, avg: Double): String? {
            if (avg <= 0) return null
            val r = v / avg
            return when {
                r >= 2.0 -> "RED"
                r >= 1.6 -> "PINK_DARK"
                r >= 1.3 -> "PINK_LIGHT"
                r <= 0.5 -> "BLUE"
                r <= 0.7 -> "BLACK"
                else -> null
            }
        }

        fun pinbar(b: Bar): String? {
            val r = b.h - b.l
            if (r <= 0) return null
            val upper = b.h - max(b.o, b.c)
            val lower = min(b.o, b.c) - b.l
            if (abs(b.c - b.o) > 0.3 * r) return null
            return when {
                lower >= 0.6 * r -> "PIN_UP"
                upper >= 0.6 * r -> "PIN_DOWN"
                upper >= 0.35 * r && lower >= 0.35 * r -> "PIN_DOUBLE"
                else -> null
            }
        }
    }

    /** Hour indicators for the hours starting in [from, to] (the last [limit]), with 5 days of look-back. */
    fun hours(from: Long, to: Long, limit: Int, now: Long): List<HourInfo> {
        val wanted = view.bars(Timeframe.H1, from, to, limit, now)
        if (wanted.isEmpty()) return emptyList()
        val back = view.bars(Timeframe.H1, wanted.first().ts - 8 * 24 * Market.HOUR, wanted.first().ts - 1, 120, now)
        val all = back + wanted
        val dayCache = HashMap<Long, Pair<Double, Double>>()
        return wanted.indices.map { k ->
            val i = back.size + k
            val b = all[i]
            val prev = all.subList(max(0, i - 14), i + 1)
            val atr = prev.mapIndexed { j, x -> trueRange(x, if (j > 0) prev[j - 1] else null) }.average()
            val avgVol = all.subList(max(0, i - 24), i).map { it.v }.average().takeIf { !it.isNaN() } ?: 0.0
            val window = all.subList(max(0, i - 120), i)
            val (dayOpen, dayAtr) = dayCache.getOrPut(Market.dayStart(b.ts)) { dayOpenAndAtr(Market.dayStart(b.ts), now) }
            HourInfo(
                bar = b, atr = atr, volMark = volMark(b.v, avgVol), pinbar = pinbar(b),
                spread = spread((b.h - b.l) / (if (atr > 0) atr else 1.0)),
                dayOpen = dayOpen, dayAtr = dayAtr,
                extremeTop = if (window.isNotEmpty() && b.h >= window.maxOf { it.h }) 1 else 0,
                extremeBottom = if (window.isNotEmpty() && b.l <= window.minOf { it.l }) 1 else 0,
                minuteMarks = minuteMarks(b.ts, now),
            )
        }
    }

    private fun trueRange(b: Bar, prev: Bar?): Double =
        if (prev == null) b.h - b.l else max(b.h, prev.c) - min(b.l, prev.c)

    private fun spread(ratio: Double): String = when {
        ratio >= 1.8 -> "BLACK"
        ratio >= 1.3 -> "BLUE"
        ratio >= 0.8 -> "DARK_GREY"
        else -> "LIGHT_GREY"
    }

    /** Open of the trading day and the mean range of the 5 days before it. */
    fun dayOpenAndAtr(dayStart: Long, now: Long): Pair<Double, Double> {
        val day = view.bar(Timeframe.D1, dayStart, now)
        val before = view.bars(Timeframe.D1, dayStart - 10 * 24 * Market.HOUR, dayStart - 1, 5, now)
        val atr = before.map { it.h - it.l }.average().takeIf { !it.isNaN() } ?: (day?.let { it.h - it.l } ?: 0.0)
        return (day?.o ?: before.lastOrNull()?.c ?: 0.0) to atr
    }

    /** Minutes of the hour at [hourStart] whose volume is at least 3 times the hour's mean. */
    fun minuteMarks(hourStart: Long, now: Long): List<Triple<Long, String, Double>> {
        val mins = view.bars(Timeframe.M1, hourStart, hourStart + Market.HOUR - 1, 60, now)
        if (mins.isEmpty()) return emptyList()
        val avg = mins.map { it.v }.average()
        return mins.mapNotNull { m -> minuteMark(m, avg)?.takeIf { it == "BLACK" || it == "BLUE" }?.let { Triple(m.ts, it, m.c) } }
    }

    /** Mark of a minute against the hour's mean minute volume: 3 times or more is BLACK (up) or BLUE (down). */
    fun minuteMark(m: Bar, avg: Double): String? = when {
        avg <= 0 -> null
        m.v >= 3 * avg -> if (m.c >= m.o) "BLACK" else "BLUE"
        else -> volMark(m.v, avg)?.takeIf { it.startsWith("RED") || it.startsWith("PINK") }
    }

    /** Minute volumes with a mark in [from, to], optionally only those whose mark starts with [mark]. */
    fun minutes(from: Long, to: Long, mark: String?, limit: Int, now: Long): List<Map<String, Any?>> {
        val out = ArrayList<Map<String, Any?>>()
        var h = view.start(Timeframe.H1, from)
        while (h <= min(to, now)) {
            if (Market.isTrading(h)) {
                val mins = view.bars(Timeframe.M1, h, h + Market.HOUR - 1, 60, now)
                val avg = mins.map { it.v }.average()
                for (m in mins) {
                    if (m.ts < from || m.ts > to) continue
                    val vm = minuteMark(m, avg) ?: continue
                    if (mark != null && !vm.startsWith(mark, ignoreCase = true)) continue
                    out.add(mapOf("ts" to iso(m.ts), "volume" to m.v, "volMark" to vm))
                }
            }
            h += Market.HOUR
        }
        return out.takeLast(limit)
    }

    /** Per trading day: the hour of most volume is QUBE_MAX; RED-volume hours are QUBE_S. */
    fun qubes(hours: List<HourInfo>): List<Pair<Long, String>> =
        hours.groupBy { Market.dayStart(it.bar.ts) }.values.flatMap { day ->
            val top = day.maxBy { it.bar.v }
            day.mapNotNull { h ->
                when {
                    h === top -> h.bar.ts to "QUBE_MAX"
                    h.volMark == "RED" -> h.bar.ts to "QUBE_S"
                    else -> null
                }
            }
        }

    /** High (resistance) and low (support) of each trading day in [from, to]. */
    fun dayExtremes(from: Long, to: Long, now: Long, cfdInverse: Boolean): List<Map<String, Any?>> {
        val days = view.bars(Timeframe.D1, from, to, 400, now)
        val later = view.bars(Timeframe.H1, from, min(now, to + 30 * 24 * Market.HOUR), 24 * 400, now)
        return days.flatMap { d ->
            val end = view.next(Timeframe.D1, d.ts)
            val after = later.filter { it.ts >= end }
            listOf(true, false).map { res ->
                val price = if (res) d.h else d.l
                val tol = (d.h - d.l) * 0.05
                val touches = after.count { abs((if (res) it.h else it.l) - price) <= tol }
                val broken = after.any { if (res) it.c > price else it.c < price }
                mapOf(
                    "id" to stableId("dx", d.ts, res), "type" to if (res) "DAY_EXTREM_RES" else "DAY_EXTREM_SUP",
                    "from" to iso(d.ts), "to" to iso(end), "price" to (if (cfdInverse) 1 / price else price),
                    "_cmePrice" to price, "touches" to touches,
                    "state" to when { broken -> "broken"; end > now -> "dynamic"; else -> "static" },
                )
            }
        }
    }

    private fun stableId(kind: String, ts: Long, res: Boolean): Int =
        ((view.symbol + kind + ts + res).hashCode() and 0x7fffffff)

    /**
     * Support and resistance levels active in [from, to]: daily swing highs and lows (the extreme
     * of 2 days either side), confirmed 2 days later, ended on the day a close crosses them.
     */
    fun levels(from: Long, to: Long, now: Long): List<Level> {
        // from a month before the range to three months after it (or now), so that levels found
        // before the range and their ends after it are seen
        val days = view.bars(Timeframe.D1, from - 30 * 24 * Market.HOUR, min(now, to + 90 * 24 * Market.HOUR), 1000, now)
        val out = ArrayList<Level>()
        for (i in 2 until days.size - 2) {
            for (res in listOf(true, false)) {
                val d = days[i]
                val price = if (res) d.h else d.l
                val swing = (i - 2..i + 2).all { j -> j == i || if (res) days[j].h <= price else days[j].l >= price }
                if (!swing) continue
                val atr = days.subList(max(0, i - 5), i + 1).map { it.h - it.l }.average()
                val start = days[i + 2].ts
                var end: Long? = null
                var touches = 0
                val info = ArrayList<Map<String, Any?>>()
                for (j in i + 2 until days.size) {
                    val x = days[j]
                    val crossed = if (res) x.c > price else x.c < price
                    val touched = abs((if (res) x.h else x.l) - price) <= 0.15 * atr
                    if (touched) touches++
                    val dayEnd = view.next(Timeframe.D1, x.ts)
                    info.add(
                        mapOf(
                            "ts" to iso(x.ts), "from" to iso(x.ts), "to" to iso(dayEnd),
                            "state" to when { crossed -> "broken"; dayEnd > now -> "dynamic"; else -> "static" },
                            "percentage" to if (atr > 0) (x.c - price) / atr * 100 else 0.0,
                            "levelPrice" to price, "isMax" to if (res) 1 else 0,
                            "isResistance" to if (res) 1 else 0, "touches" to touches,
                        )
                    )
                    if (crossed) { end = x.ts; break }
                }
                if (start > to || (end != null && end < from)) continue
                out.add(Level(stableId("lv", d.ts, res), res, price, start, end, info, touches))
            }
        }
        return out
    }

    fun levelJson(l: Level): Map<String, Any?> = mapOf(
        "id" to l.id, "from" to iso(l.from), "to" to l.to?.let(::iso),
        "type" to if (l.resistance) "RESISTANCE" else "SUPPORT", "price" to fmt(l.price),
        "totalTouches" to l.touches, "daysInfo" to l.days,
    )

    fun hourJson(h: HourInfo): Map<String, Any?> = mapOf(
        "ts" to iso(h.bar.ts), "atr" to fmt(h.atr), "pinbar" to h.pinbar, "volume" to h.bar.v,
        "volMark" to h.volMark, "spread" to h.spread,
        "atrRUp" to fmt(h.dayOpen + h.dayAtr), "atrRDn" to fmt(h.dayOpen - h.dayAtr),
        "atrRUpInner" to h.dayOpen + h.dayAtr * 0.5, "atrRDnInner" to h.dayOpen - h.dayAtr * 0.5,
        "atrRUpOuter" to h.dayOpen + h.dayAtr * 1.5, "atrRDnOuter" to h.dayOpen - h.dayAtr * 1.5,
        "globalExtremTop" to h.extremeTop, "globalExtremBottom" to h.extremeBottom,
        "minuteMarks" to h.minuteMarks.map { mapOf("ts" to iso(it.first), "volMark" to it.second, "price" to it.third) },
    )
}
