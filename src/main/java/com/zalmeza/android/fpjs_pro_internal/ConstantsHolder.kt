/*
 * Exposes one label, computed from HashMixer.Constants when the object is first initialized.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ConstantsHolder {
    val label = HashMixer.Constants.key()

    init {
        if (((1 and 0x61) + (1 or 0x61)) % 2 != 0) {
            throw NullPointerException()
        }
    }
}
