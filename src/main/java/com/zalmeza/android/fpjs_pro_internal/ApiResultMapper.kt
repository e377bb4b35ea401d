package com.zalmeza.android.fpjs_pro_internal

/**
 * Mapper that converts a [PhoneType] result into a [Signal] object.
 */
internal object ApiResultMapper {

    val TAG = StringPool.ApiResultTag.encoded.decode()

    /**
     * Every failure maps to an Empty error; unlike BoolMapper, the cause is never inspected.
     */
    fun mapResult(result: Result<PhoneType>): Signal {
        return when (result) {
            is Success -> Signal.SignalSuccess(
                TAG,
                StateCodeMapper.toCode(result.value)
            )

            is Failure<*> -> Signal.SignalError(TAG, null, SignalFields.ErrorKind.Empty)
        }
    }

}
