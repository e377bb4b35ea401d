/*
 * Translates the device's mobile data connection state into a DataState. readDataState gets a
 * TelephonyManager through TelephonyInfo.dispatch, passing the owner in args and seeds from
 * UserProfileQuery.memorySeed. It then maps the dataState code: code 4 becomes Other, code 5
 * becomes HandoverInProgress, and any unlisted code raises a plain Exception. The companion fields
 * callCount and stateValue are rewritten on each pass with mod-128 arithmetic.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class DataStateReader(@JvmField val owner: TelephonyInfo) : Function0<DataState> {
    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var stateValue: Int = 1
    }

    fun readDataState(): DataState {
        callCount = ((stateValue + 77) % 128)
        val args = arrayOf<Any?>(owner)
        val seed1 = UserProfileQuery.memorySeed()
        val seed2 = UserProfileQuery.memorySeed()
        val seed3 = UserProfileQuery.memorySeed()
        // dispatch receives the owner, the seeds and the keys -1397803557 and 1397803557, and the
        // cast requires it to take its branch that returns the owner's TelephonyManager.
        val manager = TelephonyInfo.dispatch(
            seed1, -1397803557, args, UserProfileQuery.memorySeed(),
            seed3, 1397803557, seed2
        ) as TelephonyManager
        when (manager.dataState) {
            TelephonyManager.DATA_UNKNOWN -> {
                val res = DataState.Unknown
                stateValue = ((callCount + 85) % 128)
                return res
            }
            TelephonyManager.DATA_DISCONNECTED ->
                return DataState.Disconnected
            TelephonyManager.DATA_CONNECTING -> {
                val res = DataState.Connecting
                val next = callCount + 117
                stateValue = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return res
            }
            TelephonyManager.DATA_CONNECTED -> {
                val res = DataState.Connected
                val current = callCount
                // This is the same as callCount + 13, mod 128.
                stateValue = (((current or 0xd) shl 1) - (current xor 0xd)) % 128
                return res
            }
            TelephonyManager.DATA_SUSPENDED ->
                return DataState.Suspended
            (4) -> return DataState.Other
            (5) -> {
                val res = DataState.HandoverInProgress
                val current = stateValue
                // This is the same as stateValue + 39, mod 128.
                callCount = ((current xor 0x27) + ((current and 0x27) shl 1)) % 128
                return res
            }
            else -> throw Exception()
        }
    }

    override fun invoke(): DataState {
        // callCount is advanced by 103 before the read, so readDataState starts from the updated
        // stateValue.
        stateValue = ((callCount + 103) % 128)
        val ret = readDataState()
        val next = stateValue + 67
        callCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return ret
    }
}
