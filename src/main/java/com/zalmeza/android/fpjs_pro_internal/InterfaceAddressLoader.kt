/*
 * Lists the device's network interfaces with their IPv4 and IPv6 addresses, as a Function0 that
 * NetworkInterfaceScanner hands to a reflectively loaded runner. invoke delegates to
 * loadInterfaces, which fails with NoInterfaces only when the platform enumeration is null.
 * Otherwise it succeeds with an InterfaceInfo for each interface whose read gives a non-null
 * result. stepCounter and parityCounter are shared by all instances and updated on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.ArrayList

internal class InterfaceAddressLoader :
    Function0<Outcome<List<NetworkInterfaceScanner.InterfaceInfo>, NetworkInterfaceScanner.ScanError.NoInterfaces>> {
    companion object {
        @JvmField
        var stepCounter = 0

        @JvmField
        var parityCounter = 1
    }

    private fun loadInterfaces(): Outcome<List<NetworkInterfaceScanner.InterfaceInfo>, NetworkInterfaceScanner.ScanError.NoInterfaces> {
        // NetworkInterface.getNetworkInterfaces returns null when the host has no interfaces,
        // which becomes the NoInterfaces failure at the end.
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()?.toList()
        if (networkInterfaces != null) {
            parityCounter = (stepCounter + 123) % 128
            val interfaces = networkInterfaces.w()
            val results = ArrayList<NetworkInterfaceScanner.InterfaceInfo>()
            stepCounter = (parityCounter + 115) % 128
            for (networkInterface in interfaces) {
                // Each interface is read inside its own try, so an exception on one interface
                // becomes an OutcomeFailure for that entry instead of ending the scan.
                val outcome = try {
                    val interfaceAddresses = networkInterface.inetAddresses.toList()
                    val inet4Adresses = ArrayList<String>()
                    val inet6Adresses = ArrayList<String>()
                    parityCounter = (stepCounter + 49) % 128
                    for (interfaceAddress in interfaceAddresses) {
                        parityCounter = (stepCounter + 105) % 128
                        val hostAddress = interfaceAddress.hostAddress
                        if (hostAddress == null) {
                            // Equals stepCounter plus 0x1d, because (a or b) times 2 minus (a xor
                            // b) is a plus b; stepCounter 10 gives 39.
                            parityCounter = (((stepCounter or 0x1d) shl 1) - (stepCounter xor 0x1d)) % 128
                            continue
                        }
                        val address = hostAddress.split(*charArrayOf())[0]
                        // Addresses are sorted by type: IPv4 into one list, IPv6 into the other,
                        // and any other InetAddress subtype is dropped.
                        if (interfaceAddress is Inet4Address) {
                            inet4Adresses.add(address)
                            continue
                        }
                        if (interfaceAddress !is Inet6Address) {
                            continue
                        }
                        parityCounter = (stepCounter + 63) % 128
                        inet6Adresses.add(address)
                    }
                    OutcomeSuccess(
                        NetworkInterfaceScanner.InterfaceInfo(
                            networkInterface.name,
                            inet4Adresses,
                            inet6Adresses,
                        ),
                    )
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                // A null here adds nothing to results and only moves the counters on.
                val info = OutcomeValues.getOrDefault(outcome, null)
                if (info != null) {
                    val mixed = stepCounter + 103
                    parityCounter = mixed % 128
                    if (mixed % 2 == 0) {
                        results.add(info)
                        val quotient = 44 / 0
                    } else {
                        results.add(info)
                    }
                    parityCounter = (((stepCounter or 0x25) shl 1) - (stepCounter xor 0x25)) % 128
                    continue
                }
                stepCounter = (parityCounter + 123) % 128
            }
            // An empty list still counts as success; only a null interface enumeration yields
            // NoInterfaces.
            return OutcomeSuccess(results)
        }
        return OutcomeFailure(NetworkInterfaceScanner.ScanError.NoInterfaces)
    }

    override fun invoke(): Outcome<List<NetworkInterfaceScanner.InterfaceInfo>, NetworkInterfaceScanner.ScanError.NoInterfaces> {
        // Equals parityCounter plus 0x39, since xor gives the carry-free sum and the shifted and
        // adds the carries; parityCounter 1 gives 58.
        val mixed = (parityCounter xor 0x39) + ((parityCounter and 0x39) shl 1)
        stepCounter = mixed % 128
        if (mixed % 2 != 0) {
            loadInterfaces()
            throw NullPointerException()
        }
        val result = loadInterfaces()
        stepCounter = (((parityCounter or 0x5f) shl 1) - (parityCounter xor 0x5f)) % 128
        return result
    }
}
