/*
 * Holds a SensorManager and a RequestConfig passed at construction. The static getMaxMemory caches
 * Runtime.maxMemory.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

public final class SensorSource {
    public static int flowState = 1;
    public static int callCount;
    public static int cachedMax;
    public final SensorManager sensorManager;
    public final RequestConfig listener;

    public SensorSource(SensorManager sensorManager, RequestConfig listener) {
        this.sensorManager = sensorManager;
        this.listener = listener;
    }

    public static int getMaxMemory() {
        int i = callCount;
        callCount++;
        // Starting from callCount 0, the first call reads the runtime limit. Afterwards it is
        // re-read only every 6906851 calls.
        if (i % 6906851 == 0) {
            // The int cast keeps the low 32 bits, so a limit of 4294967296 bytes becomes 0.
            // Long.MAX_VALUE, which is returned when there is no limit, becomes -1.
            cachedMax = (int) Runtime.getRuntime().maxMemory();
            return cachedMax;
        }
        return cachedMax;
    }
}
