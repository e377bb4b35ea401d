/*
 * Interface for a source of SnapshotData; UserSnapshotProvider implements it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface SnapshotProvider {
    SnapshotData getSnapshot();
}
