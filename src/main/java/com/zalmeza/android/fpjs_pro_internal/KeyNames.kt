/*
 * Holds a single key name, read once on first object access.
 */
package com.zalmeza.android.fpjs_pro_internal

object KeyNames {
    val keyName = HashMixer.key.lookupString()
}
