/*
 * Supplies the cell list that CellInfoCollector.collect passes to its resolved method. Each
 * invocation requires the fine-location permission, then CellInfoSupport availability, throwing
 * otherwise. It then fetches cells from the collector's source and converts each one through the
 * collector.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class CollectCellInfoLambda(
    private val outer: CellInfoCollector
) : () -> List<NetworkCellInfo> {
    override fun invoke(): List<NetworkCellInfo> {
        if (ContextCompat.checkSelfPermission(
                outer.context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission is checked before availability, so a device that lacks both reports
            // the missing permission.
            throw MissingPermissionException(0)
        }

        val cellInfoSource = outer.cellInfoSource
        val context = outer.context
        if (!CellInfoSupport.isAvailable()) {
            throw SignalUnavailableException()
        }

        // Cells that fail to convert are skipped
        return (cellInfoSource.needsInitSubject(context) ?: emptyList()).mapNotNull { info ->
            val converted: SignalResult<NetworkCellInfo> = try {
                Success(outer.convertCellInfo(info))
            } catch (e: Throwable) {
                Err(e)
            }
            // getOrDefault(null) turns an Err into null, which mapNotNull drops. A null list from
            // needsInitSubject yields an empty result rather than an error.
            converted.getOrDefault(null)
        }
    }
}
