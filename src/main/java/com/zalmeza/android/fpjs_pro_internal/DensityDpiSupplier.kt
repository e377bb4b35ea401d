/*
 * Reads densityDpi from the DisplayMetrics that DisplayInfoSource.dispatch returns for the owner,
 * passing two fixed constants and four seeds. Separately, the companion keeps a call counter and a
 * cached Int that getDpiCache refreshes through CoroutineScopeProvider.lookup.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.DisplayMetrics
import kotlin.jvm.functions.Function0
import unnamed.CoroutineScopeProvider

internal class DensityDpiSupplier(private val owner: DisplayInfoSource) : Function0<Int> {
    override fun invoke(): Int {
        return computeDensityDpi()
    }

    private fun computeDensityDpi(): Int {
        val ascensionSignature = arrayOf<Any?>(owner)
        // The four seeds are drawn in this order but passed reordered: seed1 goes first and seed
        // goes fourth.
        val seed = SingleUpdateRequester.nextSeed()
        val seed1 = SingleUpdateRequester.nextSeed()
        val seed2 = SingleUpdateRequester.nextSeed()
        val seed3 = SingleUpdateRequester.nextSeed()

        return (DisplayInfoSource.dispatch(
            seed1,
            1125349478,
            ascensionSignature,
            seed,
            seed2,
            seed3,
            -1125349476
        ) as DisplayMetrics).densityDpi
    }

    companion object {
        private var seedCalls = 0
        private var cache = 0

        // Refreshes the cached value only once every 5653672 calls
        @JvmStatic
        fun getDpiCache(): Int {
            val calls = seedCalls
            // With seedCalls at 0 the remainder is 0 and the lookup runs; calls 1 through 5653671
            // return the stored cache.
            val remainder = calls % 5653672
            seedCalls = calls + 1
            if (remainder != 0) {
                return cache
            }
            cache = CoroutineScopeProvider.lookup(121191544)
            return cache
        }
    }
}
