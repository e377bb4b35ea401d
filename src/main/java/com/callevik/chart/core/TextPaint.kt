package com.callevik.chart.core

import androidx.compose.ui.text.font.FontFamily

/**
 * 文字画笔参数（颜色、字号、字重、字体族、字符间距）。
 */
data class TextPaint(
    var colorArgb: Int,
    var textSizePx: Float,
    /**
     * 是否使用 Bold 字重。false（默认）使用 Normal 字重。
     */
    val isBold: Boolean = false,
    val fontFamily: FontFamily? = null,
    /**
     * 字符间距（单位 em）。
     * 0f = 不调整（默认）。
     */
    val letterSpacingEm: Float = 0f
)
