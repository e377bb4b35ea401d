/*
 * Converts an Outcome into a SignalResult under the MapSignal key. A success becomes a Value
 * carrying the outcome's value and a failure becomes a Failure with the default kind and no error.
 * Any other subtype yields null after MiscCallbacks.noWhenBranchMatched. The stepCounter and
 * parityCounter fields are shared by every call.
 */
package com.zalmeza.android.fpjs_pro_internal

import unnamed.MiscCallbacks

internal object ResultMapper {
    @JvmField
    var stepCounter = 0

    @JvmField
    var parityCounter = 1

    @JvmField
    val key = SignalKey.MapSignal.instance.key()

    init {
        if (7 % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun toResult(sourceResult: Outcome<*, *>): SignalResult<*>? {
        stepCounter = (parityCounter + 51) % 128

        return when (sourceResult) {
            is OutcomeSuccess -> {
                val result = SignalResult.Value(
                    key,
                    sourceResult.value,
                )
                // (a and b) plus (a or b) equals a plus b, so this is stepCounter plus 0x61; on
                // the first call stepCounter is 52, giving 149, stored as 21 after modulo 128.
                val mixed = (stepCounter and 0x61) + (stepCounter or 0x61)
                parityCounter = mixed % 128
                if (mixed % 2 == 0) {
                    throw NullPointerException()
                }
                result
            }

            is OutcomeFailure -> {
                val result = SignalResult.Failure(
                    key,
                    error = null,
                    type = FailureReason.Kind.Default.value,
                )
                // Also equals parityCounter plus 3, by the or-shift-minus-xor identity.
                val mixed = ((parityCounter or 3) shl 1) - (parityCounter xor 3)
                stepCounter = mixed % 128
                if (mixed % 2 != 0) {
                    throw NullPointerException()
                }
                result
            }

            else -> {
                MiscCallbacks.noWhenBranchMatched()
                null
            }
        }
    }
}
