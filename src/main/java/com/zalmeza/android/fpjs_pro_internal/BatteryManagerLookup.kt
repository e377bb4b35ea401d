/*
 * Fetches the system BatteryManager from the owner's context. It is typed as a function of a
 * SafeWithTimeoutProContext, so ReflectiveBatteryManagerProvider can pass it as a Function1
 * argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.BatteryManager

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class BatteryManagerLookup(
    private val owner: BatteryDataSource,
) : (SafeWithTimeoutProContext) -> BatteryManager? {

    override fun invoke(safeWithTimeoutContext: SafeWithTimeoutProContext): BatteryManager? {
        return getBatteryManager(safeWithTimeoutContext)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun getBatteryManager(_safeWithTimeoutProContext: SafeWithTimeoutProContext): BatteryManager? {
        val service = owner.getContext().getSystemService(Context.BATTERY_SERVICE)
        // The as? cast yields null when the service is absent or is of another type.
        return service as? BatteryManager
    }

}
