/*
 * Reports whether a battery is present, using the owner's battery status intent; the result is
 * null, after logging, only when that intent is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryPresentProvider(
    private val owner: BatteryDataSource,
) : Function0<Boolean?> {

    override fun invoke(): Boolean? {
        return isBatteryPresent()
    }

    private fun isBatteryPresent(): Boolean? {
        // A missing extra defaults to false, not null.
        return owner.getBatteryIntent()?.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
            ?: run {
                Logger.log("Battery intent unavailable")
                null
            }
    }
}
