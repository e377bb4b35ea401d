/*
 * Handles a failure in a preferences flow: an IOException is replaced by one empty Preferences
 * value, so readers fall back to defaults.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

private suspend fun FlowCollector<Preferences>.cachedCountriesCatch(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        // Any other throwable is rethrown unchanged.
        throw exception
    }
}
