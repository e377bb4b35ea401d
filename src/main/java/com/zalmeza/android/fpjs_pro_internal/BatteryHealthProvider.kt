/*
 * Reads the battery health code from the owner's battery status intent, or returns null after
 * logging when it cannot be read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

internal class BatteryHealthProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readHealth()
    }

    private fun readHealth(): Int? {
        // -1 marks both a missing intent and a missing extra, and fails the check below.
        val health = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
        return health.takeIf { it >= 0 } ?: run {
            Logger.log("Health unavailable")
            null
        }
    }
}
