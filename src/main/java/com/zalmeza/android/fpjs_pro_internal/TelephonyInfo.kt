/*
 * Wraps a TelephonyManager and runs telephony readers through a runner method. fetchResult passes
 * a NetworkCountryReader to a static method taken from MethodCache, calls it reflectively with
 * (0L, reader, 1, null) and returns its FetchResult. dispatch is the callback that the readers
 * use: from the seeds and two keys, it either hands back the owner's TelephonyManager or runs a
 * PhoneTypeReader through the same runner. Exceptions from the reflective call are unwrapped, so
 * callers see the runner's own exception.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import unnamed.MiscUtils

internal class TelephonyInfo(
    @JvmField val telephonyManager: TelephonyManager
) {
    fun fetchResult(): FetchResult? {
        val reader = NetworkCountryReader(this)
        val result: FetchResult?
        try {
            val runnerArgs = arrayOfNulls<Any>(4)
            runnerArgs[3] = null
            runnerArgs[2] = 1
            runnerArgs[1] = reader
            runnerArgs[0] = 0L
            // The runner is a static method looked up by name and called with (0L, reader, 1, null)
            val cached = MethodCache.cached(-1174679349)
            result = ((cached ?: MethodCache.resolve(
                (KeyEvent.getDeadChar(0, 0) + 55212).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 375,
                (ViewConfiguration.getEdgeSlop() shr 16) + 52,
                -82995842,
                "vD14832N6715",
                arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
            )) as Method).invoke(null, *runnerArgs) as FetchResult?
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the runner in InvocationTargetException.
            // Rethrowing the cause surfaces the runner's own exception, and a throwable with no
            // cause is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The counter update runs only after a successful call.
        counter = (state + 89) % 128
        return result
    }

    companion object {
        @JvmField
        var reserved: Int = 0

        @JvmField
        var counter: Int = 0

        @JvmField
        var state: Int = 1

        /**
         * Depending on the seeds and keys, either returns the owner's [TelephonyManager]
         * or runs [PhoneTypeReader] through the same runner as [fetchResult].
         */
        @JvmStatic
        fun dispatch(seed1: Int, key1: Int, args: Array<Any?>, seed2: Int, seed3: Int, key2: Int, seed4: Int): Any? {
            val notKey2 = key2.inv()
            val notKey1 = key1.inv()
            val notSeed1 = seed1.inv()
            // By De Morgan's law, this equals key1 and seed1.
            val keyAndSeed = (notKey1 or notSeed1).inv()
            // This equals (key2 and key1) or (key1 and seed1).
            val keysMask = (notKey2 or notKey1).inv() or keyAndSeed
            // This equals (key1 and not seed1 and not key2) or (key2 and not key1) or (seed1 and
            // key2).
            val mixedMask = (seed1 or (notKey1 or key2)).inv() or
                ((notKey2 or key1).inv() or (notSeed1 or notKey2).inv())
            val mixed = MiscUtils.combine(seed2, 1706069763, -1336646162 * seed3 + (key2 + key1 + seed4))
            // Any result from MiscUtils.select other than 1 takes the TelephonyManager branch
            // below.
            if (MiscUtils.select(
                    mixed, -829161472,
                    seed2 * -2015059991 + (seed3 * -2078048118 + (seed4 * 112647075 +
                        (mixedMask * 260 + (keyAndSeed * -260 + (keysMask * 520 +
                        (key1 * 112646815 + (key2 * 112646815 - 831444653))))))),
                    -1266417664,
                    -1604583424 * mixed + (-1331167232 * seed2 + (-602931200 * seed3 +
                        (2016935936 * seed4 + (-568800468 * mixedMask + (568800468 * keyAndSeed +
                        (-1137600936 * keysMask + (-1709230891 * key1 + (key2 * -1709230891 - 203685888))))))))
                ) != 1
            ) {
                // DataStateReader, NetworkCountryReader, PhoneTypeReader and RandomSeed all pass
                // their owner here and cast the result to TelephonyManager, so they depend on this
                // branch being taken.
                val owner = args[0] as TelephonyInfo
                // This adds 95 to state. The result sets counter mod 128, and its parity is tested
                // below.
                val next = state + 95
                val nextCounter = next % 128
                counter = nextCounter
                val parity = next % 2
                val manager = owner.telephonyManager
                if (parity != 0) {
                    throw NullPointerException()
                }
                // This is the same as counter + 0x7d (125), mod 128.
                state = ((nextCounter and 0x7d) + (nextCounter or 0x7d)) % 128
                return manager
            }
            // In this branch, args[0] must also be a TelephonyInfo, because it becomes the
            // PhoneTypeReader's owner.
            val owner = args[0] as TelephonyInfo
            val reader = PhoneTypeReader(owner)
            val result: Any?
            try {
                val runnerArgs = arrayOfNulls<Any>(4)
                runnerArgs[3] = null
                runnerArgs[2] = 1
                runnerArgs[1] = reader
                runnerArgs[0] = 0L
                // The runner is looked up and called exactly as in fetchResult, with the same id
                // and parameter types.
                val cached = MethodCache.cached(-1174679349)
                result = ((cached ?: MethodCache.resolve(
                    (TextUtils.getOffsetAfter("", 0) + 55212).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 375,
                    MotionEvent.axisFromString("") + 53,
                    -82995842,
                    "vD14832N6715",
                    arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                )) as Method).invoke(null, *runnerArgs)
            } catch (e: Throwable) {
                // As in fetchResult, the reflective wrapper is unwrapped before rethrowing.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // This is the same as counter + 0x3b (59), mod 128.
            val current = counter
            state = ((current xor 0x3b) + ((current and 0x3b) shl 1)) % 128
            return result
        }
    }
}
