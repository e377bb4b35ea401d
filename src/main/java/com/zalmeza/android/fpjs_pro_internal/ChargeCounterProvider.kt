/*
 * Reads the battery charge counter, in microampere-hours, through the BatteryManager from the
 * owner's readReflectiveBatteryManager. A missing manager or an unsupported property gives null
 * after logging.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

class ChargeCounterProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readChargeCounter()
    }

    private fun readChargeCounter(): Int? {
        val batteryManager: BatteryManager? = owner.readReflectiveBatteryManager()
        val chargeCounter = if (batteryManager != null) {
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        } else {
            // getIntProperty returns this same value for an unsupported property, so one check
            // handles both failures.
            Int.MIN_VALUE
        }
        return if (chargeCounter != Int.MIN_VALUE) {
            chargeCounter
        } else {
            Logger.log("Charge counter unavailable")
            null
        }
    }
}
