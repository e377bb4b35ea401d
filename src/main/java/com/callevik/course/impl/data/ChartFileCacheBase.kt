/*
 * Keeps chart price bars and hourly indicator data as JSON files in the app cache, one bar file
 * and one indicators sidecar per key, and tracks for each key whether each file holds usable data.
 * Save methods write a file and then mark the key cached, load methods parse and map the data back
 * and clear the mark when the file is missing, empty or unreadable, and the validate helpers probe
 * files from disk. Status goes through updateStatus, which republishes the key set only when a bit
 * flips. Empty or corrupt files found while loading or validating are deleted.
 */
package com.callevik.course.impl.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Base on-disk JSON cache for chart data: one `.json` file of bars plus a
 * `_indicators.json` sidecar per key. Per-key status maps ([ohlcStatus] /
 * [indicatorsStatus]) are probed from disk on a miss and updated on every
 * save and load, so [isCached]/[exists] answer known keys without touching disk.
 */
internal abstract class ChartFileCacheBase(
    private val context: Context,
    public val tag: String,
) : ChartFileCache {
    /**
     * Resolved on first use, so the directory is created then; the result of mkdirs is not
     * checked.
     */
    private val cacheDirLazy = lazy {
        File(context.cacheDir, "chart_data").apply { mkdirs() }
    }
    /**
     * Bars are stored as epoch milliseconds in CachedBar, so this date pattern only affects Date
     * values Gson meets while serializing indicator data.
     */
    public val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .create()

    // OHLC file status per key — backs cachedKeys.
    private val ohlcStatus: MutableMap<String, Boolean> = ConcurrentHashMap()

    // Indicators sidecar status per key.
    private val indicatorsStatus: MutableMap<String, Boolean> = ConcurrentHashMap()

    /**
     * Holds only keys whose OHLC status is true; indicator status never appears here.
     */
    private val cachedKeysState = MutableStateFlow<Set<String>>(emptySet())
    // Only OHLC-cached keys.
    public override val cachedKeys: StateFlow<Set<String>> = cachedKeysState.asStateFlow()

    /**
     * Rebuilds the whole set from the map each time, so the cost grows with the number of tracked
     * keys.
     */
    private fun publishKeys() {
        cachedKeysState.value = ohlcStatus.entries
            .asSequence()
            .filter { it.value }
            .map { it.key }
            .toSet()
    }

    // Store a bit's status and notify only when it actually flipped.
    private fun updateStatus(map: MutableMap<String, Boolean>, key: String, value: Boolean) {
        // put returns the previous value, which is null for a new key, so the first status for any
        // key publishes even when it is false; StateFlow then skips an equal set.
        if (map.put(key, value) != value) publishKeys()
    }

    /**
     * Data counts as empty only when all four lists are empty; one entry in any list makes it
     * worth saving.
     */
    private fun isIndicatorDataEmpty(data: HourIndicatorData): Boolean =
        data.levels.isEmpty() &&
                data.qubes.isEmpty() &&
                data.hours.isEmpty() &&
                data.minuteMarks.isEmpty()

    private fun getCacheDir(): File {
        return cacheDirLazy.value
    }

    /**
     * For example "EUR/USD:H1" becomes "EUR_USD_H1"; keys differing only in replaced characters
     * share a file, while the status maps keep the raw key.
     */
    private fun sanitizeKey(key: String): String {
        return key.replace("[^a-zA-Z0-9._-]".toRegex(), "_")
    }

    public override fun saveBars(key: String, bars: List<PriceBar>) {
        // Never cache an empty set.
        if (bars.isEmpty()) {
            Timber.d("$tag: skipping empty OHLC save for $key")
            return
        }
        try {
            // writeText replaces any earlier file for this key.
            val ohlcFile = File(getCacheDir(), sanitizeKey(key) + ".json")
            val cachedBars = bars.map {
                CachedBar(
                    ts = it.date.time,
                    o = it.open,
                    h = it.high,
                    l = it.low,
                    c = it.close,
                    v = it.volume
                )
            }
            ohlcFile.writeText(gson.toJson(cachedBars))
            // Report cached only when the write succeeded.
            updateStatus(ohlcStatus, key, true)
        } catch (e: Exception) {
            Timber.e(e, "$tag: failed to save OHLC for $key")
        }
    }

    /**
     * The file holds only prices, time and volume; symbol and period come from the arguments and
     * are stamped onto every bar.
     */
    public override fun load(key: String, symbol: String, period: ETrendBarPeriod?): List<PriceBar>? {
        return try {
            val ohlcFile = File(getCacheDir(), sanitizeKey(key) + ".json")
            if (!ohlcFile.exists()) {
                updateStatus(ohlcStatus, key, false)
                return null
            }
            // An anonymous TypeToken keeps the List element type, which plain class literals lose
            // to erasure.
            val type = object : TypeToken<List<CachedBar>>() {}.type
            val cachedBars: List<CachedBar>? = ohlcFile.bufferedReader().use { reader ->
                gson.fromJson(reader, type)
            }
            // Gson returns null for an empty file; both null and an empty array are deleted so
            // later probes see no file.
            if (cachedBars.isNullOrEmpty()) {
                ohlcFile.deleteFile()
                updateStatus(ohlcStatus, key, false)
                null
            } else {
                cachedBars.map {
                    PriceBar(
                        date = Date(it.ts),
                        symbolName = symbol,
                        period = period,
                        open = it.o,
                        high = it.h,
                        low = it.l,
                        close = it.c,
                        volume = it.v
                    )
                }
            }
        } catch (e: Exception) {
            // A parse failure clears the status but leaves the file; it is removed only when a
            // validate helper later reads it.
            Timber.e(e, "$tag: failed to load OHLC for $key")
            updateStatus(ohlcStatus, key, false)
            null
        }
    }

    public override fun saveIndicators(key: String, data: HourIndicatorData) {
        // Skip completely empty data
        if (isIndicatorDataEmpty(data)) {
            Timber.d("$tag: skipping empty indicators save for $key")
            return
        }
        try {
            val indicatorsFile = File(getCacheDir(), sanitizeKey(key) + "_indicators.json")
            indicatorsFile.writeText(gson.toJson(data))
            // Report cached only when the write succeeded.
            updateStatus(indicatorsStatus, key, true)
        } catch (e: Exception) {
            Timber.e(e, "$tag: failed to save indicators for $key")
        }
    }

    /**
     * The raw strings are written unchecked, then each file is re-read to set its status; a file
     * failing validation is deleted there. Separate try blocks let the indicators write run even
     * if the OHLC write throws.
     */
    public override fun saveFile(key: String, ohlcJson: String, indicatorsJson: String) {
        try {
            val ohlcFile = File(getCacheDir(), sanitizeKey(key) + ".json")
            ohlcFile.writeText(ohlcJson)
            updateStatus(ohlcStatus, key, validateOhlcFile(key))
        } catch (e: Exception) {
            Timber.e(e, "$tag: failed to save raw OHLC for $key")
        }

        try {
            val indicatorsFile = File(getCacheDir(), sanitizeKey(key) + "_indicators.json")
            indicatorsFile.writeText(indicatorsJson)
            updateStatus(indicatorsStatus, key, validateIndicatorsFile(key))
        } catch (e: Exception) {
            Timber.e(e, "$tag: failed to save raw indicators for $key")
        }
    }

    public override fun loadIndicators(key: String): HourIndicatorData? {
        return try {
            val indicatorsFile = File(getCacheDir(), sanitizeKey(key) + "_indicators.json")
            if (!indicatorsFile.exists()) {
                updateStatus(indicatorsStatus, key, false)
                return null
            }
            val data = indicatorsFile.bufferedReader().use { reader ->
                gson.fromJson(reader, HourIndicatorData::class.java)
            }
            // A null result or all-empty lists remove the file, matching the rule saveIndicators
            // uses to skip writes.
            if (data != null && !isIndicatorDataEmpty(data)) {
                data
            } else {
                indicatorsFile.deleteFile()
                updateStatus(indicatorsStatus, key, false)
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "$tag: failed to load indicators for $key")
            updateStatus(indicatorsStatus, key, false)
            null
        }
    }

    /**
     * An unknown key is probed once from disk, which may delete an empty or corrupt file; the
     * result then answers later calls.
     */
    public override fun isCached(key: String): Boolean {
        ohlcStatus[key]?.let { return it } // resolved status — answer without touching disk

        val cached = validateOhlcFile(key)
        updateStatus(ohlcStatus, key, cached)
        return cached
    }

    /**
     * Reports the indicators sidecar only; OHLC presence is answered by isCached.
     */
    public override fun exists(key: String): Boolean {
        indicatorsStatus[key]?.let { return it } // resolved status — answer without touching disk

        val exists = validateIndicatorsFile(key)
        updateStatus(indicatorsStatus, key, exists)
        return exists
    }

    /**
     * No file is deleted here; each key's files are re-probed and the maps are written directly,
     * skipping the per-key publish in updateStatus.
     */
    public override fun deleteEntries(keysToRemove: ArrayList<String>) {
        for (key in keysToRemove) {
            ohlcStatus[key] = validateOhlcFile(key)
            indicatorsStatus[key] = validateIndicatorsFile(key)
        }

        // Statuses were written directly above, so publish once at the end.
        publishKeys()
    }

    /**
     * Example: {"levels":[],"hours":[1]} closes the empty levels array, then finds an element in
     * hours and stops as valid; a root that is not an object throws and the file is deleted.
     */
    private fun validateIndicatorsFile(key: String): Boolean {
        val f = File(getCacheDir(), sanitizeKey(key) + "_indicators.json")
        if (!f.exists()) return false
        return try {
            val valid = f.bufferedReader().use { reader ->
                val jr = JsonReader(reader)
                jr.use { r ->
                    r.beginObject()
                    var valid = false
                    // Valid as soon as any known list has an element; other values are skipped.
                    while (r.hasNext() && !valid) {
                        when (r.nextName()) {
                            "levels", "hours", "qubes", "minuteMarks" -> {
                                r.beginArray()
                                if (r.hasNext()) {
                                    valid = true
                                } else {
                                    r.endArray()
                                }
                            }
                            else -> r.skipValue()
                        }
                    }
                    valid
                }
            }
            // Reaching the end of the object without a non-empty known list means no usable data,
            // so the file goes.
            if (!valid) f.deleteFile()
            valid
        } catch (e: Exception) {
            Timber.i(e, "$tag: corrupt indicators for $key, deleting")
            f.deleteFile()
            false
        }
    }

    /**
     * Reads only up to the first element, so it tells an empty array from a non-empty one but does
     * not check the rest of the file.
     */
    private fun validateOhlcFile(key: String): Boolean {
        val f = File(getCacheDir(), sanitizeKey(key) + ".json")
        if (!f.exists()) return false
        return try {
            val hasAny = f.bufferedReader().use { reader ->
                val jr = JsonReader(reader)
                jr.use { r ->
                    r.beginArray()
                    r.hasNext() // false => empty array => invalid
                }
            }
            if (!hasAny) f.deleteFile()
            hasAny
        } catch (e: Exception) {
            Timber.i(e, "$tag: corrupt OHLC for $key, deleting")
            f.deleteFile()
            false
        }
    }

    /**
     * A false return from delete is ignored, and exceptions are only logged, so callers carry on
     * either way.
     */
    private fun File.deleteFile() {
        try {
            delete()
        } catch (e: Exception) {
            Timber.i(e, "Failed to delete cache file ${name}")
        }
    }

    /**
     * One-letter JSON names keep the bar files small; volume is nullable because a bar may have
     * none.
     */
    internal data class CachedBar(
        @SerializedName("ts") val ts: Long,
        @SerializedName("o") val o: Double,
        @SerializedName("h") val h: Double,
        @SerializedName("l") val l: Double,
        @SerializedName("c") val c: Double,
        @SerializedName("v") val v: Long?,
    )
}
