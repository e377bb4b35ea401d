/*
 * Converts a Result holding a List<String> into a Signal. In each string the pattern is replaced,
 * blank lines are dropped and the remaining lines are rejoined, then the list passes through y0()
 * and v0(). An incoming Failure, or an exception at any step, becomes an Empty error.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.Regex

/**
 * Mapper that normalizes each string of a list result (regex replacement, blank lines
 * dropped, lines rejoined) and converts the outcome into a [Signal].
 */
internal object SplitHintsMapper {

    val TAG = StringPool.SplitHintsTag.encoded.decode()

    fun splitHints(result: Result<*>): Signal {
        return when (result) {
            is Success<*> -> {
                val hints = result.value as List<String>
                try {
                    // For example, text that reads "a\n  \nb" after replacement keeps only "a" and
                    // "b", which are joined by the separator.
                    Success(
                        hints.map { hint ->
                            hint.replace(
                                Regex(StringPool.HintPattern.encoded.decode()),
                                StringPool.HintReplacement.encoded.decode()
                            )
                                .lines()
                                .filter { it.isNotBlank() }
                                .joinToString(StringPool.HintSeparator.encoded.decode())
                        }.y0().v0()
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
            }

            is Failure<*> -> result
        }.let {
            when (it) {
                is Success<*> -> Signal.SignalSuccess(TAG, it.value as List<String>)
                is Failure<*> -> Signal.SignalError(
                    TAG,
                    null,
                    SignalFields.ErrorKind.Empty
                )
            }
        }
    }
}
