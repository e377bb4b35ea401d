/*
 * Exposes one string, taken once from the lookup provider's instance when the object initializes.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object DeviceKeyHolder {
    @JvmField
    val deviceKey: String = StringLookup.Provider.instance.lookupString()
}
