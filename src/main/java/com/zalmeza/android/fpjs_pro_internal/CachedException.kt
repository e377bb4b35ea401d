package com.zalmeza.android.fpjs_pro_internal

/**
 * Thrown by [ResultBinding.unwrap] on an [Err]; one shared instance, as the binding's catcher reads
 * the failure from the binding, not from the exception.
 */
object CachedException : Exception() {
    private fun readResolve(): Any = CachedException
}
