/*
 * Supplies the count of the owner's source signals each time it is invoked, and throws
 * SignalAccessException instead whenever SignalGuard.isAllowed returns false.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.jvm.functions.Function0

internal class CountSupplier(
    private val owner: TopResultProvider,
) : Function0<Int> {

    override fun invoke(): Int {
        return computeCount()
    }

    private fun computeCount(): Int {
        val encryptedSignals = owner.source
        if (!SignalGuard.isAllowed()) {
            throw SignalAccessException()
        }
        return encryptedSignals.count()
    }
}
