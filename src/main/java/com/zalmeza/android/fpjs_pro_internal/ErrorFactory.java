/*
 * Single-method interface that builds a com.zalmeza.android.fpjs_pro.Error from three strings.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ErrorFactory {
    com.zalmeza.android.fpjs_pro.Error createError(String dependency, String label, String dependency2);
}
