/*
 * Runs as a no-argument task that gets an Outcome from Dispatcher.dispatch and sends the result to
 * one of two callbacks. A dispatch Err holds a Throwable, which UnexpectedErrorMapper turns into
 * an Error for onError.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

internal class LocationRequest(
    private val owner: Dispatcher,
    private val timeout: Long?,
    private val retries: Int?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val onSuccess: (ZalmeZaProResponse) -> Unit,
    private val onError: (Error) -> Unit,
) : () -> Unit {
    public override fun invoke() {
        val result = Dispatcher.dispatch(
            TotalMemorySource.nextTotalMemory(),
            TotalMemorySource.nextTotalMemory(),
            arrayOf<Any?>(owner),
            -1910684236,
            TotalMemorySource.nextTotalMemory(),
            TotalMemorySource.nextTotalMemory(),
            1910684240,
        ) as Outcome<*, *>

        when (result) {
            is Success -> {
                // On Success the value is a ValueResolver, resolved with the stored timeout,
                // retries, headers and url. Its own Success goes to onSuccess and its Err goes to
                // onError.
                when (val response = (result.value as ValueResolver).resolve(timeout, retries, headers, url)) {
                    is Success -> onSuccess(response.value as ZalmeZaProResponse)
                    is Err -> onError(response.value as Error)
                }
            }
            is Err -> {
                val internalError = UnexpectedErrorMapper.buildErrorMessage(result.value as Throwable)
                onError(internalError)
            }
        }
    }
}
