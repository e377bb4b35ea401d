/*
 * Mutable triple of int coordinates x, y and z.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PivotTriple {

    public int x;
    public int y;
    public int z;
}
