/*
 * Throws InterruptedException if the current thread was interrupted; Thread.interrupted also
 * clears that flag.
 */
package com.zalmeza.android.fpjs_pro.tools.threading

internal object SafeWithTimeoutProContext {
    @JvmStatic
    fun throwIfInterrupted() {
        if (Thread.interrupted()) {
            throw InterruptedException()
        }
    }
}
