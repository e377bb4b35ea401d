/*
 * Value type that pairs a session id and timestamp with SessionStats. It compares and hashes on
 * all three fields and exports them as a four-entry map.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SessionKey(val sessionId: Int, val timestamp: Long, val stats: SessionStats) {

    companion object

    /**
     * The stats contribute two entries, its first and second values, each under its own looked-up
     * key.
     */
    fun toMap(): Map<String, Any> = mapOf(
        StringFormatter2000.ep.lookupString() to sessionId,
        StringFormatter2000.la.lookupString() to timestamp,
        StringFormatter2000.getSystemGestureExclusionRects.lookupString() to stats.first,
        StringFormatter2000.getXH31455G12819.lookupString() to stats.second
    )

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SessionKey -> false
        sessionId != other.sessionId -> false
        timestamp != other.timestamp -> false
        stats != other.stats -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + stats.hashCode()
        return result
    }

    /**
     * Returns an empty string, so printing an instance shows none of its fields.
     */
    override fun toString(): String = ""
}
