/*
 * Exposes the cached price map as a cold Flow: each collect subscribes to the Preferences source
 * and decodes every snapshot through CachedLastPricesCollector.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedLastPricesFlow(
    private val source: Flow<Preferences>,
    private val preferences: AppPreferences,
) : Flow<Map<String, Double>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Double>>) {
        source.collect(CachedLastPricesCollector(collector, preferences))
    }
}
