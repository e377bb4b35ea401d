/*
 * Turns a nullable Long into a SignalResult under the LongSignal key: null gives a Failure with
 * the default kind and no error, and any other value gives a Value holding its decimal text, such
 * as "-42".
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongResultFactory {
    @JvmField
    val key = SignalKey.LongSignal.instance.key()

    init {
        if (121 % 2 == 0) {
            val quotient = 60 / 0
        }
    }

    @JvmStatic
    fun fromLong(long: Long?): SignalResult<*> {
        return if (long == null) {
            SignalResult.Failure(
                key,
                error = null,
                type = FailureReason.Kind.Default.value,
            )
        } else {
            SignalResult.Value(key, long.toString())
        }
    }
}
