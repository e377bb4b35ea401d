/*
 * Supplies and refreshes the CRM access token kept in AppPreferences. refreshToken runs under one
 * mutex: it checks whether the failed token is still the stored one, then sends the stored token
 * pair to the authentication repository. It either saves the new pair or clears the session and
 * navigates to auth. The repository, profile preferences and navigator are obtained by invoking
 * the injected providers at each use and casting the result. The result is true for a saved
 * refresh, false for a failure that logged out, and null when another caller already replaced the
 * token.
 */
package com.callevik.uniqunits.di

import com.callevik.auth.api.AuthTokenProvider
import com.callevik.auth.api.model.UpdateTokensRequest
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.ProfileNavigator
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.uniqunits.util.preferences.AppPreferences
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.KoinDependencyLambda

/**
 * Implementation of [AuthTokenProvider] that manages CRM tokens.
 *
 * Token refreshes are serialized with a mutex; dependencies are resolved
 * on demand through their providers.
 */
@Singleton
class AuthTokenProviderImpl(
    val preferences: AppPreferences,
    val authRepositoryProvider: KoinDependencyLambda,
    val profilePreferencesProvider: KoinDependencyLambda,
    val profileNavigatorProvider: KoinDependencyLambda
) : AuthTokenProvider {

    /**
     * Shared by every refreshToken call, so only one refresh runs at a time and later callers see
     * the tokens it saved.
     */
    val mutex = Mutex()

    /**
     * Returns the first value the access-token flow emits, with no refresh or validity check.
     */
    override suspend fun fetchToken(): String {
        return preferences.accessCrmToken.flow.first()
    }

    override suspend fun refreshToken(failedToken: String?): Boolean? {
        return mutex.withLock {
            // The token is read inside the lock, so a caller queued behind a successful refresh
            // sees the new value. For example, failedToken "A" with stored "B" returns null, while
            // a null failedToken always goes on to refresh.
            val currentToken = preferences.accessCrmToken.flow.first()

            // If the token has already been updated by another concurrent request, skip refresh
            if (failedToken != null && currentToken != failedToken) {
                Timber.tag("AuthTokenProvider").d("CRM token already refreshed by another caller")
                return@withLock null
            }

            Timber.tag("AuthTokenProvider").d("Attempting to refresh CRM tokens")
            val refreshToken = preferences.refreshCrmToken.flow.first()
            if (refreshToken.isBlank()) {
                Timber.tag("AuthTokenProvider").w("Cannot refresh CRM tokens: refreshToken is blank")
                logoutOnRefreshFailure()
                return@withLock false
            }

            // The current access token is sent together with the refresh token, and the cast
            // requires the provider to yield an AuthenticationRepository.
            val result = (authRepositoryProvider.invoke() as AuthenticationRepository).updateCrmTokens(
                UpdateTokensRequest(
                    accessToken = currentToken,
                    refreshToken = refreshToken
                )
            )

            // Every branch except a non-null response with two non-blank tokens ends in logout and
            // false.
            result.fold(
                onSuccess = { response ->
                    if (response == null) {
                        Timber.tag("AuthTokenProvider").w("updateCrmTokens succeeded but returned null")
                        logoutOnRefreshFailure()
                        false
                    } else if (response.payload.accessToken.isNotBlank() && response.payload.refreshToken.isNotBlank()) {
                        saveCrmTokens(response.payload.accessToken, response.payload.refreshToken)
                        Timber.tag("AuthTokenProvider").i("CRM tokens refreshed successfully")
                        true
                    } else {
                        Timber.tag("AuthTokenProvider").w("Received blank CRM tokens")
                        logoutOnRefreshFailure()
                        false
                    }
                },
                onFailure = { error ->
                    Timber.tag("AuthTokenProvider").e(error, "Failed to refresh CRM tokens, logging out")
                    logoutOnRefreshFailure()
                    false
                }
            )
        }
    }

    suspend fun logoutOnRefreshFailure() {
        // Clear session settings, then navigate to auth on the main thread
        Timber.tag("AuthTokenProvider").i("Clearing session and navigating to auth")
        (profilePreferencesProvider.invoke() as ProfilePreferencesProvider).clearSession()
        // The session is cleared on the calling context first, and only the navigation call is
        // switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            (profileNavigatorProvider.invoke() as ProfileNavigator).navigateToAuth()
        }
    }

    suspend fun saveCrmTokens(accessToken: String, refreshToken: String) {
        // Within this class it is called only under the refresh lock, so both tokens are stored
        // before any waiting caller rereads the access token.
        preferences.accessCrmToken.set(accessToken)
        preferences.refreshCrmToken.set(refreshToken)
    }

    companion object
}
