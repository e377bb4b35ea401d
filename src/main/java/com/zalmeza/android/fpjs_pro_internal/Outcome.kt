/*
 * Base type for two-sided results with a covariant value type and error type; Err extends it with
 * Nothing as the value type.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class Outcome<out V, out E> {
    companion object
}
