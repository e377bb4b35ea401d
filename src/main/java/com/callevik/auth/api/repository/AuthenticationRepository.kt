/*
 * Declares the suspending operations of the auth flow: sign-up and its OTP confirmation, e-mail
 * verification, log-in, password reset, token refresh, terminal and trial activation, and the
 * subscription, product and country lookups. Each one wraps its outcome in a Kotlin Result, so
 * callers check success or failure on the returned value.
 */
package com.callevik.auth.api.repository

import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.api.model.ActivateTerminalResponse
import com.callevik.auth.api.model.ActivateTrialRequest
import com.callevik.auth.api.model.ActivateTrialResponse
import com.callevik.auth.api.model.GetProductsResponse
import com.callevik.auth.api.model.GetSubscriptionResponse
import com.callevik.auth.api.model.LoginResponse
import com.callevik.auth.api.model.RegistrationRequest
import com.callevik.auth.api.model.TokensResponse
import com.callevik.auth.api.model.UpdateTokensRequest

interface AuthenticationRepository {

    suspend fun registration(request: RegistrationRequest): Result<Unit>

    /**
     * Yields the same TokensResponse type as both token-update calls below.
     */
    suspend fun verifyEmailConfirm(email: String, resetToken: String): Result<TokensResponse>

    suspend fun forgotPasswordRequest(email: String): Result<String>

    suspend fun login(email: String, otpCode: String): Result<LoginResponse>

    suspend fun forgotPasswordConfirmOtp(email: String, otpCode: String): Result<Unit>

    suspend fun updateCrmTokens(request: UpdateTokensRequest): Result<TokensResponse>

    suspend fun verifyEmailResend(token: String): Result<Unit>

    /**
     * Takes the same request type as updateCrmTokens.
     */
    suspend fun updateTerminalTokens(request: UpdateTokensRequest): Result<TokensResponse>

    suspend fun regConfirm(email: String, otp: String): Result<Unit>

    suspend fun regResendOtp(email: String): Result<Unit>

    suspend fun getSubscription(): Result<GetSubscriptionResponse>

    suspend fun forgotPasswordChangePassword(email: String, otp: String): Result<Unit>

    suspend fun activateTerminal(request: ActivateTerminalRequest): Result<ActivateTerminalResponse>

    suspend fun getProducts(): Result<GetProductsResponse>

    /**
     * Returns an ordered list of pairs, whereas AuthPreferences caches countries as a Map, and
     * converting with toMap keeps only the last pair for a repeated key.
     */
    suspend fun getCountries(): Result<List<Pair<String, String>>>

    suspend fun activateTrial(request: ActivateTrialRequest): Result<ActivateTrialResponse>
}
