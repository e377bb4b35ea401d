/*
 * Reads the battery charging status code from the owner's battery status intent, or returns null
 * after logging when it is unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryStatusProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readStatus()
    }

    private fun readStatus(): Int? {
        // -1 covers both a missing intent and a missing extra.
        val status = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status.takeIf { it >= 0 } ?: run {
            Logger.log("Status unavailable")
            null
        }
    }
}
