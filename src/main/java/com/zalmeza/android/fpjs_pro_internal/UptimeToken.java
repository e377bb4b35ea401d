/*
 * Wraps a string value. The static getUptime caches SystemClock.uptimeMillis: starting from
 * callCount 0, the first call reads it, and later calls re-read it only every 6296650 calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

public final class UptimeToken {
    public static int callCount;
    public static int uptime;
    public final String value;

    public UptimeToken(String value) {
        this.value = value;
    }

    public static int getUptime() {
        int i = callCount;
        callCount++;
        if (i % 6296650 == 0) {
            // The int cast turns negative after 2^31 ms, about 24.8 days of uptime.
            uptime = (int) SystemClock.uptimeMillis();
            return uptime;
        }
        return uptime;
    }
}
