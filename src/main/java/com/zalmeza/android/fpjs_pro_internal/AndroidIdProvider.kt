/*
 * Reads the device's ANDROID_ID from Settings.Secure through the ContentResolver held by a
 * SettingsHolder2, exposed as a zero-argument function through invoke. The companion tick and tock
 * counters are shared by all instances, and their parity decides whether a call returns or throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AndroidIdProvider(
    @JvmField val settingsHolder: SettingsHolder2
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // From the initial tick 0 and tock 1, one call moves tock to 51 and then 121, and tick to
        // 18 and then 84; 212 is even, so the id is returned.
        tock = (tick + 0x33) % 128
        val androidId = getAndroidId()
        val i = tock + 0x5b
        tick = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return androidId
    }

    fun getAndroidId(): String {
        val i = tick + 121
        tock = i % 128
        val resolver = settingsHolder.contentResolver
        if (i % 2 == 0) {
            Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)!!
            throw NullPointerException()
        }
        val androidId: String = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
        tick = (tock + 0x19) % 128
        return androidId
    }

    companion object {
        @JvmField
        var tick: Int = 0
        @JvmField
        var tock: Int = 1
    }
}
