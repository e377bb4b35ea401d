/*
 * Supplies the device string of the owner's signals on each invoke, and throws
 * SignalAccessException whenever SignalGuard.isAllowed returns false; the signals are read before
 * that check.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.jvm.functions.Function0

internal class DeviceStringSupplier(private val owner: IdSeed) : Function0<String> {

    private fun computeString(): String {
        val encryptedSignals = owner.signals
        if (!SignalGuard.isAllowed()) {
            throw SignalAccessException()
        }
        return encryptedSignals.deviceString()
    }

    override fun invoke(): String {
        return computeString()
    }
}
