/*
 * Wraps a nullable Long as a Signal under a tag taken from StatusCode.LongSignalName. mapLong
 * returns a SignalError in the Unexpected category when the value is null, and otherwise a
 * SignalSuccess that holds the value's decimal text. Both paths also advance the shared counter
 * and state fields mod 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.IntPredicates

internal object LongSignalMapper {
    @JvmField
    var counter = 0

    @JvmField
    var state = 1

    @JvmField
    val TAG: String = StatusCode.LongSignalName.key.lookupString()

    init {
        if (IntPredicates.evaluate(1, -70, 1, 2) != 0) {
            20 / 0
        }
    }

    @JvmStatic
    fun mapLong(value: Long?): Signal {
        state = (counter + 35) % 128

        if (value == null) {
            val error = SignalError(
                tag = TAG,
                description = null,
                category = ErrorKind.Category.Unexpected,
            )
            val current = state
            // This is the same as state + 15, mod 128.
            counter = (((current or 15) shl 1) - (current xor 15)) % 128
            return error
        }
        // The value is stored as text, so 42L becomes "42".
        val success = SignalSuccess<String>(
            TAG,
            value.toString()
        )
        val next = state + 101
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return success
    }
}
