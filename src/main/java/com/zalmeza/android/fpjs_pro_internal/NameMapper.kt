/*
 * Turns a fetcher Outcome into a SignalResult under one fixed key name. On success the value is
 * carried as a String; on failure the value is null and the error kind is Variant1.
 */
package com.zalmeza.android.fpjs_pro_internal

object NameMapper {

    val keyName = HashMixer.NameSignal.key.lookupString()

    @Suppress("UNCHECKED_CAST")
    fun mapToResult(fetcherResult: Outcome<*, *>): SignalResult = when (fetcherResult) {
        is Success -> SignalResult.SignalSuccess(
            name = keyName,
            value = fetcherResult.value as String
        )

        is Err -> {
            val error = fetcherResult.value as Throwable
            SignalResult.SignalFailure(
                name = keyName,
                value = null,
                errorKind = SignalSource.SignalKind.Variant1
            )
        }
    }
}
