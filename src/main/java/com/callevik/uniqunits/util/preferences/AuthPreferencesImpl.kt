package com.callevik.uniqunits.util.preferences

import com.callevik.auth.api.preferences.AuthPreferences
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class AuthPreferencesImpl(
    private val appPreferences: AppPreferences,
) : AuthPreferences {
    override suspend fun getSession(): String? {
        // first() reads the current value once instead of staying subscribed.
        return appPreferences.crmToken.flow.first()
    }

    override suspend fun saveSession(session: String) {
        // The session is stored as crmToken, the same entry getSession reads.
        appPreferences.crmToken.set(session)
    }

    override suspend fun setLoggedIn(loggedIn: Boolean) {
        appPreferences.isLoggedIn.set(loggedIn)
    }

    override suspend fun saveCachedCountries(countries: Map<String, String>) {
        appPreferences.setCachedCountries(countries)
    }

    override suspend fun saveUserId(userId: String) {
        appPreferences.userId.set(userId)
    }

    override suspend fun saveDeviceId(deviceId: String) {
        appPreferences.deviceId.set(deviceId)
    }

    /**
     * This reads a flow on AppPreferences, not a DataStoreProperty.
     */
    override suspend fun getCachedCountries() = appPreferences.cachedCountries.first()

    override suspend fun isLoggedIn(): Boolean {
        return appPreferences.isLoggedIn.flow.first()
    }
}
