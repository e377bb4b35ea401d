/*
 * Declares the process-wide preferences DataStore, created lazily by the delegate and shared by
 * every Context under one file name.
 */
package com.callevik.uniqunits.util.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.callevik.PREFERENCES",
)
