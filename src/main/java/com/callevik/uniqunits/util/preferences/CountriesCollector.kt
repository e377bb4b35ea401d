/*
 * Decodes the JSON string stored under one Preferences key into a country map with AppPreferences'
 * Gson, then forwards the map downstream for each snapshot.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector(
    private val collector: FlowCollector<Map<String, String>>,
    private val appPreferences: AppPreferences,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val cachedCountries = value[stringPreferencesKey("cached_countries")]
        // A missing key, a null decode result or any thrown exception all become an empty map, so
        // downstream never receives null.
        val countries: Map<String, String> = if (cachedCountries == null)
            emptyMap()
        else try {
            appPreferences.gson.fromJson(cachedCountries, CachedCountriesType().type)
                ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }

        collector.emit(countries)
    }
}
