/*
 * Returns the SIM provider's country code from TelephonyManager.getSimCountryIso, getting the
 * manager through TelephonyInfo.dispatch. Its companion memorySeed caches the runtime's total
 * memory and re-reads it once every 9822115 calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class RandomSeed(@JvmField val owner: TelephonyInfo) : Function0<String> {
    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedMemory: Int = 0

        @JvmStatic
        fun memorySeed(): Int {
            val idx = callCount
            val rem = idx % 9822115
            callCount = idx + 1
            if (rem != 0) return cachedMemory
            cachedMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedMemory
        }
    }

    fun readSimCountry(): String {
        // This reads UserProfileQuery.memorySeed rather than the companion's own memorySeed.
        val args = arrayOf<Any?>(owner)
        val seed1 = UserProfileQuery.memorySeed()
        val seed2 = UserProfileQuery.memorySeed()
        val seed3 = UserProfileQuery.memorySeed()
        val manager = TelephonyInfo.dispatch(
            seed1, -1397803557, args, UserProfileQuery.memorySeed(),
            seed3, 1397803557, seed2
        ) as TelephonyManager
        val simCountry: String = manager.simCountryIso
        return simCountry
    }

    override fun invoke(): String {
        return readSimCountry()
    }
}
