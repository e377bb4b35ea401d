/*
 * Wraps a SignalCollector as a no-argument function yielding the flag at index 1 of a FlagSource
 * read. The getter gets the FlagSource and Context through SignalCollector, checks FeatureGate
 * before reading, then sends the raw entry back through SignalCollector.dispatch with a second
 * selector pair and casts the result to Boolean?. Companion counter and seed are shared by all
 * instances.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

internal class PivotProbeLambda(@JvmField val owner: SignalCollector) : () -> Boolean? {
    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1
    }

    val probe: Boolean?
        get() {
            counter = (seed + 59) % 128
            val args = arrayOf<Any?>(owner)
            val firstNoise = OpaqueArgs.next()
            val secondNoise = OpaqueArgs.next()
            val flagSource = SignalCollector.dispatch(OpaqueArgs.next(), 2096192780, args, OpaqueArgs.next(),
                -2096192779, secondNoise, firstNoise) as FlagSource
            val context: Context = SignalCollector.contextOf(owner)
            // The gate is checked after the source and context are fetched but before any read;
            // when it is off, FeatureDisabledException reaches the caller of invoke.
            if (!FeatureGate.isEnabled()) {
                throw FeatureDisabledException()
            }
            val result = flagSource.readFlags(context)
            // A null read returns null without a second dispatch call.
            if (result == null) {
                counter = (seed + 19) % 128
                return null
            }
            val step = counter + 5
            seed = step % 128
            val converted = if (step % 2 == 0) {
                val flagArgs = arrayOf<Any?>(result[1])
                val first = OpaqueArgs.next()
                val second = OpaqueArgs.next()
                SignalCollector.dispatch(OpaqueArgs.next(), -1351969103, flagArgs, OpaqueArgs.next(), 1351969103,
                    second, first)
            } else {
                val flagArgs = arrayOf<Any?>(result[1])
                val first = OpaqueArgs.next()
                val second = OpaqueArgs.next()
                SignalCollector.dispatch(OpaqueArgs.next(), -1351969103, flagArgs, OpaqueArgs.next(), 1351969103,
                    second, first)
            }
            val value = converted as Boolean?
            counter = (seed + 49) % 128
            return value
        }

    override fun invoke(): Boolean? {
        val step = seed + 25
        counter = step % 128
        val shouldFault = step % 2 != 0
        val invoke = probe

        if (shouldFault) {
            80 / 0
        }

        counter = (seed + 15) % 128
        return invoke
    }
}
