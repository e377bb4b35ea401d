package com.callevik.auth.api.preferences

/**
 * What the auth flow stores between runs: the e-mail and remember-me choice of the log-in form,
 * the CRM token pair after a log-in, and the cached country list of the sign-up form.
 */
interface AuthPreferences {
    suspend fun getEmail(): String
    suspend fun saveEmail(email: String)
    suspend fun getRememberMe(): Boolean
    suspend fun saveRememberMe(rememberMe: Boolean)
    suspend fun saveTokens(accessToken: String, refreshToken: String)
    suspend fun saveCountries(countries: Map<String, String>)
    suspend fun getCountries(): Map<String, String>
}
