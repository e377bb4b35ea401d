/*
 * Reads the battery's instantaneous current, in microamperes, through the BatteryManager from the
 * owner's readReflectiveBatteryManager. A missing manager or an unsupported property gives null
 * after logging.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryCurrentNowProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readCurrentNow()
    }

    private fun readCurrentNow(): Int? {
        val batteryManager: BatteryManager? = owner.readReflectiveBatteryManager()
        val currentNow = if (batteryManager != null) {
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        } else {
            // getIntProperty returns this same value for an unsupported property, so one check
            // below handles both failures.
            Int.MIN_VALUE
        }
        return if (currentNow != Int.MIN_VALUE) {
            currentNow
        } else {
            Logger.log("Current now unavailable")
            null
        }
    }
}
