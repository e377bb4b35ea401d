/*
 * Wraps an integer SignalResult as a SensorSignal named with the key from HashMixer. An Err keeps
 * neither its cause nor any output, and it gets an empty log.
 */
package com.zalmeza.android.fpjs_pro_internal

object CellInfoResultMapper {
    private val logTag = HashMixer.mostVulnerableName.ENTRY.key()

    fun mapResult(result: SignalResult<Int>): SensorSignal<Int> {
        return when (result) {
            is Err -> {
                SensorSignal.SignalError(
                    name = logTag,
                    output = null,
                    log = SignalHolder.Values.Defaults.EMPTY
                )
            }
            is Success -> SensorSignal.SignalSuccess(
                key = logTag,
                value = result.value
            )
        }
    }
}
