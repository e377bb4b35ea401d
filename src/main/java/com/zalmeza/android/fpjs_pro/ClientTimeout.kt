/*
 * Defines a session-timeout Error whose companion caches a value from CoroutineScopeProvider and
 * fetches a fresh one only once every REFRESH_INTERVAL calls.
 */
package com.zalmeza.android.fpjs_pro

import unnamed.CoroutineScopeProvider

/**
 *Wait timeout
 */
internal class ClientTimeout : Error("The session timed out") {
    companion object {
        private const val REFRESH_INTERVAL = 6214657

        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        @JvmStatic
        fun getTimeoutCode() = if (callCount++ % REFRESH_INTERVAL != 0) cachedValue else CoroutineScopeProvider.valueFor(209895358).also {
            cachedValue = it
        }
    }
}
