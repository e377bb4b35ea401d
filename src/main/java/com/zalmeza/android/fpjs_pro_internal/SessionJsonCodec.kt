/*
 * Converts between UTF-8 JSON array bytes and lists of SessionData, storing each field under a key
 * read from a StatusCode entry. Both methods share the same lazily resolved keys, so bytes written
 * by encodeSessions are read back by parseSessions under the same names. Each method runs inside
 * runCatching and is then converted with toOutcome, so JSON or decoding exceptions come back in
 * the Outcome instead of being thrown to the caller.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONArray
import org.json.JSONObject

internal class SessionJsonCodec {

    // JSON keys are resolved on first use
    private val requestIdKey: String by lazy { StatusCode.REQUEST_ID.entry.lookupString() }
    private val sessionIdKey: String by lazy { StatusCode.SESSION_ID.entry.lookupString() }
    private val statusCodeKey: String by lazy { StatusCode.STATUS_CODE.entry.lookupString() }
    private val startTimeKey: String by lazy { StatusCode.START_TIME.entry.lookupString() }
    private val endTimeKey: String by lazy { StatusCode.END_TIME.entry.lookupString() }
    private val latencyKey: String by lazy { StatusCode.LATENCY.entry.lookupString() }
    private val timeoutKey: String by lazy { StatusCode.TIMEOUT.entry.lookupString() }
    private val createdAtKey: String by lazy { StatusCode.CREATED_AT.entry.lookupString() }
    /**
     * Unlike the other keys, this one is not passed to the SessionData constructor; parseSessions
     * applies it after construction.
     */
    private val retryCountKey: String by lazy { StatusCode.RETRY_COUNT.entry.lookupString() }
    private val expiresAtKey: String by lazy { StatusCode.EXPIRES_AT.entry.lookupString() }

    /**
     * If the text is not a JSON array, or any element is not a JSON object, org.json throws and
     * the whole parse fails, with no partial list returned. An input of "[]" yields an empty list.
     */
    fun parseSessions(bytes: ByteArray): Outcome<List<SessionData>> {
        return runCatching {
            // Bytes are always decoded as UTF-8, matching the encoding used by encodeSessions.
            val array = JSONArray(String(bytes, Charsets.UTF_8))
            (0 until array.length())
                .mapNotNull { index -> array.getJSONObject(index) }
                .map { obj: JSONObject ->
                    SessionData(
                        requestId = obj.getStringOrNull(requestIdKey),
                        sessionId = obj.getStringOrNull(sessionIdKey),
                        statusCode = obj.getIntOrNull(statusCodeKey),
                        startTimeMillis = obj.getLongOrNull(startTimeKey),
                        endTimeMillis = obj.getLongOrNull(endTimeKey),
                        latencyMillis = obj.getLongOrNull(latencyKey),
                        timeoutMillis = obj.getLongOrNull(timeoutKey),
                        createdAtMillis = obj.getLongOrNull(createdAtKey),
                        expiresAtMillis = obj.getLongOrNull(expiresAtKey),
                    ).apply {
                        // the retry count keeps its default unless present
                        obj.getIntOrNull(retryCountKey)?.let { retryCount = it }
                    }
                }
        }.toOutcome()
    }

    /**
     * Each session becomes a map from key to field value, and JSONArray wraps each map as a JSON
     * object.
     */
    fun encodeSessions(sessions: List<SessionData>): Outcome<ByteArray> {
        return runCatching {
            // toString produces compact JSON text, which is then encoded as UTF-8 bytes.
            JSONArray(
                sessions.map { session ->
                    mapOf(
                        requestIdKey to session.requestId,
                        sessionIdKey to session.sessionId,
                        statusCodeKey to session.statusCode,
                        startTimeKey to session.startTimeMillis,
                        endTimeKey to session.endTimeMillis,
                        latencyKey to session.latencyMillis,
                        timeoutKey to session.timeoutMillis,
                        createdAtKey to session.createdAtMillis,
                        retryCountKey to session.retryCount,
                        expiresAtKey to session.expiresAtMillis,
                    )
                }
            ).toString().toByteArray(Charsets.UTF_8)
        }.toOutcome()
    }
}
