/*
 * Exposes one label, computed from HashMixer.Provider when the object is first used.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ProviderKeys {
    val label: String = HashMixer.Provider.key()
}
