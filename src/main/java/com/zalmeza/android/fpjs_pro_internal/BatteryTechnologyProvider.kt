/*
 * Reads the battery technology string from the owner's battery status intent, or returns null
 * after logging when the intent or the extra is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryTechnologyProvider(
    private val owner: BatteryDataSource,
) : Function0<String?> {

    override fun invoke(): String? {
        return readTechnology()
    }

    private fun readTechnology(): String? {
        val technology = owner.getBatteryIntent()?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
        return technology ?: run {
            Logger.log("Technology unavailable")
            null
        }
    }
}
