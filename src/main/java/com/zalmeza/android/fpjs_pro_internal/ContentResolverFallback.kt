/*
 * Returns the stored Context's ContentResolver as a zero-argument function, stepping the companion
 * counters counterI and counterJ around the lookup and checking their parity. The companion also
 * keeps a call count and a cached CPU time, which nextCpuTick refreshes only on some calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import android.os.Process

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining ContentResolver
 */
class ContentResolverFallback(
    @JvmField val context: Context,
) : Lambda<ContentResolver>(0), Function0<ContentResolver> {

    fun contentResolver(): ContentResolver {
        val next = counterI + 83
        counterJ = next % 128
        val parity = next % 2
        val contentResolver: ContentResolver = context.contentResolver
        // From the start state, invoke sets counterI to 112, so next is 195, which is odd and
        // passes. The resolver has already been read from the Context before this check.
        if (parity == 0) {
            throw NullPointerException()
        }
        val stateJ = counterJ
        counterI = (((stateJ or 5) shl 1) - (stateJ xor 5)) % 128
        return contentResolver
    }

    override fun invoke(): ContentResolver {
        val stateJ = counterJ
        // The expression equals counterJ + 0x6f. counterI is overwritten again after
        // contentResolver returns, so only the later value survives the call.
        counterI = (((stateJ or 0x6f) shl 1) - (stateJ xor 0x6f)) % 128
        val resolver = contentResolver()
        val next = counterJ + 97
        counterI = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return resolver
    }

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var cpuTickCache = 0

        @JvmField
        var counterI = 0

        @JvmField
        var counterJ = 1

        /**
         * Returns the cached CPU time, refreshing it once every 9659220 calls
         */
        @JvmStatic
        fun nextCpuTick(): Int {
            // The count starts at 0, so the first call refreshes the cache. Later calls return the
            // cached value until the count is again an exact multiple of 9659220.
            val calls = counterG
            val remainder = calls % 9659220
            counterG = calls + 1
            if (remainder != 0) {
                return cpuTickCache
            }
            // getElapsedCpuTime gives the process CPU time in milliseconds as a Long; toInt keeps
            // only its low 32 bits.
            cpuTickCache = Process.getElapsedCpuTime().toInt()
            return cpuTickCache
        }
    }
}
