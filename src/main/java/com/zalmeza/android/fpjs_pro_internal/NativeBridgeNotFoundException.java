/*
 * Checked exception for a missing libnativebridge.so or an unreadable .bss section. Its static
 * getPid caches Process.myPid.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NativeBridgeNotFoundException extends Exception {
    public static int counter;
    public static int pid;

    public NativeBridgeNotFoundException() {
        super("libnativebridge.so not found or .bss unreadable");
    }

    public static int getPid() {
        int i = counter;
        counter++;
        // With counter starting at 0, the first call reads the real pid. Calls 1 through 6467712
        // return the cached value, and call 6467713 refreshes it.
        if (i % 6467713 == 0) {
            pid = android.os.Process.myPid();
            return pid;
        }
        return pid;
    }
}
