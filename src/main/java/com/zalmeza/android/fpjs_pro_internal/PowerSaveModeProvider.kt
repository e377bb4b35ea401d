/*
 * Reports whether the device's power saving mode is on, using the PowerManager system service from
 * the owner's context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.PowerManager
import unnamed.Logger

internal class PowerSaveModeProvider(
    private val owner: BatteryDataSource,
) : Function0<Boolean?> {

    override fun invoke(): Boolean? {
        return isPowerSaveEnabled()
    }

    private fun isPowerSaveEnabled(): Boolean? {
        // as? yields null if the service is missing or is not a PowerManager, which leads to the
        // logged null below.
        val powerManager = owner.getContext().getSystemService(Context.POWER_SERVICE) as? PowerManager
        return powerManager?.isPowerSaveMode ?: run {
            Logger.log("Power manager unavailable")
            null
        }
    }

}
