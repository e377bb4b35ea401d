/*
 * Narrows a long to an Integer and returns null outside int range; for example, 2147483648 gives
 * null instead of wrapping to -2147483648.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongConverter {
    public static final Integer toIntOrNull(long value) {
        if (-2147483648L <= value && value <= 2147483647L) {
            return (int) value;
        }
        return null;
    }
}
