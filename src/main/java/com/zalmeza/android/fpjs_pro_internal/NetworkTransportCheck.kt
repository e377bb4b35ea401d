/*
 * Reports whether any network the system tracks has VPN transport. When ACCESS_NETWORK_STATE is
 * not granted, it returns an error outcome without querying. The ConnectivityManager is obtained
 * through VpnInfoProvider.dispatch once for the network list and once more for each network's
 * capabilities. Networks whose capabilities come back null are dropped before the VPN test.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

/**
 * Checks whether there is at least one VPN network available, using all the networks.
 */
internal class NetworkTransportCheck(private val provider: VpnInfoProvider) :
    () -> Outcome<Boolean, VpnInfoProvider.AllNetworksError.PermissionDenied> {
    override fun invoke(): Outcome<Boolean, VpnInfoProvider.AllNetworksError.PermissionDenied> {
        // Without this permission the ConnectivityManager queries below would throw
        // SecurityException, so the denial is returned as Err instead.
        if (ContextCompat.checkSelfPermission(VpnInfoProvider.getContext(provider), ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Err(VpnInfoProvider.AllNetworksError.PermissionDenied)
        }
        val key1 = CallKeys.next()
        val key2 = CallKeys.next()
        val key3 = CallKeys.next()
        val connectivityManager = VpnInfoProvider.dispatch(
            -992387706, CallKeys.next(), arrayOf<Any?>(provider), key2, key1, key3, 992387706
        ) as ConnectivityManager
        // Covers every tracked network, not only the default one, so a connected VPN that is not
        // the active network is still found.
        val allNetworks = connectivityManager.allNetworks
        val allNetworkCapabilities = allNetworks
            .asSequence()
            .filterNotNull()
            .mapNotNull {
                // Each network gets its own manager from dispatch, with a fresh set of keys.
                val key1 = CallKeys.next()
                val key2 = CallKeys.next()
                val key3 = CallKeys.next()
                val cm = VpnInfoProvider.dispatch(
                    -992387706, CallKeys.next(), arrayOf<Any?>(provider), key2, key1, key3, 992387706
                ) as ConnectivityManager
                // Null for a network lost after the list was read; mapNotNull drops it.
                cm.getNetworkCapabilities(it)
            }
            .toList()
        // For example, capabilities for a Wi-Fi and a VPN network give true, Wi-Fi alone gives
        // false, and no networks at all give false.
        return Success(
            if (allNetworkCapabilities.isNotEmpty()) {
                allNetworkCapabilities.any { networkCapabilities ->
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
            } else {
                false
            }
        )
    }
}
