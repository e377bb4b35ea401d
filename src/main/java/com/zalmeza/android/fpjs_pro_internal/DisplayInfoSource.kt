package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.util.DisplayMetrics

/**
 * Display signals' source: the context and, read once through [MetricsSupplier], its display
 * metrics, which [WidthSupplier], [HeightSupplier] and [DensitySupplier] read through [dispatch].
 */
internal class DisplayInfoSource(private val context: Context) {
    private val displayMetrics: DisplayMetrics by lazy { MetricsSupplier(this).invoke() }

    companion object {
        /** The flattened selector: the case is [key] + [keyOffset]; 1 gives the context, 2 the display metrics. */
        @JvmStatic
        fun dispatch(noise1: Int, key: Int, args: Array<Any?>, noise2: Int, noise3: Int, noise4: Int, keyOffset: Int): Any? {
            val owner = args[0] as DisplayInfoSource
            return when (key + keyOffset) {
                1 -> owner.context
                2 -> owner.displayMetrics
                else -> throw IllegalArgumentException("dispatch case ${key + keyOffset}")
            }
        }
    }
}
