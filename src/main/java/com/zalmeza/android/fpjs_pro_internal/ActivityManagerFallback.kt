/*
 * Fetches the activity service from the stored Context and returns it only when it really is an
 * ActivityManager, otherwise null, so callers can run it as a zero-argument function. invoke wraps
 * activityManager. Both step the shared companion counters counterG and counterH and check their
 * parity before returning.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining ActivityManager, null when the service is not an ActivityManager
 */
internal class ActivityManagerFallback(
    @JvmField val context: Context,
) : Lambda<ActivityManager?>(0), Function0<ActivityManager?> {

    fun activityManager(): ActivityManager? {
        counterH = (counterG + 97) % 128
        val service = context.getSystemService(Context.ACTIVITY_SERVICE)
        // This is a type check rather than a cast, so any other service object, or null, takes the
        // null path instead of throwing ClassCastException.
        if (service is ActivityManager) {
            val next = counterH + 19
            counterG = next % 128
            val parity = next % 2
            if (parity != 0) {
                throw NullPointerException()
            }
            return service
        }
        val stateH = counterH
        val next = (stateH and 0x33) + (stateH or 0x33)
        counterG = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    override fun invoke(): ActivityManager? {
        val stateG = counterG
        // The sum equals counterG + 0x77 mod 128. From the start state (0 and 1), this sets
        // counterH to 119. activityManager then sets it to 97, and the found-service path computes
        // 116, which is even, so the manager is returned.
        counterH = ((stateG xor 0x77) + ((stateG and 0x77) shl 1)) % 128
        val manager = activityManager()
        val stateH = counterH
        val next = (stateH xor 0x19) + ((stateH and 0x19) shl 1)
        counterG = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return manager
    }

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var counterH = 1
    }
}
