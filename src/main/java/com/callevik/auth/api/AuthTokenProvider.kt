package com.callevik.auth.api

interface AuthTokenProvider {
    suspend fun fetchToken(): String
    /**
     * The result may be null, unlike fetchToken, so callers must handle a null result.
     */
    suspend fun refreshToken(accountId: String): String?
}
