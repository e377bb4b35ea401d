/*
 * Lists every sensor of the wrapped SensorListProvider's SensorManager as ProcessInfo pairs of
 * name and vendor, in the order getSensorList returns them. invoke updates the static state and
 * index around readSensors. cachedMaxMemory is a separate cached read of the runtime's maximum
 * heap size.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor

internal class SeedProvider(
    @JvmField val provider: SensorListProvider
) : () -> List<ProcessInfo> {
    fun readSensors(): List<ProcessInfo> {
        val providerCounter = SensorListProvider.counter
        // The parity comes from SensorListProvider.counter plus 0x49, written as xor plus shifted
        // and.
        val parity = ((providerCounter xor 0x49) + ((providerCounter and 0x49) shl 1)) % 2
        val sensorManager = provider.sensorManager
        if (parity == 0) throw NullPointerException()
        // Sensor.TYPE_ALL requests sensors of every type, and an empty device list yields an empty
        // result.
        return sensorManager.getSensorList(Sensor.TYPE_ALL).map {
            val info = ProcessInfo(it.name, it.vendor)
            index = (state + 19) % 128
            info
        }
    }

    override fun invoke(): List<ProcessInfo> {
        // (index or 63) shl 1 minus (index xor 63) is index + 63, so from index 0 state becomes
        // 63.
        state = (index.or(63).shl(1) - (index.xor(63))) % 128
        return readSensors().also {
            val next = index + 123
            state = next % 128
            if (next % 2 == 0) throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        var cachedMax = 0
        @JvmField
        var counter = 0
        @JvmField
        var index = 0
        @JvmField
        var state = 1

        // Refreshes the cached maximum heap size only once every 5259582 calls
        @JvmStatic
        fun cachedMaxMemory(): Int {
            // Index 0 refreshes first. maxMemory returns a Long, which is truncated to Int.
            val current = counter
            val step = current % 5259582
            counter = current + 1
            if (step != 0) return cachedMax
            cachedMax = Runtime.getRuntime().maxMemory().toInt()
            return cachedMax
        }
    }
}
