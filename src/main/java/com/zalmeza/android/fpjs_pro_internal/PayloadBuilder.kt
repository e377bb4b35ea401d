/*
 * Turns the outcome of signal collection into a SignalResult, tagged with the same collection key
 * in both cases. On success each attribute becomes a two-entry map of its paths and data point, so
 * an empty list gives a success with empty data. On failure data is null and the error is
 * SignalError.Collection.Failed.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.Signals.Attribute

internal object PayloadBuilder {
    private val signalsCollectionKey = HashMixer.SignalsKey.value()

    fun toPayload(
        serializedSignalResult: Result<List<Attribute>>,
    ): SignalResult {
        return serializedSignalResult.let { result ->
            when (result) {
                is Success -> {
                    val serializedSignals = result.value

                    val signals = (serializedSignals).map {
                        mapOf(
                            HashMixer.PathsKey.value() to it.constructAllPaths,
                            HashMixer.DataPointKey.value() to it.dataPoint

                        )
                    }

                    SignalResult.SignalSuccess(
                        success = signalsCollectionKey,
                        data = signals
                    )
                }
                is Failure -> {
                    SignalResult.SignalFailure(
                        success = signalsCollectionKey,
                        data = null,
                        error = SignalError.Collection.Failed
                    )
                }
            }
        }
    }
}
