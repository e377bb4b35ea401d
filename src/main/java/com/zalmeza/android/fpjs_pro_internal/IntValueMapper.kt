/*
 * Converts an Int read result into a signal result named by HashMixer.IntValue's key, reporting
 * every failure as ErrorType.Other. Each call also updates two shared counters modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.SignalError.ErrorType

internal object IntValueMapper {
    var sequenceFlag = 1
    var sequence = 0

    val key = HashMixer.IntValue.key()

    fun toResponse(p: Result<Int, Throwable>): SignalResult<*> {
        // From sequenceFlag 1 the step is 122 and sequence becomes 122. A success then sets
        // sequenceFlag to (122 + 19) % 128 = 13, keeping sequenceFlag odd and the step even.
        val step = this.sequenceFlag + 121
        this.sequence = step % 128
        if (step % 2 != 0) {
            27 / 0
        }
        return when (p) {
            is Success -> {
                val success = SignalResult.SignalSuccess<Int>(
                    name = key,
                    value = p.value
                )
                this.sequenceFlag = (this.sequence + 19) % 128
                success
            }
            is Err -> SignalResult.Failed<Int>(
                name = key,
                type = null,
                error = ErrorType.Other
            )
        }
    }
}
