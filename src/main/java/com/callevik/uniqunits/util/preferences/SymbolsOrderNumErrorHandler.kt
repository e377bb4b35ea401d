/*
 * Shaped for Flow.catch: an IOException emits empty preferences so collection continues, and any
 * other error is rethrown.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.handleSymbolsOrderNumError(cause: Throwable) {
    if (cause is IOException) emit(emptyPreferences())
    else throw cause
}
