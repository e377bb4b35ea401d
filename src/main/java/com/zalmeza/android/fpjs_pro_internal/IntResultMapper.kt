/*
 * Converts an Int read result into a signal result named by HashMixer.IntResult's key. Any failure
 * becomes ErrorType.Other with a null type, and the throwable is not kept.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.SignalError.ErrorType

internal object IntResultMapper {
    val label = HashMixer.IntResult.key()

    fun toResponse(p: Result<Int, Throwable>): SignalResult<*> = when (p) {
        is Success -> {
            SignalResult.SignalSuccess<Int>(
                name = label,
                value = p.value
            )
        }
        is Err -> {
            SignalResult.Failed<Int>(
                name = label,
                type = null,
                error = ErrorType.Other
            )
        }
    }
}
