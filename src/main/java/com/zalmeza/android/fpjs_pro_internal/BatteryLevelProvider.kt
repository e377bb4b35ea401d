/*
 * Turns the level and scale extras of the owner's battery status intent into a whole percentage,
 * or null after logging.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.BatteryManager
import unnamed.Logger

class BatteryLevelProvider(
    private val owner: BatteryDataSource,
) : Function0<Int?> {

    override fun invoke(): Int? {
        return readBatteryLevel()
    }

    private fun readBatteryLevel(): Int? {
        val level = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = owner.getBatteryIntent()?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return if (level >= 0 && scale > 0) {
            // Integer division truncates, so level 1 of scale 3 gives 33; the scale > 0 check
            // prevents dividing by zero.
            level * 100 / scale
        } else {
            Logger.log("Level or scale unavailable")
            null
        }
    }

}
