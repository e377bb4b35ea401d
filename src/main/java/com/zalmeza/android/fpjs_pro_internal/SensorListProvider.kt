/*
 * Holds the SensorManager that SeedProvider reads sensor lists from, plus the static counter that
 * SeedProvider checks first.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.SensorManager

class SensorListProvider(@JvmField val sensorManager: SensorManager) : SensorDataSource {
    companion object {
        @JvmField
        var counter = 0
    }
}
