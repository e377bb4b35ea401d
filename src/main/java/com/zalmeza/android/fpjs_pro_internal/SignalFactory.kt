/*
 * Turns an optional Long into a Signal under one fixed key: its decimal text on success, or a
 * NullValue failure when it is null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object SignalFactory {
    @JvmStatic
    fun create(value: Long?): Signal<*> =
        if (value != null) {
            Signal.SignalSuccess(keyPrefix, value.toString())
        } else {
            Signal.SignalFailure<Nothing>(keyPrefix, null, SignalError.Category.NullValue)
        }

    @JvmField
    val keyPrefix = HashMixer.KeyTable.primary.lookupString()
}
