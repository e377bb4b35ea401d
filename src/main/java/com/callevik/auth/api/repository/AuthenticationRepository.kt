package com.callevik.auth.api.repository

import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.api.model.ActivateTrialRequest
import com.callevik.auth.api.model.RegistrationRequest
import com.callevik.auth.api.model.UpdateTokensRequest

/**
 * Every member suspends, so it must be called from a coroutine or another suspend function.
 */
interface AuthenticationRepository {

    suspend fun register(request: RegistrationRequest)

    /**
     * Unlike the other calls, this one is given the access token directly by the caller.
     */
    suspend fun fetchAccountInfo(accessToken: String): String

    suspend fun refreshToken(refreshToken: String)

    suspend fun login(email: String, password: String)

    suspend fun resetPassword(email: String, password: String)

    suspend fun changePassword(oldPassword: String, newPassword: String)

    suspend fun updateTokens(request: UpdateTokensRequest)

    suspend fun verifyCode(email: String, code: String)

    suspend fun activateTerminal(request: ActivateTerminalRequest)

    suspend fun logout()

    /**
     * Takes the same request type as updateTokens.
     */
    suspend fun renewTokens(request: UpdateTokensRequest)

    suspend fun deleteAccount(userId: String)

    suspend fun getSubscriptionStatus(): String

    suspend fun confirmEmail(email: String, code: String)

    suspend fun getTerminalStatus(): String

    suspend fun activateTrial(request: ActivateTrialRequest)
}
