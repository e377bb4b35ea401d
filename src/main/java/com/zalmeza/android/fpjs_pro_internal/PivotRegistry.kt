/*
 * Holds one process-wide concurrent map from String to Long; pivotsMap returns that same instance
 * with a read-only type.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ConcurrentHashMap

internal object PivotRegistry {
    val pivotsMap: Map<String, Long>
    get() {
        return pivots
    }

    val pivots = ConcurrentHashMap<String, Long>()
}
