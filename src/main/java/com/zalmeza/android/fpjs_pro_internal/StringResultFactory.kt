/*
 * Turns a nullable string into a SignalResult under the StringSignal key: a non-empty string
 * becomes a Value holding it, while null and the empty string both become a Failure with the
 * default kind and no error.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StringResultFactory {
    @JvmField
    var stepCounter = 0

    @JvmField
    var parityCounter = 1

    @JvmField
    val key = SignalKey.StringSignal.instance.key()

    init {
        if (99 % 2 == 0) {
            val quotient = 91 / 0
        }
    }

    @JvmStatic
    fun fromNullableString(s: String?): SignalResult<*> {
        // On the first call stepCounter is 0, so parityCounter becomes 27; a non-null input then
        // sets stepCounter to 36.
        var step = (stepCounter + 27) % 128
        parityCounter = step

        if (s != null) {
            step += 9
            stepCounter = step % 128
            // An empty string falls through to the Failure below, the same as null.
            if (s.length != 0) {
                stepCounter = (((parityCounter or 0x5d) shl 1) - (parityCounter xor 0x5d)) % 128
                val result = SignalResult.Value(key, s)
                stepCounter = ((parityCounter xor 0x51) + ((parityCounter and 0x51) shl 1)) % 128
                return result
            }
        }
        stepCounter = (parityCounter + 63) % 128
        return SignalResult.Failure(
            key,
            error = null,
            type = FailureReason.Kind.Default.value,
        )
    }
}
