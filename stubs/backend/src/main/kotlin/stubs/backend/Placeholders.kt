// Stand-in backend (stubs/backend), part of the test class path only.
// This file: what the stand-in's CDN hands out, all made in code. It replaces the app's CDN hosts
// (cdn.assets-host.example, cdn.courseware.example, cdn.coursemedia.example, cdn.course-media.example,
// cdn.course-app.example, cdn.app.example) and the policy documents (legal.example, company.example):
// - images: small solid-colour PNGs (also for .webp names; image decoders go by the bytes), the
//   colour taken from the file name so that different images tell apart;
// - PDFs: one-page placeholder documents naming the file (policies) or the certificate's holder,
//   grade and score;
// - the zstd chart bundle of the course, built from the price series (PriceSeries.kt) for the
//   chart and trading-case ids the app's own data files name;
// and the answer encoding of chart history (zstd, brotli or plain JSON as Accept-Encoding asks).
package stubs.backend

import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.time.Instant
import java.util.zip.CRC32
import java.util.zip.Deflater

object Placeholders {
    /** A [size]x[size] PNG of one colour, derived from [name]. */
    fun png(name: String, size: Int = 8): ByteArray {
        val h = name.hashCode()
        val rgb = byteArrayOf((h shr 16).toByte(), (h shr 8).toByte(), h.toByte())
        val raw = ByteArrayOutputStream()
        repeat(size) { raw.write(0); repeat(size) { raw.write(rgb) } }
        val idat = Deflater().run {
            setInput(raw.toByteArray()); finish()
            val out = ByteArray(1024); val n = deflate(out); end(); out.copyOf(n)
        }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val d = DataOutputStream(out)
            d.writeInt(data.size)
            val td = type.toByteArray() + data
            d.write(td)
            d.writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        val ihdr = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk("IHDR", ihdr.toByteArray())
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A one-page PDF showing [lines]. */
    fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l ->
            val safe = l.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            "BT /F1 14 Tf 56 ${760 - i * 22} Td ($safe) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray().size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o -> offsets.add(sb.length); sb.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = sb.length
        sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.US_ASCII)
    }

    /** Body and Content-Encoding for [json] as [acceptEncoding] asks: zstd, then br, else plain. */
    fun encode(json: String, acceptEncoding: String?): Pair<ByteArray, String?> {
        val bytes = json.toByteArray()
        val asked = acceptEncoding.orEmpty().split(',').map { it.substringBefore(';').trim().lowercase() }
        return when {
            "zstd" in asked -> com.github.luben.zstd.Zstd.compress(bytes, 3) to "zstd"
            "br" in asked && brotli -> com.aayushatharva.brotli4j.encoder.Encoder.compress(bytes, com.aayushatharva.brotli4j.encoder.Encoder.Parameters().setQuality(5)) to "br"
            else -> bytes to null
        }
    }

    private val brotli: Boolean by lazy {
        runCatching { com.aayushatharva.brotli4j.Brotli4jLoader.isAvailable() }.getOrDefault(false)
    }

    /** A chart of the course bundle: symbol and the H1 window it shows. */
    data class BundleChart(val id: String, val symbol: String, val from: Long, val to: Long)

    /**
     * Charts and trading cases the app's own data name: chapter files (`N_chapter_*.json`, their
     * `charts[]`: `id`, `symbolName`, `fromTs`, `toTs`) and `trading_cases.json` (`id`, `symbol`, `chartFrom`, `chartTo`), looked for in
     * the class path's folders and in src/main/assets.
     */
    fun bundleIds(): Pair<List<BundleChart>, List<BundleChart>> {
        val roots = System.getProperty("java.class.path").split(File.pathSeparator).map(::File).filter { it.isDirectory } +
            listOf(File("src/main/assets"), File("../src/main/assets")).filter { it.isDirectory }
        val charts = LinkedHashMap<String, BundleChart>()
        val cases = LinkedHashMap<String, BundleChart>()
        for (root in roots) root.walkTopDown().filter { it.isFile }.forEach { f ->
            runCatching {
                when {
                    f.name == "trading_cases.json" -> JsonParser.parseString(f.readText()).asJsonArray.forEach { e ->
                        val o = e.asJsonObject
                        val id = o.get("id").asString
                        val from = o.get("chartFrom")?.asString?.let(::parseTime) ?: defaultEnd(id) - 120 * Market.HOUR
                        val to = o.get("chartTo")?.asString?.let(::parseTime) ?: defaultEnd(id)
                        cases[id] = BundleChart(id, o.get("symbol")?.asString ?: "EURUSD", from, to)
                    }
                    Regex("\\d+_chapter_.*\\.json").matches(f.name) ->
                        JsonParser.parseString(f.readText()).asJsonObject.getAsJsonArray("charts")?.forEach { e ->
                            val o = e.asJsonObject
                            val id = o.get("id").asString
                            val to = o.get("toTs")?.asLong ?: defaultEnd(id)
                            charts[id] = BundleChart(id, o.get("symbolName")?.asString ?: "EURUSD", o.get("fromTs")?.asLong ?: (to - 120 * Market.HOUR), to)
                        }
                }
            }
        }
        return charts.values.toList() to cases.values.toList()
    }

    private fun parseTime(s: String): Long = if (s.endsWith("Z")) Instant.parse(s).toEpochMilli() else Instant.parse(s + "Z").toEpochMilli()

    /** A past week's Friday evening picked from the id, so each chart shows its own stretch. */
    private fun defaultEnd(id: String): Long =
        Instant.parse("2025-06-06T20:00:00Z").toEpochMilli() - Math.floorMod(id.hashCode(), 60) * 7 * 24 * Market.HOUR

    /** One chart of the bundle: H1 bars and their indicators in the app's cache shape. */
    fun bundleChart(c: BundleChart, now: Long): Map<String, Any?> {
        val view = Market.view(c.symbol) ?: Market.view("EURUSD")!!
        val bars = view.bars(Timeframe.H1, c.from, c.to, 5000, now)
        val ind = Indicators(view)
        val hours = if (bars.isEmpty()) emptyList() else ind.hours(c.from, c.to, 5000, now)
        return linkedMapOf(
            "ohlc" to bars.map { linkedMapOf("ts" to it.ts, "o" to it.o, "h" to it.h, "l" to it.l, "c" to it.c, "v" to it.v) },
            "indicators" to linkedMapOf(
                "symbol" to c.symbol,
                "levels" to emptyList<Any>(),
                "hours" to hours.map { h ->
                    linkedMapOf("symbol" to c.symbol, "ts" to h.bar.ts, "atr" to ind.fmt(h.atr),
                        "atrRDn" to ind.fmt(h.dayOpen - h.dayAtr), "atrRUp" to ind.fmt(h.dayOpen + h.dayAtr),
                        "atrRUpInner" to h.dayOpen + h.dayAtr * 0.5, "atrRDnInner" to h.dayOpen - h.dayAtr * 0.5,
                        "atrRUpOuter" to h.dayOpen + h.dayAtr * 1.5, "atrRDnOuter" to h.dayOpen - h.dayAtr * 1.5,
                        "globalExtremeBottom" to h.extremeBottom, "globalExtremeTop" to h.extremeTop,
                        "pinBar" to h.pinbar, "spread" to h.spread, "volume" to h.bar.v, "volMark" to h.volMark)
                },
                "minuteMarks" to hours.flatMap { h ->
                    h.minuteMarks.map { linkedMapOf("ts" to it.first, "symbol" to c.symbol, "volMark" to it.second, "price" to it.third) }
                },
                "qubes" to ind.qubes(hours).map { linkedMapOf("symbol" to c.symbol, "timestamp" to it.first, "mark" to it.second) },
            ),
        )
    }
}
