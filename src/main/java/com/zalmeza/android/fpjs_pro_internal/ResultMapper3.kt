/*
 * Converts an Outcome into a Signal under one tag. A Success value becomes its Int. An Err becomes
 * a FingerprintError failure when the throwable or its direct cause is a FingerprintException2,
 * and a GenericError failure otherwise.
 */
package com.zalmeza.android.fpjs_pro_internal

import unnamed.Branches

object ResultMapper3 {
    @JvmField
    val tag: String = StringTable.ResultMapperEntry.value.resolve()

    @JvmStatic
    fun mapResult(result: Outcome<*, *>): Signal? {
        if (result is Success<*>) {
            return Signal.SignalSuccess(tag, (result.value as Number).toInt())
        } else if (result is Err<*>) {
            val throwable = result.value as Throwable
            return if (throwable is FingerprintException2 || throwable.cause is FingerprintException2) {
                Signal.SignalFailure(tag, null, MemorySampler.Sample.FingerprintError)
            } else {
                Signal.SignalFailure(tag, null, MemorySampler.Sample.GenericError)
            }
        }

        Branches.throwNoWhenBranchMatched()
        return null
    }
}
