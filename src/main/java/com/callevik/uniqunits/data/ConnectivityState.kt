/*
 * Pairs two independent reachability flags: general internet access and backend access.
 */
package com.callevik.uniqunits.data

data class ConnectivityState(
    val hasInternetAccess: Boolean,
    val hasBackendAccess: Boolean
)
