/*
 * Immutable snapshot of a count and two flags, any of which may be null. UserSnapshotProvider
 * returns one with all three fields null when its lookup yields Err.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SnapshotData {
    public static int flowState;
    public static int flowStateAlt;
    public static int flowStateSeed = 1;
    public final Integer count;
    public final Boolean flagA;
    public final Boolean flagB;

    public SnapshotData(Integer count, Boolean flagA, Boolean flagB) {
        this.count = count;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
