/*
 * Exposes a formatter that renders a stack frame with StackTraceElement.toString().
 */
package com.zalmeza.android.fpjs_pro_internal

object StackTraces {
    val StackTraceFormatter: (StackTraceElement) -> CharSequence = { element ->
        element.toString()
    }
}
