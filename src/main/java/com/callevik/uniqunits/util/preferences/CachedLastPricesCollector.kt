/*
 * Decodes the JSON stored under cached_last_prices in each Preferences snapshot into a
 * string-to-double map and emits it downstream, one map per upstream snapshot.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class CachedLastPricesCollector(
    private val collector: FlowCollector<Map<String, Double>>,
    private val preferences: AppPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[stringPreferencesKey("cached_last_prices")]
        val prices: Map<String, Double> = if (json != null) {
            val type = CachedLastPricesType().type
            // Malformed JSON or a JSON null falls back to an empty map, so parsing never fails the
            // flow.
            try {
                preferences.gson.fromJson(json, type) ?: emptyMap()
            } catch (_: Exception) {
                emptyMap()
            }
        } else {
            emptyMap()
        }
        collector.emit(prices)
    }
}
