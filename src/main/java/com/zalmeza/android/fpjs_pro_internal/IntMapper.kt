/*
 * Maps a Result to a Signal under KEY. A success holding any Number is converted with toInt, so
 * 3.9 becomes 3, and every failure becomes an Empty error.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Mapper that converts integer results to [Signal] objects.
 */
internal object IntMapper {

    val KEY = StringPool.IntTag.encoded.decode()

    fun mapInt(result: Result<*>): Signal {
        return when (result) {
            is Success<*> -> Signal.SignalSuccess(KEY, (result.value as Number).toInt())
            is Failure<*> -> Signal.SignalError(KEY, null, SignalFields.ErrorKind.Empty)
        }
    }
}
