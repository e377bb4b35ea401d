/*
 * Adapts a Preferences flow into a flow of the cached subscription state by routing each collect
 * through a SubscriptionStateCollector.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SubscriptionStateCollector(collector))
    }
}
