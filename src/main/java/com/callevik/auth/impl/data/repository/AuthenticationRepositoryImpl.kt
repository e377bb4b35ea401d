/*
 * Exposes the authentication, registration, password reset, token refresh, subscription, product,
 * country and activation calls by forwarding each one to UniqAuthService. Each method makes one
 * service call inside runCatching, so an exception thrown by the call comes back as a failed
 * Result instead of propagating. The methods share no state and need no call order. Apart from
 * forgotPasswordRequest, each method passes the service's response through unchanged.
 */
package com.callevik.auth.impl.data.repository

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
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.auth.impl.data.network.UniqAuthService

/**
 * The injected service is the only dependency, and the repository adds no caching or retries
 * around it.
 */
class AuthenticationRepositoryImpl(
    private val authService: UniqAuthService
): AuthenticationRepository {
    /**
     * With Result<Unit> as the declared type, callers learn only whether the call succeeded or
     * which exception it threw, and any value the service returns is dropped.
     */
    override suspend fun registration(request: RegistrationRequest): Result<Unit> = runCatching {
        authService.registration(request)
    }

    override suspend fun verifyEmailConfirm(email: String, resetToken: String): Result<TokensResponse> =
        runCatching {
            authService.verifyEmailConfirm(email, resetToken)
        }

    /**
     * Only the reset token is taken from the response payload, and reading it happens inside
     * runCatching, so an exception raised while reading it also ends up in the failed Result.
     */
    override suspend fun forgotPasswordRequest(email: String): Result<String> = runCatching {
        val resetResponse = authService.forgotPasswordRequest(email)
        resetResponse.payload.resetToken
    }

    /**
     * Login goes to the service's loginCrm call with the email and OTP code unchanged.
     */
    override suspend fun login(email: String, otpCode: String): Result<LoginResponse> =
        runCatching {
            authService.loginCrm(email, otpCode)
        }

    override suspend fun forgotPasswordConfirmOtp(email: String, otpCode: String): Result<Unit> =
        runCatching {
            authService.forgotPasswordConfirmOtp(email, otpCode)
        }

    override suspend fun updateCrmTokens(request: UpdateTokensRequest): Result<TokensResponse> =
        runCatching {
            // CRM and terminal tokens share the refreshTokens call. forceRefresh = true selects the CRM
            // side, and updateTerminalTokens passes false.
            authService.refreshTokens(request, forceRefresh = true)
        }

    override suspend fun verifyEmailResend(token: String): Result<Unit> = runCatching {
        authService.verifyEmailResend(token)
    }

    /**
     * Uses the same refreshTokens call as updateCrmTokens and differs only in passing false for
     * forceRefresh.
     */
    override suspend fun updateTerminalTokens(request: UpdateTokensRequest): Result<TokensResponse> =
        runCatching {
            authService.refreshTokens(request, forceRefresh = false)
        }

    override suspend fun regConfirm(email: String, otp: String): Result<Unit> = runCatching {
        authService.regConfirm(email, otp)
    }

    override suspend fun regResendOtp(email: String): Result<Unit> = runCatching {
        authService.regResendOtp(email)
    }

    override suspend fun getSubscription(): Result<GetSubscriptionResponse> = runCatching {
        authService.getSubscription()
    }

    override suspend fun forgotPasswordChangePassword(email: String, otp: String): Result<Unit> = runCatching {
        authService.forgotPasswordChangePassword(email, otp)
    }

    override suspend fun activateTerminal(request: ActivateTerminalRequest): Result<ActivateTerminalResponse> =
        runCatching {
            authService.activateTerminal(request)
        }

    override suspend fun getProducts(): Result<GetProductsResponse> = runCatching {
        authService.getProducts()
    }

    /**
     * No return type is declared, so it is inferred as a Result wrapping whatever getCountries on
     * the service returns.
     */
    override suspend fun getCountries() =
        runCatching {
            authService.getCountries()
        }

    override suspend fun activateTrial(request: ActivateTrialRequest): Result<ActivateTrialResponse> =
        runCatching {
            authService.activateTrial(request)
        }

}
