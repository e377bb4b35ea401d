/*
 * Reads the battery voltage in millivolts from the owner's battery status intent, or returns null
 * after logging when it is unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryVoltageProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readVoltage()
    }

    private fun readVoltage(): Int? {
        // -1 marks a missing intent or extra and fails the check below.
        val voltage = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: -1
        return voltage.takeIf { it >= 0 } ?: run {
            Logger.log("Voltage unavailable")
            null
        }
    }
}
