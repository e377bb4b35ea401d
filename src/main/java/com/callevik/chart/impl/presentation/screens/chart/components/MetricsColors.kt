package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.ui.graphics.Color

/**
 * Private, so visible only within this file.
 */
private object MetricsColors {

    /**
     * Alpha 0xF2 is 242/255, about 95% opaque white.
     */
    val MetricColor1 = Color(0xF2FFFFFF)
    val MetricColor2 = Color(0xFFE8E8E8)
    val MetricColor3 = Color(0xFFF8F8F8)
    val MetricColor4 = Color(0xFF888888)
    val MetricColor5 = Color(0xFFDDDDDD)
    val MetricColor6 = Color(0xFF333333)
    val MetricColor7 = Color(0xFF666666)

    // Additional colors
    val MetricColor8 = Color(0xFF2196F3)   // blue
    val MetricColor9 = Color(0xFFFF9800)   // orange
    val MetricColor10 = Color(0xFFE53935)   // red
    /**
     * Same ARGB value as MetricColor4.
     */
    val NeutralGray = Color(0xFF888888)
    val LightGray = Color(0xFFE0E0E0)
}
