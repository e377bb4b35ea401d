package com.callevik.chart.drawing.model

import androidx.compose.ui.graphics.Color

data class DrawingStyle(
    val lineColor: Color,
    val textColor: Color,
    val thickness: Thickness,
    val lineStyle: LineStyle,
    val fillColor: Color,
    val fillOpacity: Float,       // 0f~1f (채우기 투명도)
    val arrowType: ArrowType,
    val textSize: Int             // sp 단위
) {
    /**
     * Values are dp, and the names do not match them: TWO_PX is 1.5dp, FOUR_PX is 2.5dp.
     */
    enum class Thickness(val dp: Float) {
        ONE_PX(1f),
        TWO_PX(1.5f),
        THREE_PX(2f),
        FOUR_PX(2.5f)
    }

    enum class LineStyle {
        SOLID,
        DASHED,
        DOTTED
    }

    enum class ArrowType {
        STROKE,    // 속이 빈 화살표 (삼각형 외곽선)
        FILLED     // 속이 채워진 화살표 (삼각형 채움)
    }
}
