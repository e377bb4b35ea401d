/*
 * Binds one typed key to a DataStore. flow maps every snapshot to that key's value, and set writes
 * the value through a transactional edit.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreProperty<T>(
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * An absent key reads as defaultValue; reading never writes the default to disk.
     */
    val flow: Flow<T> = dataStore.data.map { preferences ->
        preferences[key] ?: defaultValue
    }

    suspend fun set(value: T) {
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
