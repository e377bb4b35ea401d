/*
 * Converts a String read result into a signal result named by HashMixer.StringValue's key, telling
 * cached failures apart from all others.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.SignalError.ErrorType

internal object StringValueMapper {
    val label = HashMixer.StringValue.key()

    fun toResponse(p: Result<String, Throwable>): SignalResult<*> = when (p) {
        is Success -> {
            SignalResult.SignalSuccess<String>(
                name = label,
                value = p.value
            )
        }
        is Err -> {
            SignalResult.Failed<String>(
                name = label,
                type = null,
                error = when {
                    // Only the throwable and its direct cause are checked, so a CachedException
                    // nested two levels deep is reported as Other.
                    p.value is CachedException || p.value.cause is CachedException -> ErrorType.Cached
                    else -> ErrorType.Other
                }
            )
        }
    }
}
