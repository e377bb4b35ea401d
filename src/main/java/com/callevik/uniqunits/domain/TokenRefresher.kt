/*
 * Serializes terminal token refreshes behind a mutex, so that concurrent callers holding the same
 * expired access token cause only one network refresh. It first asks the server to update the
 * stored access and refresh tokens. If that fails, it starts a background subscription check and
 * falls back to activating the terminal with the stored API key, limited by a one-minute cooldown.
 * New tokens are saved only when both are non-blank. The result is true when tokens were saved,
 * false on any failure or skip, and null when another caller had already replaced the token.
 */
package com.callevik.uniqunits.domain

import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.api.model.UpdateTokensRequest
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.util.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@Singleton
class TokenRefresher @Inject constructor(
    private val authRepository: AuthenticationRepository,
    private val appPreferences: AppPreferences,
    private val subscriptionRepository: SubscriptionRepository,
) {

    private val refreshMutex = Mutex()
    /**
     * Written only inside the mutex in this class. It starts at 0, so the first activation is
     * never held back by the cooldown, because the current epoch time minus 0 is far above 60 000
     * ms.
     */
    var lastActivateCallMillis = 0L
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later ones. The
     * scope is separate from the caller's coroutine, so a launched check keeps running after the
     * refresh returns.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private const val ACTIVATE_COOLDOWN_MS = 60_000L
    }

    /**
     * Обновляет токены терминала. Возвращает null если токен уже обновлён другим корутином.
     * Пробует updateTerminalTokens → при ошибке fallback на activateTerminal.
     */
    suspend fun refreshTerminalIfNeeded(staleToken: String?): Boolean? {
        refreshMutex.withLock {
            val currentToken = appPreferences.accessTerminalToken.flow.first()
            // A null staleToken forces a refresh. If the stored token differs from the caller's
            // stale one, another caller refreshed it while this one waited for the lock, and null
            // tells the caller to retry with the current token.
            if (staleToken != null && currentToken != staleToken) {
                Timber.tag("TokenRefresher").d("Token already refreshed by another caller")
                return null
            }

            Timber.tag("TokenRefresher").d("Attempting to refresh terminal tokens")

            val activeRefreshToken = appPreferences.refreshTerminalToken.flow.first()

            val result = authRepository.updateTerminalTokens(
                UpdateTokensRequest(
                    accessToken = currentToken,
                    refreshToken = activeRefreshToken,
                )
            )

            val accessToken: String
            val refreshToken: String

            if (result.isSuccess) {
                val data = result.getOrNull() ?: run {
                    Timber.tag("TokenRefresher").w("updateTerminalTokens succeeded but returned null")
                    return false
                }
                Timber.tag("TokenRefresher").d("updateTerminalTokens succeeded")
                accessToken = data.payload.accessToken
                refreshToken = data.payload.refreshToken
            } else {
                val error = result.exceptionOrNull()
                Timber.tag("TokenRefresher").w(error, "updateTerminalTokens failed, trying activateTerminal")

                // После неудачи обновления токенов проверяем статус подписки.
                scope.launch {
                    runCatching { subscriptionRepository.checkSubscription() }
                        .onFailure { Timber.tag("TokenRefresher").w(it, "checkSubscription after token refresh failure failed") }
                }

                val now = System.currentTimeMillis()
                // For example, with the last activation at 1 000 000 and now at 1 030 000, the gap
                // is 30 000, which is below 60 000, so activation is skipped and the method
                // returns false.
                if (now - lastActivateCallMillis < ACTIVATE_COOLDOWN_MS) {
                    Timber.tag("TokenRefresher").d(
                        "activateTerminal skipped: cooldown active, last call was %dms ago",
                        now - lastActivateCallMillis
                    )
                    return false
                }

                val apiKey = appPreferences.accessApiKey.flow.first()
                if (apiKey.isBlank()) {
                    Timber.tag("TokenRefresher").w("Cannot activate terminal: apiKey is blank")
                    return false
                }

                // The time is recorded before the request, so a failed activation also starts the
                // cooldown. An exit because of a blank API key does not start it.
                lastActivateCallMillis = now

                val activateResult = authRepository.activateTerminal(
                    ActivateTerminalRequest(apiKey = apiKey)
                )

                if (activateResult.isFailure) {
                    Timber.tag("TokenRefresher").e(activateResult.exceptionOrNull(), "activateTerminal also failed")
                    return false
                }

                val activateData = activateResult.getOrNull() ?: run {
                    Timber.tag("TokenRefresher").w("activateTerminal succeeded but returned null")
                    return false
                }
                Timber.tag("TokenRefresher").d("activateTerminal succeeded")
                accessToken = activateData.payload.accessToken
                refreshToken = activateData.payload.refreshToken
            }

            // This check applies to tokens from both the update path and the activation path.
            // Blank tokens are never stored.
            if (accessToken.isBlank() || refreshToken.isBlank()) {
                Timber.tag("TokenRefresher").w(
                    "Received blank tokens: access=${accessToken.isNotBlank()}, refresh=${refreshToken.isNotBlank()}"
                )
                return false
            }

            // The value is only logged, and the same token is still saved below.
            if (accessToken == currentToken) {
                Timber.tag("TokenRefresher").d("Server returned the same access token - token may still be expired")
            }

            // Both writes happen while the lock is held, so the next waiting caller reads the new
            // access token when it compares its staleToken.
            appPreferences.accessTerminalToken.set(accessToken)
            appPreferences.refreshTerminalToken.set(refreshToken)
            Timber.tag("TokenRefresher").i("Tokens refreshed successfully")
            return true
        }
    }
}
