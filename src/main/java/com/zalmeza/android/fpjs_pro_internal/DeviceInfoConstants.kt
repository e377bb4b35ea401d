package com.zalmeza.android.fpjs_pro_internal

object DeviceInfoConstants {
    /**
     * Resolved once on first access; every reader shares the result.
     */
    @JvmField
    val lookupKey: String = StringTable.DeviceInfoEntry.value.resolve()
}
