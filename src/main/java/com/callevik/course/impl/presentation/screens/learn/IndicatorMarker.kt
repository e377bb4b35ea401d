package com.callevik.course.impl.presentation.screens.learn

import com.callevik.chart.api.model.IndicatorType

/**
 * Represents an indicator marker on the chart.
 */
data class IndicatorMarker(
    val timestamp: String,
    val price: Double,
    val indicatorType: IndicatorType
)
