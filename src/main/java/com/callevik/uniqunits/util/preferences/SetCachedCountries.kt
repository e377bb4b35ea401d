package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Writes the countries JSON as given under one fixed key, without parsing or checking it.
 */
private fun MutablePreferences.setCachedCountries(countriesJson: String) {
    this[stringPreferencesKey("cached_countries")] = countriesJson
}
