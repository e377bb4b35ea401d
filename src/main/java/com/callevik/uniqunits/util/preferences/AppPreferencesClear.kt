package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Clear all stored preferences but keep the persisted email and a set trial activation denied flag.
 */
internal suspend fun AppPreferences.clear() {
    // Both values must be read before the clear, because clearing erases them too.
    val email = email.flow.first()
    val deviceConsumed = trialActivationDenied.flow.first()
    dataStore.edit { prefs ->
        prefs.clear()
    }
    this.email.set(email)
    if (deviceConsumed) {
        trialActivationDenied.set(true)
    }
}
