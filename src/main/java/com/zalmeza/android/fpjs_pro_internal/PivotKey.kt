/*
 * Holds one key name, read from HashMixer on first object access.
 */
package com.zalmeza.android.fpjs_pro_internal

object PivotKey {
    val pivotYKey = HashMixer.PivotSignal.key.lookupString()
}
