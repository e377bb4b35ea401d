package com.callevik.data.chart.util

/**
 * Executes a suspending API call [block], transforms a successful DTO [T] into domain type [D]
 * using [transform], and wraps the outcome in Result.
 * A successful call without a value is reported as a failure.
 */
internal suspend inline fun <reified T, reified D> performRequest(
    crossinline block: suspend () -> Result<T>,
    crossinline transform: suspend (T) -> D,
): Result<D> {
    val result = block()
    val dto = result.getOrNull()
    // A success holding null counts as a failure, so transform is only ever called with a non-null
    // DTO.
    if (result.isFailure || dto == null) {
        // Keeps the original exception when there is one, otherwise reports NullPointerException
        // for the missing value.
        return Result.failure(result.exceptionOrNull() ?: NullPointerException())
    }
    // An exception thrown by transform propagates instead of being wrapped in the Result.
    return Result.success(transform(dto))
}
