/*
 * Reports whether a Location came from a mock provider, picking the platform accessor by SDK level
 * and running that check through a runner reached by reflection. The runner's Method is kept in
 * MethodCache under a fixed key and is looked up only when the cache returns null. The runner's
 * OperationResult gives the boolean, with false as the default.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1

internal object MockLocationDetector {

    @JvmStatic
    fun isMockLocation(location: Location): Boolean {
        // Location.isMock is used from API 31 (S) on; earlier levels use isFromMockProvider, which
        // S deprecates.
        val check: (SafeWithTimeoutProContext) -> Boolean = {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                location.isFromMockProvider
            } else {
                location.isMock
            }
        }
        val fallback = false
        // The timed runner is called by reflection; it is looked up when not already known.
        val result = try {
            // Values follow the order of parameterTypes below: a long, two booleans, the check
            // lambda, an int and null.
            val args = arrayOf<Any?>(0L, fallback, fallback, check, 7, null)
            // A null entry means the runner has not been resolved yet, so the block below resolves
            // it.
            var method = MethodCache.cached(1984541525)
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lookupChar = (55213 - elapsedRealtime.compareTo(0L)).toChar()
                val lookupIndex = TextUtils.indexOf("", '0') + 376
                val lookupSize = Color.blue(0) + 52
                // Function1 stands for the check lambda in args; the order must match args.
                val parameterTypes = arrayOf<Class<*>>(
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    Function1::class.java,
                    java.lang.Integer.TYPE,
                    Any::class.java
                )
                method = MethodCache.resolve(lookupChar, lookupIndex, lookupSize, 884995808, "component5", parameterTypes)
            }
            (method as Method).invoke(null, *args) as OperationResult<*, *>
        } catch (e: Throwable) {
            // Method.invoke wraps anything the runner throws in an InvocationTargetException, so
            // the cause is rethrown to surface that error; a failure without a cause is rethrown
            // as it is.
            throw e.cause ?: e
        }
        // The false fallback becomes the answer whenever the result holds no value.
        return result.getOrDefault(fallback) as Boolean
    }
}
