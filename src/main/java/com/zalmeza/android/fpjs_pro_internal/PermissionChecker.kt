/*
 * Reports which location permissions the app holds as SentinelState values, checking each one
 * against the given context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class PermissionChecker(
    private val context: Context
) {

    // Falls back to an empty list when the guarded call does not produce a value.
    fun getGrantedPermissions(): List<SentinelState> = component5 {
        collectPermissions()
    }.valueOrDefault(emptyList())

    /**
     * Fine is checked before coarse, so granting both gives [ModeTwo, CoarseLocation]; granting
     * neither gives an empty list.
     */
    private fun collectPermissions(): List<SentinelState> = buildList {
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            add(SentinelState.ModeTwo)
        }

        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            add(SentinelState.CoarseLocation)
        }
    }

    /**
     * Any result other than PERMISSION_GRANTED counts as not held.
     */
    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
