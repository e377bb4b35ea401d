/*
 * Converts a Float read result into a signal result named by HashMixer.FloatValue's key. Any
 * failure becomes ErrorType.Other and the throwable is dropped. Each call also advances two shared
 * counters kept modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.SignalError.ErrorType

internal object FloatMapper {
    var sequenceFlag = 1
    var sequence = 0

    val key = HashMixer.FloatValue.key()

    fun toResponse(p: Result<Float, Throwable>): SignalResult<*> {
        // From sequence 0 the step is 71, so sequenceFlag becomes 71. A success then sets sequence
        // to (71 + 43) % 128 = 114, which keeps sequence even and the step odd.
        val step = this.sequence + 0x47
        this.sequenceFlag = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return when (p) {
            is Success -> {
                val success = SignalResult.SignalSuccess<Float>(
                    name = key,
                    value = p.value
                )
                this.sequence = (this.sequenceFlag + 0x2b) % 128
                success
            }
            is Err -> {
                val failed = SignalResult.Failed<Float>(
                    name = key,
                    type = null,
                    error = ErrorType.Other
                )
                this.sequenceFlag = (this.sequence + 0x45) % 128
                failed
            }
        }
    }
}
