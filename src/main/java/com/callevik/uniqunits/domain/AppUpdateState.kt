package com.callevik.uniqunits.domain

/**
 * Outcome of [AppUpdateChecker.checkForUpdate]: a forced update blocks the app, a recommended one
 * can be dismissed. The url is the first update_url of the versions answer, if any.
 */
sealed class AppUpdateState {
    data object None : AppUpdateState()

    data class Forced(val updateUrl: String?) : AppUpdateState()

    data class Recommended(val updateUrl: String?) : AppUpdateState()
}
