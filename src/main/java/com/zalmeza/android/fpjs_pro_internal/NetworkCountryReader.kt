/*
 * Returns the country code of the current mobile network, as reported by
 * TelephonyManager.getNetworkCountryIso. readNetworkCountry gets the manager through
 * TelephonyInfo.dispatch, passing the owner and four memory seeds. TelephonyInfo.fetchResult hands
 * this reader to a runner method and receives a FetchResult. invoke wraps the read with updates to
 * callCount and stateValue.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class NetworkCountryReader(@JvmField val owner: TelephonyInfo) : Function0<String> {
    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var stateValue: Int = 1
    }

    fun readNetworkCountry(): String {
        val step = stateValue + 81
        callCount = step % 128
        val odd = (step % 2) != 0
        val args = arrayOf<Any?>(owner)
        val seed1 = UserProfileQuery.memorySeed()
        val seed2 = UserProfileQuery.memorySeed()
        val seed3 = UserProfileQuery.memorySeed()
        val seed4 = UserProfileQuery.memorySeed()
        if (odd) {
            val manager = TelephonyInfo.dispatch(
                seed1, -1397803557, args, seed4,
                seed3, 1397803557, seed2
            ) as TelephonyManager
            val networkCountry: String = manager.networkCountryIso
            80 / 0
            return networkCountry
        }
        // The same owner, seeds and keys are passed as in the other readers, so dispatch returns
        // the owner's TelephonyManager.
        val manager = TelephonyInfo.dispatch(
            seed1, -1397803557, args, seed4,
            seed3, 1397803557, seed2
        ) as TelephonyManager
        val networkCountry: String = manager.networkCountryIso
        return networkCountry
    }

    override fun invoke(): String {
        // This is the same as callCount + 97, mod 128.
        stateValue = (((callCount or 97) shl 1) - (callCount xor 97)) % 128
        val res = readNetworkCountry()
        // callCount is advanced after the read, from the stateValue left by this call.
        callCount = (stateValue + 13) % 128
        return res
    }
}
