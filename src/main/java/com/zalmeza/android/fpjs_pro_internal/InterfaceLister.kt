/*
 * Lists the device's network interfaces as InterfaceInfo records of name and up state, exposed as
 * a zero-argument function. Each interface is read inside its own try, so a failing interface is
 * left out rather than stopping the whole list. The shared tick and tock counters are advanced
 * throughout, and their parity can turn a call into a thrown exception.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface
import java.util.Collections
import java.util.Enumeration
import java.util.Objects
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class InterfaceLister(arity: Int) :
    Lambda<List<Attributes.InterfaceInfo>>(arity), Function0<List<Attributes.InterfaceInfo>> {

    override fun invoke(): List<Attributes.InterfaceInfo> {
        val i = tock + 0x1d
        tick = i % 128
        val parity = i % 2
        val interfaces = getInterfaces()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return interfaces
    }

    fun getInterfaces(): List<Attributes.InterfaceInfo> {
        val networkInterfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
        val all = Collections.list(networkInterfaces).filterNotNull()
        val result = ArrayList<Attributes.InterfaceInfo>()
        for (ni in all) {
            val outcome: Outcome<Attributes.InterfaceInfo, Throwable> = try {
                // requireNonNull rejects a null name and isUp may throw SocketException. Either
                // case becomes an Err, which goes through unwrapOr with a null fallback.
                val info = Attributes.InterfaceInfo(Objects.requireNonNull(ni.name), ni.isUp)
                Success(info).also { tock = (tick + 0x69) % 128 }
            } catch (e: Throwable) {
                Err(e)
            }
            val info: Attributes.InterfaceInfo? = ResultUtils.unwrapOr(outcome, null)
            if (info != null) {
                val i = tock + 95
                tick = i % 128
                result.add(info)
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                tock = (tick + 0x49) % 128
            }
        }
        // With no interfaces and the initial counters, invoke leaves tick at 30, so this sum is
        // 143, odd, and the empty list is returned.
        val i = tick + 0x71
        tock = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        @JvmField
        var tick: Int = 0
        @JvmField
        var tock: Int = 1
    }
}
