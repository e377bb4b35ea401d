/*
 * Accepts an Error through the function interface and discards it without any effect.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

internal class ErrorHandler : (Error) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    public override fun invoke(error: Error) {
        // Ignores the error.
    }
}
