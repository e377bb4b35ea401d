/*
 * Reads a sensor on a worker as a Callable. When the holder's config is enabled, it passes the
 * holder, the sensor and three config values to ParentComponent.dispatch and returns that result.
 * Otherwise it returns an empty list. Each call also updates two counters in the companion object,
 * which every instance shares.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

internal class SensorReadTask(
    private val holder: ParentComponent,
    private val sensor: Sensor
) : Callable<Any?> {
    override fun call(): Any? {
        val sensor = sensor
        // Counters are kept in 0..127 by the modulo 128. For example, with lastIndex 0 this sets
        // nextIndex to 25.
        nextIndex = (lastIndex + 25) % 128
        val holder = holder
        return if (ParentComponent.config(holder).enabled) {
            // With lastIndex 0 this is 57, so nextIndex becomes 57, and because 57 is odd the
            // dispatch result is returned below.
            val nextIndex2 = lastIndex + 57
            nextIndex = nextIndex2 % 128
            // Arguments go to dispatch in this order: holder, sensor, counter, timestamp, limit.
            val args = arrayOf<Any?>(
                holder,
                sensor,
                ParentComponent.config(holder).counter,
                ParentComponent.config(holder).timestamp,
                ParentComponent.config(holder).limit
            )
            val filler = OpaqueInt.next()
            val filler1 = OpaqueInt.next()
            val filler2 = OpaqueInt.next()
            val result = ParentComponent.dispatch(-87233854, filler, args, OpaqueInt.next(), 87233854, filler2, filler1)
            if (nextIndex2 % 2 != 0) {
                result
            } else {
                throw NullPointerException()
            }
        } else {
            // A disabled config yields an empty list rather than null.
            val emptyList = emptyList<Any>()
            lastIndex = (nextIndex + 71) % 128
            emptyList
        }
    }

    companion object {
        // State counters mixed into the control flow above.
        @JvmField
        var lastIndex = 0
        @JvmField
        var nextIndex = 1
    }
}
