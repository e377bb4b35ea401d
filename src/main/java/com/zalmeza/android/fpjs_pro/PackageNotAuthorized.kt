/*
 * Defines an authorization Error carrying a message and cause, plus a companion that caches this
 * process's UID and re-reads it every REFRESH_INTERVAL calls.
 */
package com.zalmeza.android.fpjs_pro

import android.os.Process

internal class PackageNotAuthorized(message: String?, cause: String?) : Error(message, cause) {
    companion object {
        private const val REFRESH_INTERVAL = 5164406

        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        @JvmStatic
        fun getAppUid() = if (callCount++ % REFRESH_INTERVAL != 0) cachedValue else Process.myUid().also { cachedValue = it }
    }
}
