/*
 * Turns a Result into a Signal under KEY. A success holding true or false passes through, and a
 * null success becomes an Empty error. A failure becomes Unreachable when the throwable or its
 * cause is a CachedException, otherwise Empty.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Mapper that converts [Result] instances into [Signal] objects for boolean values.
 */
internal object BoolMapper {

    val KEY = StringPool.BoolTag.encoded.decode()

    fun mapBoolean(result: Result<*>): Signal {
        return when (result) {
            is Success<*> -> (result.value as Boolean?)?.let {
                Signal.SignalSuccess(
                    KEY,
                    it
                )
            } ?: Signal.SignalError(KEY, null, SignalFields.ErrorKind.Empty)

            is Failure<*> -> Signal.SignalError(
                KEY,
                null,
                run {
                    val ex = result.value as Throwable
                    // Only the direct cause is checked, so a CachedException nested two levels
                    // deep yields Empty.
                    if (ex is CachedException || ex.cause is CachedException) {
                        SignalFields.ErrorKind.Unreachable
                    } else {
                        SignalFields.ErrorKind.Empty
                    }
                }
            )
        }
    }
}
