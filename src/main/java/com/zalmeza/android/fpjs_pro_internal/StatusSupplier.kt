/*
 * Supplies the status code of the owner's device signals and turns codes of -1000 and below into
 * exceptions. It refuses entirely when SignalGuard.isAllowed returns false.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.jvm.functions.Function0

internal class StatusSupplier(private val owner: StatusProvider) : Function0<Int> {
    private fun computeStatus(): Int {
        val encryptedSignals = owner.deviceSignals
        if (!SignalGuard.isAllowed()) {
            throw SignalAccessException()
        }
        val status = encryptedSignals.statusCode()
        // For example, -2500 throws PermissionException, -1500 calls Debugger.report and then
        // throws UidException, and -999 is returned.
        if (status <= -2000) {
            throw PermissionException()
        } else {
            if (status <= -1000) {
                Debugger.report()
                throw UidException()
            } else {
                return status
            }
        }
    }

    override fun invoke(): Int {
        return computeStatus()
    }
}
