@file:JvmName("ProChecks")

package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

/**
 * The SDK's safe runner: runs [action] and gives [Success] with its value, or [Err] with what it
 * threw, so that no collector's failure escapes.
 */
internal fun <T> component5(action: (SafeWithTimeoutProContext) -> T): Outcome<T, Throwable> =
    try {
        Success(action(SafeWithTimeoutProContext))
    } catch (t: Throwable) {
        Err(t)
    }
