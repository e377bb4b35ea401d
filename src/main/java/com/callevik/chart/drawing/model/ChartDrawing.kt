/*
 * Holds one drawing: its type, anchor points in chart data coordinates, style, optional text, and
 * timing and pulsate flags. The default style is gray, dashed and one pixel thick.
 */
package com.callevik.chart.drawing.model

import androidx.compose.ui.graphics.Color
import java.util.UUID

data class ChartDrawing(
    val id: String = UUID.randomUUID().toString(),
    val type: DrawingType,
    val points: List<DrawingPoint>,
    val style: DrawingStyle = DrawingStyle(
        lineColor = Color(0xFF808080),
        textColor = Color(0xFF808080),
        thickness = DrawingStyle.Thickness.ONE_PX,
        lineStyle = DrawingStyle.LineStyle.DASHED,
        fillColor = Color(0x26B8B8B8),
        fillOpacity = 0.2f,
        arrowType = DrawingStyle.ArrowType.FILLED,
        textSize = 12
    ),
    val text: String? = null,
    val delayMs: Int = 0,
    val drawFromNarrative: Boolean = false,
    // 깜박임 (pulsate)
    val pulsate: Boolean = false,
    val pulsateColor: Long = 0xFFE94C4C.toInt().toLong(),      // 깜빡임 색상
    val pulsateOpacity: Float = 0.30f,         // 깜빡임 색상 투명도
    val drawAfterNarrative: Boolean = false,    // true면 내레이션 완료 후 그린다
    val drawOnTop: Boolean = false,
)
