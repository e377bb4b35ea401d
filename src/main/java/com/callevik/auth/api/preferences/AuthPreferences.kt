package com.callevik.auth.api.preferences

interface AuthPreferences {
    /**
     * Values are nullable, so a key can be present with no value; callers must handle both cases.
     */
    suspend fun getSession(): Map<String, String?>
    suspend fun saveToken(token: String)
    suspend fun setTerminalActivated(activated: Boolean)
    suspend fun saveSession(session: Map<String, String?>)
    suspend fun saveUserId(userId: String)
    suspend fun saveDeviceId(deviceId: String)
    suspend fun clearSession()
    suspend fun getAccessToken(): String?
}
