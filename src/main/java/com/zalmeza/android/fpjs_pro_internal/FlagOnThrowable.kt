/*
 * Sets the shared AtomicBoolean on every call, whatever the cause, null included.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.atomic.AtomicBoolean

internal class FlagOnThrowable(
    private val flag: AtomicBoolean,
) : (Throwable?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    public override fun invoke(cause: Throwable?) {
        flag.set(true)
    }
}
