/*
 * Adapts a Preferences flow into a flow of nullable SubscriptionInfo; each collect wraps the
 * downstream collector in a SubscriptionInfoCollector, so each upstream snapshot yields one value,
 * possibly null.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import com.callevik.profile.api.subscription.SubscriptionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionInfoFlow(
    private val upstream: Flow<Preferences>,
    private val appPreferences: AppPreferences,
) : Flow<SubscriptionInfo?> {

    override suspend fun collect(collector: FlowCollector<SubscriptionInfo?>) {
        upstream.collect(SubscriptionInfoCollector(collector, appPreferences))
    }
}
