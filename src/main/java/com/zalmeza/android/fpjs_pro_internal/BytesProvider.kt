/*
 * Holds the NativeSignals source that BytesReader reads, plus shared counter and state fields that
 * BytesReader rewrites.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class BytesProvider(
    @JvmField val source: NativeSignals
) {
    companion object {
        @JvmField
        var counter: Int = 0

        @JvmField
        var state: Int = 1
    }
}
