package com.callevik.auth.api

interface AuthTokenProvider {
    suspend fun fetchToken(): String
    /**
     * The result may be null, unlike fetchToken, so callers must handle a null result.
     * Null means another caller already replaced [failedToken]; false means the refresh failed
     * and the session was ended; true means new tokens are stored.
     */
    suspend fun refreshToken(failedToken: String?): Boolean?
}
