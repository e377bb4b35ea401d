package com.callevik.chart.core.util

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts an async coroutine with a safe error handler.
 * Exceptions are caught and passed to [onError] callback instead of crashing; the result is then null.
 * CancellationException is always re-thrown to preserve structured concurrency.
 */
internal fun <T> CoroutineScope.asyncSafe(
    dispatcher: CoroutineDispatcher,
    onError: (Exception) -> Unit,
    block: suspend CoroutineScope.() -> T?
): Deferred<T?> {
    return async(dispatcher) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // onError runs inside the coroutine on the given dispatcher, not on the caller's
            // thread. Throwables that are not Exceptions still propagate.
            onError(e)
            null
        }
    }
}
