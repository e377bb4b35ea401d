/*
 * Enum with exactly two modes, LAST_3D and FULL, for callers to choose.
 */
package com.callevik.chart.core.model

enum class IvlMode {
    LAST_3D,
    FULL
}
