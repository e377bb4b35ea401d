/*
 * Holds a decoded key beside mutable counter and seed integers.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object CountedKey {
    @JvmField
    var counter = 0
    @JvmField
    var seed = 1
    @JvmField
    val key = (KeyHolder.CountedEntry.encoded.decode())
}
