/*
 * Caches subscription info as Gson JSON under one fixed key, or deletes that key when given null.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.callevik.profile.api.subscription.SubscriptionInfo

private fun MutablePreferences.setCachedSubscriptionInfo(
    subscriptionInfo: SubscriptionInfo?,
    gson: Gson,
) {
    // Null clears the cached entry, so a later read finds no value at all.
    if (subscriptionInfo == null) {
        remove(stringPreferencesKey("cached_subscription_info"))
    } else {
        this[stringPreferencesKey("cached_subscription_info")] = gson.toJson(subscriptionInfo)
    }
}
