/*
 * Turns a boolean probe outcome into a signal value labelled with one name from StatusCode. A
 * success keeps the boolean. An error becomes a failure with no reason, and its kind follows the
 * error: Restricted gives Disabled, Available gives Unsupported, and any other result gives
 * Unknown.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object BooleanResultMapper {
    /**
     * Read once, when the object is first used, and shared by every result built here.
     */
    val label = StatusCode.BooleanSignalName.entry.lookupString()

    fun Outcome<Boolean, PhoneStateProbe.Result>.toBooleanResult(): SignalValue =
        when (val outcome = this) {
            is Success -> {
                SignalValue.SignalSuccess(label, outcome.value)
            }

            is Err -> {
                when (val resultEnum = outcome.error) {
                    is PhoneStateProbe.Result.Restricted -> {
                        SignalValue.SignalFailure(
                            label = label,
                            reason = null,
                            kind = ProbeResult.ProbeKind.Disabled,
                        )
                    }

                    is PhoneStateProbe.Result.Available -> {
                        SignalValue.SignalFailure(
                            label = label,
                            reason = null,
                            kind = ProbeResult.ProbeKind.Unsupported,
                        )
                    }

                    else -> {
                        SignalValue.SignalFailure(
                            label = label,
                            reason = null,
                            kind = ProbeResult.ProbeKind.Unknown,
                        )
                    }
                }
            }
        }
}
