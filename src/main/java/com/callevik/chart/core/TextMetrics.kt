package com.callevik.chart.core

/** 文字度量结果。 */
data class TextMetrics(
    val width: Float,
    val height: Float,
    val ascent: Float,
    val descent: Float
)
