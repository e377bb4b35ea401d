/*
 * ResultSource that returns a fixed string from produce and advances a static counter. The static
 * getTotalMemory caches Runtime.totalMemory.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringValue2 extends ResultSource<String> {
    public static int flowState;
    public static int callCount;
    public static int totalMemory;
    public final String value;

    public StringValue2(String value) {
        super();
        this.value = value;
    }

    public static int getTotalMemory() {
        int i = callCount;
        callCount++;
        // Starting from callCount 0, the first call reads the heap size. Afterwards it is
        // refreshed only every 6661214 calls.
        if (i % 6661214 == 0) {
            totalMemory = (int) Runtime.getRuntime().totalMemory();
            return totalMemory;
        }
        return totalMemory;
    }

    @Override
    public final String produce() {
        int i = flowState;
        // The two steps add 113 and then 107 modulo 128, 92 per call overall (0 becomes 92). The
        // counter never affects the returned value.
        flowState = ((((i | 113) << 1) - (i ^ 113)) % 128 + 107) % 128;
        return value;
    }
}
