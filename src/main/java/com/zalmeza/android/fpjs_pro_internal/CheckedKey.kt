package com.zalmeza.android.fpjs_pro_internal

/**
 * Decodes the key once, when the object is first accessed.
 */
internal object CheckedKey {
    @JvmField
    val key = KeyHolder.CheckedEntry.encoded.decode()

    init {
        // The sum is always even, so this guard never throws.
        if (((1 xor 0x3f) + ((1 and 0x3f) shl 1)) % 2 != 0) {
            throw NullPointerException()
        }
    }
}
