/*
 * Fetches the activity service from the stored Context as a nullable ActivityManager, with invoke
 * and activityManager stepping the companion counters counterG and counterH in turn.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining ActivityManager
 */
internal class ContextActivityManagerLookup(
    @JvmField val context: Context,
) : Lambda<ActivityManager?>(0), Function0<ActivityManager?> {

    fun activityManager(): ActivityManager? {
        val stateG = counterG
        // The sum equals counterG + 0x71. After invoke sets counterG to 24 from the start state,
        // next is 137, which is odd, so no exception is thrown.
        val next = (stateG and 0x71) + (stateG or 0x71)
        counterH = next % 128
        val parity = next % 2
        // Unlike the type check in ActivityManagerFallback, this cast throws ClassCastException
        // for a service of another type; only null passes through as null.
        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (parity == 0) {
            throw NullPointerException()
        }
        return systemService
    }

    override fun invoke(): ActivityManager? {
        val stateH = counterH
        counterG = ((stateH and 0x17) + (stateH or 0x17)) % 128
        val manager = activityManager()
        val stateG = counterG
        counterH = ((stateG and 0x2b) + (stateG or 0x2b)) % 128
        return manager
    }

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var counterH = 1
    }
}
