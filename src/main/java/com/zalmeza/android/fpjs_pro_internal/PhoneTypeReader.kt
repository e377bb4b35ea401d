/*
 * Maps the device's TelephonyManager.getPhoneType code to a PhoneType, getting the manager through
 * TelephonyInfo.dispatch with the owner and memory seeds. Unlike the other readers, it keeps no
 * counters.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class PhoneTypeReader(@JvmField val owner: TelephonyInfo) : Function0<PhoneType> {
    fun readPhoneType(): PhoneType {
        val args = arrayOf<Any?>(owner)
        val seed1 = UserProfileQuery.memorySeed()
        val seed2 = UserProfileQuery.memorySeed()
        val seed3 = UserProfileQuery.memorySeed()
        val manager = TelephonyInfo.dispatch(
            seed1, -1397803557, args, UserProfileQuery.memorySeed(),
            seed3, 1397803557, seed2
        ) as TelephonyManager
        // A code outside the four known constants raises a plain Exception rather than a default
        // type.
        return when (manager.phoneType) {
            TelephonyManager.PHONE_TYPE_CDMA -> PhoneType.Cdma
            TelephonyManager.PHONE_TYPE_GSM -> PhoneType.Gsm
            TelephonyManager.PHONE_TYPE_NONE -> PhoneType.None
            TelephonyManager.PHONE_TYPE_SIP -> PhoneType.Sip
            else -> throw Exception()
        }
    }

    override fun invoke(): PhoneType {
        return readPhoneType()
    }
}
