/*
 * Exposes a SignalCollector as a no-argument function yielding the flag at index 0 of a FlagSource
 * read, and caches the process uid in the companion. The getter fetches the FlagSource and Context
 * through SignalCollector, requires FeatureGate to be enabled, reads the flags and casts the
 * dispatch-converted entry to Boolean?; a null read yields null. Companion counter and seed are
 * shared by all instances.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.Process

internal class PivotProbeLambda5(@JvmField val owner: SignalCollector) : () -> Boolean? {
    companion object {
        @JvmField
        var uidCalls = 0
        @JvmField
        var cachedUid = 0
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1

        // Returns the cached process uid, refreshing it once every 8854099 calls.
        @JvmStatic
        fun getUid(): Int {
            // The count is read before it is incremented, so calls with prior counts 0 and 8854099
            // query Process.myUid, while the call with prior count 1 returns the cache.
            val calls = uidCalls
            val remainder = calls % 8854099
            uidCalls = calls + 1
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = Process.myUid()
            return cachedUid
        }
    }

    val probe: Boolean?
        get() {
            val step = counter + 81
            seed = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(owner)
            val firstNoise = OpaqueArgs.next()
            val secondNoise = OpaqueArgs.next()
            val thirdNoise = OpaqueArgs.next()
            val fourthNoise = OpaqueArgs.next()
            // With counter at its initial 0, step is 81 and parity 1, so this branch is skipped.
            if (parity == 0) {
                SignalCollector.dispatch(thirdNoise, 2096192780, args, fourthNoise, -2096192779, secondNoise,
                    firstNoise) as FlagSource
                SignalCollector.contextOf(owner)
                FeatureGate.isEnabled()
                throw NullPointerException()
            }

            val flagSource = SignalCollector.dispatch(thirdNoise, 2096192780, args, fourthNoise, -2096192779,
                secondNoise, firstNoise) as FlagSource
            val context: Context = SignalCollector.contextOf(owner)
            if (!FeatureGate.isEnabled()) {
                throw FeatureDisabledException()
            }
            val result = flagSource.readFlags(context)
            if (result == null) {
                return null
            }
            seed = (counter + 47) % 128
            // Index 0 of the read result is converted here, where PivotProbeLambda uses index 1.
            val flagArgs = arrayOf<Any?>(result[0])
            val first = OpaqueArgs.next()
            val second = OpaqueArgs.next()
            val value = SignalCollector.dispatch(OpaqueArgs.next(), -1351969103, flagArgs, OpaqueArgs.next(),
                1351969103, second, first) as Boolean?
            counter = (seed + 23) % 128
            return value
        }

    override fun invoke(): Boolean? {
        val step = counter + 15
        seed = step % 128
        return if (step % 2 == 0) {
            probe
            throw NullPointerException()
        } else {
            probe
        }
    }
}
