/*
 * Fetches the current battery status intent from the owner's context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Intent
import android.content.IntentFilter

internal class BatteryIntentProvider(
    private val owner: BatteryDataSource,
) : Function0<Intent?> {

    override fun invoke(): Intent? {
        return readBatteryIntent()
    }

    private fun readBatteryIntent(): Intent? {
        return runCatching {
            // With a null receiver, registerReceiver registers nothing and just returns the last
            // sticky ACTION_BATTERY_CHANGED broadcast; runCatching turns any thrown exception into
            // null.
            owner.getContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }.getOrNull()
    }

}
