package com.zalmeza.android.fpjs_pro_internal

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock

import androidx.core.content.ContextCompat

/**
 * Checks whether there is an active VPN network, using the active network.
 */
class ActiveNetworkCheck(private val provider: VpnInfoProvider) :
    () -> Outcome<Boolean, VpnInfoProvider.ActiveNetworkError.PermissionDenied> {
    override fun invoke(): Outcome<Boolean, VpnInfoProvider.ActiveNetworkError.PermissionDenied> {
        // Without ACCESS_NETWORK_STATE, this returns Failure before touching the network.
        if (ContextCompat.checkSelfPermission(VpnInfoProvider.getContext(provider), ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Err(VpnInfoProvider.ActiveNetworkError.PermissionDenied)
        }
        val key1 = CallKeys.next()
        val key2 = CallKeys.next()
        val key3 = CallKeys.next()
        val connectivityManager = VpnInfoProvider.dispatch(
            -992387706, CallKeys.next(), arrayOf<Any?>(provider), key2, key1, key3, 992387706
        ) as ConnectivityManager
        // When no network is active there is no active VPN, so callers get Success(false)
        // rather than an exception.
        val activeNetwork = connectivityManager.activeNetwork ?: return Success(false)
        val key4 = CallKeys.next()
        val key5 = CallKeys.next()
        val key6 = CallKeys.next()
        // Capabilities can be null for a network lost between the two calls, and this then returns Success(false).
        val networkCapabilities = (VpnInfoProvider.dispatch(
            -992387706, CallKeys.next(), arrayOf<Any?>(provider), key5, key4, key6, 992387706
        ) as ConnectivityManager).getNetworkCapabilities(activeNetwork) ?: return Success(false)
        return Success(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
    }

    companion object {
        private var callCount: Int = 0
        private var lastElapsedRealtime: Int = 0

        // Refreshes the cached uptime value once every 7685325 calls.
        @JvmStatic
        fun sampleElapsedRealtime(): Int {
            // The uptime is refreshed on calls 0, 7685325 and so on. Its toInt() overflows after
            // about 24.8 days of uptime, since Int.MAX_VALUE ms is about 24.8 days.
            val i: Int = callCount % 7685325
            callCount = callCount + 1
            return if (i == 0) {
                lastElapsedRealtime = SystemClock.elapsedRealtime().toInt()
                lastElapsedRealtime
            } else lastElapsedRealtime
        }
    }
}
