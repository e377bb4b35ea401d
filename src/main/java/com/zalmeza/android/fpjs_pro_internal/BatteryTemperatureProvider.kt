/*
 * Reads the battery temperature, in tenths of a degree Celsius, from the owner's battery status
 * intent, or returns null after logging when it is unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryTemperatureProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readTemperature()
    }

    private fun readTemperature(): Int? {
        // -1 marks a missing intent or extra.
        val temperature = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1
        return temperature.takeIf { it >= 0 } ?: run {
            Logger.log("Temperature unavailable")
            null
        }
    }

}
