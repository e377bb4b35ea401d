/*
 * Decides whether the app needs an update by fetching version data for the android platform and
 * comparing it with the app's own version. A failed call, a status other than ok or a missing
 * payload yields None. Otherwise any maintenance info is passed to the maintenance manager, and a
 * forced update is checked before a recommended one.
 */
package com.callevik.uniqunits.domain

import com.callevik.uniqunits.data.datasource.rest.AppVersionsService
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class AppUpdateChecker(
    private val appVersionsService: AppVersionsService,
    private val maintenanceManager: MaintenanceManager
) {

    suspend fun checkForUpdate(): AppUpdateState {
        val response = try {
            appVersionsService.getAppVersions("android")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Timber.i(error, "App version check failed")
            null
        } ?: return AppUpdateState.None

        if (response.status != "ok") return AppUpdateState.None

        val payload = response.payload ?: return AppUpdateState.None

        payload.maintenance?.let { maintenance ->
            maintenanceManager.updateMaintenance(
                message = maintenance.message,
                isEnabled = maintenance.enabled
            )
        }

        val currentVersion = parseVersion("1.2.1")
        val updateUrl = payload.updateUrl?.firstOrNull()
        val minimum = payload.minSupportedVersion?.let(::parseVersion)
        // Falling below the minimum wins over falling below the latest, so a version under both
        // yields Forced.
        if (minimum != null && compareVersions(currentVersion, minimum) < 0) {
            return AppUpdateState.Forced(updateUrl)
        }

        val latest = payload.latestVersion?.let(::parseVersion)
        if (latest != null && compareVersions(currentVersion, latest) < 0) {
            return AppUpdateState.Recommended(updateUrl)
        }

        return AppUpdateState.None
    }

    /**
     * Keeps only the leading all-digit parts: "1.2.1-beta" gives [1, 2, 1], and "2.0rc1" gives [2]
     * because "0rc1" is not all digits.
     */
    private fun parseVersion(raw: String): IntArray {
        return raw.trim()
            .split('.', '-')
            .takeWhile { it.isNotEmpty() && it.all(Char::isDigit) }
            .map { it.toInt() }
            .toIntArray()
    }

    /**
     * Missing parts count as 0, so [1, 2] equals [1, 2, 0], while [1, 2, 1] against [1, 3] returns
     * 2 - 3 = -1.
     */
    private fun compareVersions(a: IntArray, b: IntArray): Int {
        val maxLength = maxOf(a.size, b.size)
        for (index in 0 until maxLength) {
            val left = a.getOrElse(index) { 0 }
            val right = b.getOrElse(index) { 0 }
            if (left != right) return left - right
        }
        return 0
    }
}
