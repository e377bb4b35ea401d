/*
 * Single-method interface that turns a string into an UptimeToken.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface TokenFactory {
    UptimeToken createToken(String dependency);
}
