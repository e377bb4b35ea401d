/*
 * Adapts a Preferences flow into a country-map flow; each collect wraps the downstream collector
 * in a CountriesCollector that decodes every upstream snapshot.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountriesFlow(
    private val upstream: Flow<Preferences>,
    private val appPreferences: AppPreferences,
) : Flow<Map<String, String>> {

    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        upstream.collect(CountriesCollector(collector, appPreferences))
    }
}
