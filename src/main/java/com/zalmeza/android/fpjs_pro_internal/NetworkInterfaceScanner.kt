/*
 * Collects network interface data by passing an InterfaceAddressLoader to a method fetched through
 * MethodCache and invoked by reflection, then normalizes the outcome. A success passes through
 * unchanged and any failure is replaced by ScanError.Failed, after which OutcomeAdapter converts
 * the result before it is returned. The companion counters are shared by all instances and
 * advanced on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.ArrayList
import unnamed.MiscCallbacks

/**
 * Retrieves Network Interface data.
 */
internal class NetworkInterfaceScanner {
    /**
     * Name of one interface with its IPv4 and IPv6 address strings, in the order the platform
     * listed them.
     */
    class InterfaceInfo(
        @JvmField val name: String,
        @JvmField val ipv4Addresses: ArrayList<String>,
        @JvmField val ipv6Addresses: ArrayList<String>,
    )

    companion object {
        @JvmField
        var stepCounter = 0

        @JvmField
        var parityCounter = 1
    }

    fun getNetworkInterfaces(): Outcome<*, *>? {
        val loader = InterfaceAddressLoader()
        // The reflective target takes a long, the loader as a Function0, an int and an object,
        // matching the parameter types given to MethodCache.load; wrapped exceptions are unwrapped
        // to their cause.
        var outcome: Outcome<*, *> = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = null
            args[2] = 1
            args[1] = loader
            args[0] = 0L
            val cached = MethodCache.lookup(-1174679349)
            ((if (cached == null) {
                MethodCache.load(
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55212).toChar(),
                    Color.rgb(0, 0, 0) + 16777591,
                    52 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    -82995842,
                    "",
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        Function0::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    ),
                )
            } else {
                cached
            }) as Method).invoke(null, *args) as Outcome<*, *>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (outcome is OutcomeSuccess) {
            stepCounter = ((parityCounter xor 0x37) + ((parityCounter and 0x37) shl 1)) % 128
            parityCounter = (stepCounter + 7) % 128
        } else {
            if (outcome !is OutcomeFailure) {
                MiscCallbacks.noWhenBranchMatched()
                return null
            }
            // The original failure's cause is discarded, so callers see only Failed whatever the
            // loader reported.
            val failure = OutcomeFailure(ScanError.Failed)
            parityCounter = ((stepCounter xor 0x4f) + ((stepCounter and 0x4f) shl 1)) % 128
            outcome = failure
        }
        val adapted = OutcomeAdapter.adapt(outcome)
        // Equals parityCounter plus 0x4b by the same xor and shifted-and addition identity.
        val mixed = (parityCounter xor 0x4b) + ((parityCounter and 0x4b) shl 1)
        stepCounter = mixed % 128
        if (mixed % 2 != 0) {
            throw NullPointerException()
        }
        return adapted
    }

    /**
     * NoInterfaces is what the loader reports; Failed is what the scanner substitutes for any
     * failure outcome.
     */
    sealed class ScanError {
        object NoInterfaces : ScanError()
        object Failed : ScanError()
    }
}
