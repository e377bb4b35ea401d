/*
 * Fills an ActivityManager.MemoryInfo by getting the ActivityManager through a runner method found
 * by reflection, which is handed ActivityManagerLookup as its callback. The class is a no-argument
 * function so MemoryProvider can use it as its lazy initializer.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

/**
 * Try to read the actual memory info from the device
 */
internal class MemoryInfoFetcher(
    private val owner: MemoryProvider
) : () -> ActivityManager.MemoryInfo {
    private fun readMemoryInfo(): ActivityManager.MemoryInfo {
        // Created first so an object is returned either way; if no ActivityManager is obtained,
        // its fields keep their constructor defaults.
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManagerLookup = ActivityManagerLookup(owner)

        // The runner is resolved at runtime; a wrapped exception is rethrown as its cause.
        @Suppress("UNCHECKED_CAST")
        val outcome = try {
            // A method cached under this id is reused; otherwise it is resolved from these
            // parameters, and its parameter types match the six arguments passed below.
            val method = (ReflectionCache.getCachedMethod(1984541525) ?: ReflectionCache.resolveMethod(
                (55212 - View.MeasureSpec.getSize(0)).toChar(),
                374 - KeyEvent.getModifierMetaStateMask().toByte(),
                53 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                884995808,
                "component5",
                arrayOf(
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Function1::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                ),
            )) as Method
            // The call is static (null receiver), with the lookup as the Function1 argument; the
            // result is cast to Outcome without a check.
            method.invoke(null, 0L, false, false, activityManagerLookup, 7, null) as Outcome<ActivityManager?, Throwable>
        } catch (e: Throwable) {
            // Reflection wraps errors from the target in InvocationTargetException, so the cause
            // is rethrown to surface the original error.
            throw e.cause ?: e
        }

        // With null as the default, an outcome without a manager skips the fill below.
        val activityManager: ActivityManager? = OutcomeExtensions.getOrDefault(outcome, null)
        activityManager?.getMemoryInfo(memoryInfo)

        return memoryInfo
    }

    override fun invoke(): ActivityManager.MemoryInfo = readMemoryInfo()
}
