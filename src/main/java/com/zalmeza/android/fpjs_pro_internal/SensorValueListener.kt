/*
 * Collects sensor readings for a waiting caller. Each event counts the latch down, even when it is
 * null. A non-null event then appends its first three values to the shared list.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import java.util.LinkedList
import java.util.concurrent.CountDownLatch

internal class SensorValueListener(private val latch: CountDownLatch, private val values: LinkedList<List<Float>>) :
    SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        latch.countDown()
        event?.values?.let {
            // Reads only indices 0 to 2, so each event must carry at least three values.
            values.add(listOf(it[0], it[1], it[2]))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
