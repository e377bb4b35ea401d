/*
 * Wraps a ContentResolver for settings lookups and keeps a process-wide call counter with a cached
 * uptime value.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.os.SystemClock

class SettingsHolder2(
    @JvmField val contentResolver: ContentResolver
) {
    companion object {
        @JvmField
        var callCount: Int = 0
        @JvmField
        var lastUptime: Int = 0

        // Re-reads the uptime only once every 5468293 calls, otherwise returns the cached value
        @JvmStatic
        fun throttledUptimeMillis(): Int {
            val count = callCount
            // The first call has count 0 and reads the clock; counts 1 to 5468292 reuse that
            // value, and count 5468293 reads the clock again.
            val remainder = count % 5468293
            callCount = count + 1
            if (remainder != 0) {
                return lastUptime
            }
            lastUptime = SystemClock.uptimeMillis().toInt()
            return lastUptime
        }
    }
}
