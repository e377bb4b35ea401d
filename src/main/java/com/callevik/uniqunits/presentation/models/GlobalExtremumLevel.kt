/*
 * Top or bottom extremum spanning a date range.
 */
package com.callevik.uniqunits.presentation.models

import java.util.Date

data class GlobalExtremumLevel(
    val type: GlobalExtremumType,
    val startDate: Date,
    val endDate: Date
) {
    /**
     * Built from both dates' string forms, so equal ranges share one id.
     */
    val dataId = "$startDate/$endDate"

    enum class GlobalExtremumType {
        TOP, BOTTOM
    }
}
