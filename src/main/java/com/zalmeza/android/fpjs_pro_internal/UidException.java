/*
 * Checked exception type that also offers getUid, which caches Process.myUid. Starting from
 * counter 0, the first call reads the uid, and later calls refresh it only every 9020650 calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class UidException extends Exception {
    public static int counter;
    public static int uid;

    public static int getUid() {
        int i = counter;
        counter++;
        if (i % 9020650 == 0) {
            uid = android.os.Process.myUid();
            return uid;
        }
        return uid;
    }
}
