/*
 * Turns an Outcome<Int, Throwable> into a SignalResult under one shared name: a success keeps its
 * Int as the value, and an error becomes a SignalFailure with a null value, whose errorKind is
 * picked from the exception's type and the type of its cause.
 */
package com.zalmeza.android.fpjs_pro_internal

object IntSignalMapper {
    /**
     * Computed once, when the object is first used, and given to both successes and failures.
     */
    val keyName = HashMixer.IntSignal.key.lookupString()

    fun mapToResult(fetcherResult: Outcome<Int, Throwable>): SignalResult = when (fetcherResult) {
        is Success -> {
            SignalResult.SignalSuccess(
                name = keyName,
                value = fetcherResult.value
            )
        }

        is Err -> {
            val error = fetcherResult.value
            // Only the error and its direct cause are checked, not deeper causes.
            val isCustom =
                (error is SignalLazyInitException || error.cause is SignalLazyInitException)
            val isExecutionError =
                (error is SignalExecutionException || error.cause is SignalExecutionException)
            // Example: a SignalExecutionException caused by a SignalTimeoutException sets both
            // flags and maps to TimeoutFailure.
            val isTimeout =
                (error is SignalTimeoutException || error.cause is SignalTimeoutException)

            // The order decides overlaps: timeout wins, then Variant2, then execution failure.
            // Anything else maps to Variant1.
            val errorKind: SignalSource.SignalKind = when {
                isTimeout -> SignalSource.SignalKind.TimeoutFailure
                isCustom -> SignalSource.SignalKind.Variant2
                isExecutionError -> SignalSource.SignalKind.ExecutionFailure
                else -> SignalSource.SignalKind.Variant1
            }
            SignalResult.SignalFailure(
                name = keyName,
                value = null,
                errorKind = errorKind
            )
        }
    }
}
