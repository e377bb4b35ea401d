/*
 * Extracts a Success value from an Outcome, giving null or a caller-supplied default on Err.
 * getUptime caches SystemClock.uptimeMillis.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

import unnamed.MiscCallbacks;

public final class ResultUtils {
    public static int callCount;
    public static int cachedUptime;

    public static final Object unwrapOrNull(Outcome outcome) {
        if (outcome instanceof Success) {
            return ((Success) outcome).value;
        }
        if (outcome instanceof Err) {
            return null;
        }
        MiscCallbacks.noWhenBranchMatched();
        return null;
    }

    public static int getUptime() {
        int i = callCount;
        callCount++;
        // Starting from callCount 0, call 0 reads the clock. Calls 1 to 6139888 return the cached
        // value, and call 6139889 refreshes it.
        if (i % 6139889 == 0) {
            // The int cast keeps the low 32 bits of the milliseconds. After 2^31 ms, about 24.8
            // days of uptime, the value turns negative.
            cachedUptime = (int) SystemClock.uptimeMillis();
            return cachedUptime;
        }
        return cachedUptime;
    }

    public static final <V, E> V unwrapOr(Outcome<? extends V, ? extends E> outcome, V defaultOnError) {
        if (outcome instanceof Success) {
            return (V) ((Success) outcome).value;
        }
        if (outcome instanceof Err) {
            // The default is returned as given; the Err's own contents are ignored.
            return defaultOnError;
        }
        MiscCallbacks.noWhenBranchMatched();
        return null;
    }
}
