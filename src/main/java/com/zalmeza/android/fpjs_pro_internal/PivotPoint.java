/*
 * Mutable pair of int coordinates, with y declared before x.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PivotPoint {
    public int y;
    public int x;
}
