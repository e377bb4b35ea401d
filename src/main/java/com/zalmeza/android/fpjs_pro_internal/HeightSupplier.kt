/*
 * Reads heightPixels from the DisplayMetrics that DisplayInfoSource.dispatch returns for the
 * owner, using the same constants as the width and density suppliers.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.DisplayMetrics
import kotlin.jvm.functions.Function0

internal class HeightSupplier(private val owner: DisplayInfoSource) : Function0<Any> {
    /**
     * The return type is Any, so callers receive the height as a boxed Int.
     */
    override fun invoke(): Any {
        return computeHeight()
    }

    private fun computeHeight(): Int {
        val ascensionSignature = arrayOf<Any?>(owner)
        val seed = SingleUpdateRequester.nextSeed()

        return (DisplayInfoSource.dispatch(
            SingleUpdateRequester.nextSeed(),
            1125349478,
            ascensionSignature,
            seed,
            SingleUpdateRequester.nextSeed(),
            SingleUpdateRequester.nextSeed(),
            -1125349476
        ) as DisplayMetrics).heightPixels
    }
}
