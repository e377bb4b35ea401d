/*
 * Defines a no-connectivity Error with a companion that samples the runtime's free heap bytes and
 * caches them, re-reading every REFRESH_INTERVAL calls.
 */
package com.zalmeza.android.fpjs_pro

internal class NetworkUnavailableError : Error("No network connectivity available.") {
    companion object {
        private const val REFRESH_INTERVAL = 9256178

        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        @JvmStatic
        fun getFreeMemory() = if (callCount++ % REFRESH_INTERVAL != 0) cachedValue else Runtime.getRuntime().freeMemory().toInt().also { cachedValue = it }
    }
}
