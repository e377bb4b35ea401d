/*
 * Pairs a string key with a long timestamp, and keeps a static uid cache that a call counter
 * refreshes from android.os.Process.myUid.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class UidTimestamp {

    public final String key;
    public final long timestamp;

    public UidTimestamp(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public static int uidCounter = 0;
    public static int cachedUid;

    // Re-reads the process uid once every 5115645 calls, otherwise returns the cached one.
    public static int getUid() {
        // The first call sees counter 0 and reads the uid, so cachedUid is filled before any
        // cached value is returned.
        int step = uidCounter;
        int remainder = step % 5115645;
        uidCounter = step + 1;

        if (remainder != 0) {
            return cachedUid;
        }

        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }

    public final long getTimestamp() {
        int x = sequence;
        // (x & 9) + (x | 9) equals x + 9, so sequence 1 gives next 47 and sequence becomes 47.
        int next = ((x & 9) + (x | 9)) % 128 + 37;
        sequence = next % 128;
        if ((next % 2) == 0) {
            throw null;
        }
        return timestamp;
    }

    public static int sequence = 1;
}
