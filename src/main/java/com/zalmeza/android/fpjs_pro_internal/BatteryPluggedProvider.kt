/*
 * Reads which power source the battery is plugged into from the owner's battery status intent, or
 * null after logging.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryPluggedProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readPluggedSource()
    }

    private fun readPluggedSource(): Int? {
        val plugged = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        // 0, meaning no charger, still passes the >= 0 check; only the -1 sentinel becomes null.
        return plugged.takeIf { it >= 0 } ?: run {
            Logger.log("Plugged source unavailable")
            null
        }
    }
}
