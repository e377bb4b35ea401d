/*
 * Holds one key, decoded when the object first initializes.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object PlainKey {
    @JvmField
    val key = KeyHolder.PlainEntry.encoded.decode()
}
