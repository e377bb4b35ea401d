/*
 * Stores chart drawings and the chosen indicator list in the SharedPreferences and Gson instance
 * supplied by ChartPersistence. Drawings are kept as raw strings under a "drawings_" key prefix,
 * and indicators as one JSON list under "indicators".
 */
package com.callevik.uniqunits.di.adapters

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.callevik.chart.api.ChartPersistenceProvider
import com.callevik.chart.api.model.IndicatorType
import com.callevik.uniqunits.data.ChartPersistence
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Adapter that wraps app's ChartPersistence as ChartPersistenceProvider
 */
@Singleton
class ChartPersistenceProviderAdapter @Inject constructor(
    private val persistence: ChartPersistence
): ChartPersistenceProvider {

    /**
     * Uses commit, so the write finishes before the call returns; saveAll uses apply and writes in
     * the background.
     */
    override fun putValue(key: String, value: String) {
        val sharedPreferences = persistence.prefs
        with (sharedPreferences.edit()) {
            putString("drawings_${key}", value)
            commit()
        }
    }

    /**
     * Returns null when nothing has been saved for this key.
     */
    override fun getValue(key: String): String? {
        val sharedPreferences = persistence.prefs
        return sharedPreferences.getString("drawings_${key}", null)
    }

    override fun saveAll(list: List<IndicatorType>) {
        val strings = list.map {
            // first throws NoSuchElementException if no entry has a matching value.
            IndicatorType.entries.first { in2 -> in2.value == it.value  }
        }
        val json = persistence.gson.toJson(strings)
        val prefs = persistence.prefs
        with (prefs.edit()) {
            putString("indicators", json)
            apply()
        }
    }

    override val entries: ArrayList<IndicatorType>
        get() {
            val prefs = persistence.prefs
            return run {
                val json = prefs.getString("indicators", null)
                // On the first read, all IndicatorType entries are stored and returned as the
                // defaults.
                if (json == null) {
                    val defaults = IndicatorType.entries.toList()
                    val defaultsJson = persistence.gson.toJson(defaults)
                    with (prefs.edit()) {
                        putString("indicators", defaultsJson)
                        apply()
                    }
                    defaults
                } else {
                    val type = object : TypeToken<List<IndicatorType>>() {}.type
                    val gson = GsonBuilder().create()
                    // Parsing falls back to an empty list if fromJson yields null.
                    gson.fromJson<List<IndicatorType>>(json, type) ?: emptyList()
                }
            }.map { in1 -> IndicatorType.entries.first { in2 -> in2.value == in1.value  } }
            .let {
                // A new ArrayList is built on every read, so callers can mutate it without
                // affecting stored data.
                arrayListOf(*it.toTypedArray())
            }
        }
}
