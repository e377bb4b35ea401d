/*
 * Turns any Throwable into an UnknownError whose description holds a fixed support line, the
 * throwable's toString and its stack frames, one per line.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.UnknownError

internal object UnexpectedErrorMapper {

    @JvmStatic
    fun buildErrorMessage(error: Throwable): UnknownError {
        val runCatching = runCatching {
            error.stackTrace
        }
        // The null default and the ?: below leave frames as an empty string when no stack trace
        // comes back.
        val stackTrace = ResultDefaults.orDefault(ResultMapping.unwrap(runCatching), null)
        val frames = (stackTrace ?: arrayOf<StackTraceElement>()).filterNotNull().joinToString("\n") {
            it.toString()
        }
        return UnknownError(description = buildString {
            appendLine("Internal unexpected error occurred. Please contact support.")
            appendLine(error.toString())
            appendLine(frames)
        })
    }

}
