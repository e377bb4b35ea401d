/*
 * Implements the auth module's preference contract on top of AppPreferences. Each getter suspends
 * for the first value of a preference flow, and each saver writes one entry. Countries go through
 * a cache setter on write and through CountriesFlow on read.
 */
package com.callevik.uniqunits.util.preferences

import com.callevik.auth.api.preferences.AuthPreferences
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class AuthPreferencesImpl(
    private val appPreferences: AppPreferences,
) : AuthPreferences {
    override suspend fun getEmail(): String {
        // first() returns one snapshot and cancels collection, so edits made after this call are
        // not observed.
        return appPreferences.email.flow.first()
    }

    override suspend fun saveEmail(email: String) {
        appPreferences.email.set(email)
    }

    override suspend fun getRememberMe(): Boolean {
        return appPreferences.rememberMe.flow.first()
    }

    override suspend fun saveRememberMe(rememberMe: Boolean) {
        appPreferences.rememberMe.set(rememberMe)
    }

    override suspend fun saveTokens(accessToken: String, refreshToken: String) {
        // The same entries the token plugin reads and refreshes.
        appPreferences.accessCrmToken.set(accessToken)
        appPreferences.refreshCrmToken.set(refreshToken)
    }

    override suspend fun saveCountries(countries: Map<String, String>) {
        appPreferences.setCachedCountries(countries)
    }

    /**
     * Reads from the raw DataStore stream rather than a typed property.
     */
    override suspend fun getCountries() =
        CountriesFlow(appPreferences.dataStore.data, appPreferences).first()
}
