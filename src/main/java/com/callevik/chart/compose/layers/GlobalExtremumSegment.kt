package com.callevik.chart.compose.layers

/** X 인덱스 범위를 명시적으로 가진 세그먼트. */
data class GlobalExtremumSegment(
        val startIndex: Double,
        val endIndex: Double
)
