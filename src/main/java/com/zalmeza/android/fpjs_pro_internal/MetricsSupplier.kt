/*
 * Returns the DisplayMetrics of a Context that DisplayInfoSource.dispatch returns for the owner;
 * its constants differ from the other display suppliers, whose dispatch yields DisplayMetrics
 * directly.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.functions.Function0

internal class MetricsSupplier(private val owner: DisplayInfoSource) : Function0<DisplayMetrics> {

    private fun computeMetrics(): DisplayMetrics {
        val ascensionSignature = arrayOf<Any?>(owner)
        val seed = SingleUpdateRequester.nextSeed()

        // If dispatch returns something other than a Context, the cast fails with
        // ClassCastException.
        return (DisplayInfoSource.dispatch(
            SingleUpdateRequester.nextSeed(),
            1151756586,
            ascensionSignature,
            seed,
            SingleUpdateRequester.nextSeed(),
            SingleUpdateRequester.nextSeed(),
            -1151756585
        ) as Context).resources.displayMetrics
    }

    override fun invoke(): DisplayMetrics {
        return computeMetrics()
    }
}
