/*
 * Holds request ids, status, retry count and timing values in volatile fields, so a write on one
 * thread is seen by reads on another.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Mutable holder of request and session values; every field is volatile.
 */
internal data class SessionData(
    @Volatile var requestId: String? = null,
    @Volatile var sessionId: String? = null,
    @Volatile var statusCode: Int? = null,
    @Volatile var retryCount: Int = 0,
    @Volatile var startTimeMillis: Long? = null,
    @Volatile var endTimeMillis: Long? = null,
    @Volatile var latencyMillis: Long? = null,
    @Volatile var timeoutMillis: Long? = null,
    @Volatile var createdAtMillis: Long? = null,
    @Volatile var expiresAtMillis: Long? = null
) {

    /**
     * Returns an empty string, so logging an instance never shows these values.
     */
    override fun toString(): String {
        return ""
    }
}
