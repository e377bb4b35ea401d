/*
 * Obtains the BatteryManager by passing a BatteryManagerLookup to a static method found through
 * ReflectionCache, then unwrapping the SafeCallResult it returns with null as the fallback. The
 * Method comes from the cache by key and is resolved only on a miss.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

internal class ReflectiveBatteryManagerProvider(
    private val owner: BatteryDataSource,
) : Function0<BatteryManager?> {

    override fun invoke(): BatteryManager? {
        return getBatteryManagerReflective()
    }

    private fun getBatteryManagerReflective(): BatteryManager? {
        // A new lookup is created on each call and becomes the Function1 argument of the
        // reflective call below.
        val batteryManagerLookup = BatteryManagerLookup(owner)

        // The guarded runner is resolved by reflection and cached; an invocation failure rethrows its cause
        @Suppress("UNCHECKED_CAST")
        val result = try {
            var method = ReflectionCache.cached(1984541525)
            if (method == null) {
                // On a cache miss, the lookup uses arguments computed from ViewConfiguration and
                // MeasureSpec calls, plus a name and a parameter-type list. That list must match
                // the six arguments later passed to invoke.
                method = ReflectionCache.resolve(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 55212).toChar(),
                    375 - (ViewConfiguration.getEdgeSlop() shr 16),
                    52 - View.MeasureSpec.getSize(0),
                    884995808,
                    "component5",
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Function1::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, batteryManagerLookup, 7, null) as SafeCallResult<BatteryManager?>
        } catch (e: Throwable) {
            // When e has no cause, as with a failed cast, e itself is thrown.
            throw e.cause ?: e
        }

        return SafeCallResults.getOrDefault(result, null)
    }

}
