/*
 * Reads the raw cached subscription state string from each Preferences snapshot and forwards it
 * unchanged, emitting null when the key is absent.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val subscriptionState = value[stringPreferencesKey("cached_subscription_state")]
        collector.emit(subscriptionState)
    }
}
