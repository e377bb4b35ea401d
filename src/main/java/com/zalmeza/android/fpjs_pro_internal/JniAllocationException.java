/*
 * Checked exception whose no-argument constructor fixes the message to a JNI byte-array allocation
 * failure.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class JniAllocationException extends Exception {
    public JniAllocationException() {
        super("JNI byte array allocation failed");
    }
}
