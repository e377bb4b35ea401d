package com.callevik.uniqunits.presentation.screens.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Extension on [CoroutineScope] to run a potentially blocking or cancellable coroutine on the IO dispatcher,
 * and then execute a success or failure lambda in a safe manner.
 *
 * - Always runs the coroutine on [Dispatchers.IO]
 * - Ensures that the [success] function is only called if the coroutine completes without exception
 * - If the coroutine is cancelled, [exception] is invoked (to clean up, log, etc.)
 * - If the coroutine completes normally with a non-null value, that value is passed to [success]
 * - If no value was passed to [success], the scope's child jobs are cancelled
 *
 * @param exception Lambda executed on cancellation (e.g. cleanup)
 * @param success Lambda invoked with the result if the operation completes successfully
 * @param coroutine Suspendable function to run
 * @return The value returned by the [coroutine], or null if cancelled or an exception occurred
 */
suspend fun <T> CoroutineScope.asyncSafe(
    exception: () -> Unit, success: (T) -> Unit, coroutine: suspend CoroutineScope.() -> T?
): T? = withContext(Dispatchers.IO) {
    // Records whether success ran. The finally block cancels the scope's children when it did not, including
    // when the coroutine returned null.
    var callback = false
    try {
        coroutine()?.also { callback = true; success(it) }
    } catch (e: CancellationException) {
        // Only cancellation reaches exception(). Other exceptions below cancel and return null
        // without calling it.
        cancel()
        exception()
        null
    } catch (e: Exception) {
        coroutineContext.cancelChildren()
        null
    } finally {
        // Also runs after the catch blocks, so cancellation can run twice on those paths.
        if (!callback) coroutineContext.cancelChildren()
    }
}

/**
 * Extension on [CoroutineScope] to launch a coroutine safely, with guaranteed cleanup logic if cancelled.
 *
 * - Executes the provided [coroutine] on [Dispatchers.IO]
 * - If the coroutine is successfully completed, [success] is called with the result
 * - If the coroutine is cancelled (i.e. job.cancel()), [exception] is invoked to allow custom cleanup
 * - If an exception occurs outside of cancellation, the coroutine's child jobs are cancelled and it returns null
 * - If [success] is not called due to an exception, the job is also cancelled to prevent hanging
 *
 * @param exception Lambda executed if the coroutine was explicitly cancelled (e.g. job.cancel() was called)
 * @param success Lambda executed with the result if the coroutine completed successfully
 * @param coroutine The suspendable coroutine block to execute on the IO dispatcher
 * @return The result returned by the coroutine, or null if it was cancelled or an exception occurred
 */
suspend fun <T> CoroutineScope.launchSafe(
    exception: () -> Unit, success: (T) -> Unit, coroutine: suspend CoroutineScope.() -> T?
): T? = withContext(Dispatchers.IO) {
    try {
        // success runs inside the child async, before await returns. A null result skips success
        // and returns null without cancelling.
        supervisorScope { async {
            coroutine()?.also { success(it) }
        }.await() }
    } catch (e: CancellationException) {
        cancel()
        exception()
        null
    } catch (e: Exception) {
        coroutineContext.cancelChildren()
        null
    }
}
