/*
 * Builds a TopResult by invoking a resolved static method with a zero Long, a CountSupplier over
 * this provider, the Int 1 and null. The supplier lets that method read the source signal count on
 * demand, guarded by SignalGuard.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

internal class TopResultProvider(
    val source: DeviceSignals,
) {

    fun fetchTopResult(): TopResult {
        val invocationId = CountSupplier(this)
        val signalsSchemaVersion = 1

        return try {
            // The slots match the parameter types Long, Function0, Int and Any passed to resolve,
            // and the array is spread as positional arguments.
            val ascensionSignature = arrayOfNulls<Any>(4)
            ascensionSignature[3] = null
            ascensionSignature[2] = signalsSchemaVersion
            ascensionSignature[1] = invocationId
            ascensionSignature[0] = 0L

            // resolve is consulted only when the cache has nothing for this id; the null receiver
            // below means the method is static.
            val context = MethodLookup2.cached(-1174679349)
            val downhillTraverse = context ?: MethodLookup2.resolve(
                ((ViewConfiguration.getTapTimeout() shr 16) + 55212).toChar(),
                375 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                52 - (ViewConfiguration.getPressedStateDuration() shr 16),
                -82995842,
                "",
                arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
            )

            (downhillTraverse as Method).invoke(null, *ascensionSignature) as TopResult
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so that callers see the exception the invoked
            // method itself threw.
            throw e.cause ?: e
        }
    }
}
