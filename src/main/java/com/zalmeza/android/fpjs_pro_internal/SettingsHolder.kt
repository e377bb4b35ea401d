/*
 * Singleton holding two mutable counters, starting at 0 and 1, and a name taken from SignalKey.
 */
package com.zalmeza.android.fpjs_pro_internal

object SettingsHolder {

    @JvmField
    var callCounter = 0

    @JvmField
    var counter = 1

    @JvmField
    val name = SignalKey.HolderName.value()
}
