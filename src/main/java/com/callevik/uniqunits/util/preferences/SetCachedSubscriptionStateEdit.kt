/*
 * Edit action that stores the cached subscription state string in MutablePreferences.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

private class SetCachedSubscriptionStateEdit(private val subscriptionState: String?) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(p: MutablePreferences) {
        // Removing the key rather than storing a value leaves it absent, so
        // SubscriptionStateCollector reads null.
        if (subscriptionState == null)
            p -= stringPreferencesKey("cached_subscription_state")
        else
            p[stringPreferencesKey("cached_subscription_state")] = subscriptionState
    }
}
