package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

/**
 * VPN signals' source: the context whose permission [ActiveNetworkCheck] and [NetworkTransportCheck]
 * check, and its connectivity service, which they read through [dispatch].
 */
class VpnInfoProvider(private val context: Context) {
    /** Why the active network's VPN state could not be read. */
    sealed class ActiveNetworkError {
        object PermissionDenied : ActiveNetworkError()
    }

    /** Why the VPN state of all networks could not be read. */
    sealed class AllNetworksError {
        object PermissionDenied : AllNetworksError()
    }

    companion object {
        @JvmStatic
        fun getContext(provider: VpnInfoProvider): Context = provider.context

        /** The flattened selector: the case is [key] + [keyOffset]; 0 gives the connectivity service. */
        @JvmStatic
        fun dispatch(key: Int, noise1: Int, args: Array<Any?>, noise2: Int, noise3: Int, noise4: Int, keyOffset: Int): Any? {
            val owner = args[0] as VpnInfoProvider
            return when (key + keyOffset) {
                0 -> owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                else -> throw IllegalArgumentException("dispatch case ${key + keyOffset}")
            }
        }
    }
}
