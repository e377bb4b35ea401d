/*
 * Mutable holder of one int value, updated in place by callers.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntHolder {
    public int value;
}
