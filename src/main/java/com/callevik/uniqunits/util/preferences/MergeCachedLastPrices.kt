/*
 * Merges price updates into a JSON map stored under one string key, reading and writing it with
 * Gson.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import java.lang.reflect.Type

private fun MutablePreferences.mergeCachedLastPrices(
    gson: Gson,
    key: Preferences.Key<String>,
    updates: Map<String, Double>,
    type: Type,
) {
    val current = get(key)
        ?.let {
            try {
                gson.fromJson<Map<String, Double>>(it, type).orEmpty()
            } catch (e: Exception) {
                // Unparseable stored JSON counts as empty, so the merge overwrites it.
                emptyMap()
            }
        }
        .orEmpty()
    // The update wins on a shared key: {a=1.0} + {a=2.0} gives {a=2.0}.
    val merged = current + updates
    this[key] = gson.toJson(merged)
}
