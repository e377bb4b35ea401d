/*
 * Decodes the cached subscription info JSON from each Preferences snapshot into a SubscriptionInfo
 * using AppPreferences' Gson, then forwards it downstream.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.callevik.profile.api.subscription.SubscriptionInfo
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionInfoCollector(
    private val collector: FlowCollector<SubscriptionInfo?>,
    private val appPreferences: AppPreferences,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val cachedSubscriptionInfo = value[stringPreferencesKey("cached_subscription_info")]
        // An absent key skips decoding, and any decode exception is caught; both emit null rather
        // than ending the flow.
        val subscriptionInfo = try {
            cachedSubscriptionInfo?.let {
                appPreferences.gson.fromJson(cachedSubscriptionInfo, SubscriptionInfo::class.java)
            }
        } catch (e: Exception) {
            null
        }
        collector.emit(subscriptionInfo)
    }
}
