/*
 * Converts an Outcome into a SignalResult tagged with this mapper's name. A Success becomes a
 * SignalSuccess holding one map per item. Each map has three entries, with keys from SignalKey and
 * values from no-argument getters found through MethodTable. Each getter has its own cache key,
 * and resolve runs only on a cache miss. An Err becomes a SignalError with a null error and status
 * Pending.Unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object ResultMapper2 {

    @JvmField
    val name = SignalKey.MapperName.value()

    @JvmStatic
    fun mapOutcome(p: Outcome): SignalResult? = when (p) {
        is Success -> {
            // Each item's three getters are resolved reflectively and collected into a keyed map.
            SignalResult.SignalSuccess(name, p.items.map { signal ->
                val firstKey = SignalKey.FirstField.value()
                // Getter results stay untyped and go into the map exactly as returned, so a null
                // result becomes a null value.
                val first = try {
                    val getter = MethodTable.cached(-1663573776) ?: run {
                        val c = (32488 - View.getDefaultSize(0, 0)).toChar()
                        val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                        val length = PointF.length(0.0f, 0.0f)
                        // The third argument is 51 plus the sign of the computed length, giving
                        // 50, 51 or 52 for a negative, zero or positive length.
                        MethodTable.resolve(
                            c,
                            combineMeasuredStates,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 51,
                            -568220347,
                            "component5",
                            arrayOf<Class<*>>(),
                        )
                    }
                    (getter as Method).invoke(signal)
                } catch (e: Throwable) {
                    // Any lookup or invocation failure aborts the whole mapping, so a single bad
                    // item fails the entire Success rather than being skipped.
                    throw e.cause ?: e
                }
                val secondKey = SignalKey.SecondField.value()
                val second = try {
                    val getter = MethodTable.cached(1722185541) ?: run {
                        val c = (32488 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        MethodTable.resolve(
                            c,
                            trimmedLength,
                            52 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            609235696,
                            "vD14832N6715",
                            arrayOf<Class<*>>(),
                        )
                    }
                    (getter as Method).invoke(signal)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val thirdKey = SignalKey.ThirdField.value()
                val third = try {
                    val getter = MethodTable.cached(-2119678582) ?: run {
                        val c = (32488 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val shifted = ViewConfiguration.getMinimumFlingVelocity() shr 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        MethodTable.resolve(
                            c,
                            shifted,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 50,
                            -1017249729,
                            "D8871",
                            arrayOf<Class<*>>(),
                        )
                    }
                    (getter as Method).invoke(signal)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // If two of the SignalKey values were equal, mapOf would keep only the last pair
                // and the map would hold fewer than three entries.
                mapOf(firstKey to first, secondKey to second, thirdKey to third)
            })
        }
        is Err -> SignalResult.SignalError(name, error = null, status = Status.Pending.Unavailable)
    }
}
