/*
 * Keeps a call counter and a cached int in static fields that all callers share, and nextId
 * refreshes the cache.
 */
package com.zalmeza.android.fpjs_pro_internal;

import unnamed.CanvasStateRestorer;

public final class IdSequence extends RuntimeException {
    public static int counter;
    public static int cachedValue;

    public IdSequence() {
    }

    // Recomputes the cached value only once every 9122409 calls
    public static int nextId() {
        // The first call sees counter 0 and computes the value; calls two through 9122409 return
        // the cache.
        int current = counter % 9122409;
        counter++;
        if (current != 0) {
            return cachedValue;
        }
        return cachedValue = CanvasStateRestorer.compute(132015429);
    }

    public IdSequence(int value) {
    }
}
