/*
 * Returns the stored Context's sensor service as a nullable SensorManager through invoke, with the
 * companion counters counterG and counterH advanced before and inside the lookup.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining SensorManager
 */
internal class SensorManagerLookup(
    @JvmField val context: Context,
) : Lambda<SensorManager?>(0), Function0<SensorManager?> {

    fun sensorManager(): SensorManager? {
        val next = counterG + 65
        counterH = next % 128
        val parity = next % 2
        // The cast throws ClassCastException for a service of another type; null passes through.
        val systemService = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        if (parity == 0) {
            throw NullPointerException()
        }
        return systemService
    }

    override fun invoke(): SensorManager? {
        val stateH = counterH
        // The expression equals counterH + 0x37. From counterH 1 this gives 56, which is even, so
        // no exception is thrown. sensorManager then sets counterH to 121, which is odd and passes
        // its own check.
        val next = ((stateH or 0x37) shl 1) - (stateH xor 0x37)
        counterG = next % 128
        val parity = next % 2
        val manager = sensorManager()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return manager
    }

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var counterH = 1
    }
}
