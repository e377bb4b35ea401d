/*
 * Stores the access and refresh tokens together under two fixed string keys within the caller's
 * single edit.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

private fun MutablePreferences.setAccessRefreshTerminalTokens(
    access: String,
    refresh: String,
) {
    this[stringPreferencesKey("user_terminal_access_token")] = access
    this[stringPreferencesKey("user_terminal_refresh_token")] = refresh
}
