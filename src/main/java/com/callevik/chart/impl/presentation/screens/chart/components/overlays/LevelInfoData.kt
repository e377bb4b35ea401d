/*
 * Values for one price level's info box; null dates are left out of the box.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import java.util.Date

data class LevelInfoData(
    val levelId: Int,
    val price: Double,
    val touchCount: Int,
    val startDate: Date?,
    val endDate: Date?,
    val levelType: String,
    val showDetails: Boolean,
)
