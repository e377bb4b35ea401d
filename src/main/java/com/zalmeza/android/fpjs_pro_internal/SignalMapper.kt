/*
 * Converts a FetchResult into a Signal under a tag taken from StatusCode.SignalMapperName. An Err
 * becomes a SignalError, and a Success becomes a SignalSuccess holding its value as a nullable
 * String. Any other result yields null.
 */
package com.zalmeza.android.fpjs_pro_internal

import unnamed.MiscCallbacks

internal object SignalMapper {
    @JvmField
    val TAG: String = StatusCode.SignalMapperName.key.lookupString()

    init {
        if (59 % 2 == 0) {
            93 / 0
        }
    }

    @JvmStatic
    fun mapResult(result: FetchResult): Signal? =
        when (result) {
            is Err<*, *> -> {
                // The cast requires every Err to carry a Throwable. The category is
                // FingerprintError when that throwable or its direct cause is a
                // FingerprintException2, and Unexpected otherwise.
                val error = result.value as Throwable
                SignalError(
                    tag = TAG,
                    description = null,
                    category =
                        if (error is FingerprintException2 || error.cause is FingerprintException2)
                            ErrorKind.Category.FingerprintError
                        else ErrorKind.Category.Unexpected,
                )
            }

            is Success<*, *> -> SignalSuccess(TAG, result.value as String?)

            else -> {
                MiscCallbacks.noWhenBranchMatched()
                null
            }
        }
}
