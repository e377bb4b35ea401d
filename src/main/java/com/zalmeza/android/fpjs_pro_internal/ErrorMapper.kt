/*
 * Maps a Result into a Signal under KEY. A success must hold a Boolean, which becomes the signal
 * value. A failure must hold a CacheLookup.CacheStatus, where Hit gives Unreachable and Miss gives
 * Empty.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Mapper that translates a boolean result, failing with a [CacheLookup.CacheStatus],
 * into a [Signal] object.
 */
internal object ErrorMapper {

    val KEY = StringPool.ErrorTag.encoded.decode()

    fun mapError(result: Result<*>): Signal {
        return when (result) {
            is Success<*> -> {
                // A null or non-Boolean value throws here instead of producing an error signal.
                val isError = result.value as Boolean
                Signal.SignalSuccess(
                    KEY,
                    isError
                )
            }

            is Failure<*> -> {
                val cacheStatus = result.value as CacheLookup.CacheStatus
                Signal.SignalError(
                    KEY,
                    null,
                    when (cacheStatus) {
                        CacheLookup.CacheStatus.Hit -> SignalFields.ErrorKind.Unreachable
                        CacheLookup.CacheStatus.Miss -> SignalFields.ErrorKind.Empty
                    }
                )
            }
        }
    }
}
