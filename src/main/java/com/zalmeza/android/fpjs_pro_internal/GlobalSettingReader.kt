/*
 * Reads one global system setting as a string through the owner's ContentResolver, with the
 * setting name taken from StatusCode.SettingNames. invoke calls readGlobalSetting and then updates
 * the shared callCount and stateValue counters mod 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class GlobalSettingReader(@JvmField val owner: SettingsReader) : Function0<String> {
    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var stateValue: Int = 1
    }

    fun readGlobalSetting(): String {
        val step = callCount + 99
        stateValue = step % 128
        val parity = step % 2
        val resolver = owner.resolver
        if (parity == 0) {
            Settings.Global.getString(resolver, StatusCode.SettingNames.key.lookupString())!!
            throw NullPointerException()
        }
        // Settings.Global.getString returns null for an absent setting, and assigning that to the
        // non-null String type fails at this point instead of returning null.
        val value: String = Settings.Global.getString(resolver, StatusCode.SettingNames.key.lookupString())
        val next = callCount + 83
        stateValue = next % 128
        if (next % 2 == 0) {
            42 / 0
        }
        return value
    }

    override fun invoke(): String {
        val step = stateValue + 41
        callCount = step % 128
        if (step % 2 != 0) {
            readGlobalSetting()
            throw NullPointerException()
        }
        val value = readGlobalSetting()
        val current = callCount
        // This is the same as callCount + 103, mod 128.
        stateValue = ((current and 103) + (current or 103)) % 128
        return value
    }
}
