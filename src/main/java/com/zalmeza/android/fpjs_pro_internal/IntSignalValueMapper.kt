/*
 * Maps an integer outcome to a signal value under one label: a success keeps the number, and any
 * error gives an Unknown failure with no reason.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object IntSignalValueMapper {
    val label = StatusCode.IntSignalName.entry.lookupString()

    fun Outcome<Int, Throwable>.toIntResult(): SignalValue =
        when (val outcome = this) {
            is Success -> SignalValue.SignalSuccess(label, outcome.value)
            is Err -> SignalValue.SignalFailure(
                label = label,
                reason = null,
                kind = ProbeResult.ProbeKind.Unknown,
            )
        }
}
