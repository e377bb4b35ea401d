/*
 * Holds a deadline set a given number of milliseconds after creation and reports how much of that
 * time remains; a null clock reading or null offset makes the result null.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Момент времени, отстоящий от текущего на заданное количество миллисекунд.
 */
class ElapsedTime private constructor(
    now: Long?,
    val timestamp: Long?
) {
    fun elapsed(): Long? {
        val timestamp = timestamp ?: return null
        val currentTime = Clock.now() ?: return null
        // The result is positive before the deadline and negative after it: created with 500 at
        // time 1000, a call at 1200 returns 300.
        return timestamp - currentTime
    }

    companion object {
        fun create(timeMs: Int?): ElapsedTime {
            val now = Clock.now()
            val reqTimestamp = if (now != null && timeMs != null) {
                now + timeMs
            } else null
            return ElapsedTime(now, reqTimestamp)
        }
    }
}
