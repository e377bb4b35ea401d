/*
 * Turns an Outcome into a SignalResult tagged with this object's decoded key: an Err becomes a
 * generic failure and a Success becomes a success carrying its value as an Int.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object FailureReasonsMapper {
    @JvmField
    val key = (KeyHolder.IntResultEntry.encoded.decode())
    @JvmField
    var counter = 0
    @JvmField
    var seed = 1

    @JvmStatic
    fun toResult(result: Outcome<*, *>): SignalResult {
        val step = seed + 107
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return when (result) {
            is Err -> {
                val value = result.value
                val failure = SignalResult.SignalFailure(key, null, FailureReasons.Common.Generic)
                counter = (seed + 91) % 128
                failure
            }

            is Success -> {
                // Casting through Number accepts any numeric payload and truncates a Long or
                // Double to Int; a non-numeric value throws ClassCastException.
                val intValue = (result.value as Number).toInt()
                val success = SignalResult.SignalSuccess(key, intValue)
                val next = counter + 23
                seed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                success
            }
        }
    }
}
