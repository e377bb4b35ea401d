/*
 * Drawing style for a chart instrument: line and text colors, thickness, line style, fill color,
 * arrow type and text size, each with a gray-based default. Each option enum pairs its choice with
 * a string resource and a drawable resource for display in pickers.
 */
package com.callevik.uniqunits.presentation.models

import androidx.compose.ui.graphics.Color
import com.callevik.uniqunits.R

private val PALETTE_THIRD_GRAY_SHADE = Color(0xFFB8B8B8)

private val PALETTE_FOURTH_GRAY_SHADE = Color(0xFF808080)
private val PALETTE_FIFTH_GRAY_SHADE = Color(0xFF808080)

data class InstrumentStyle(
    val lineColor: Color = PALETTE_FOURTH_GRAY_SHADE,
    val textColor: Color = PALETTE_FIFTH_GRAY_SHADE,
    val thickness: Thickness = Thickness.ONE_PX,
    val lineStyle: LineStyle = LineStyle.DASHED,
    val fillColor: Color = PALETTE_THIRD_GRAY_SHADE.copy(alpha = 0.15f),
    val arrowType: ArrowType = ArrowType.FILLED,
    val textSize: Int = 12,
) {

    // The drawn width is value, not the pixel count in the name: ONE_PX is 1F, each step adds
    // 0.5F, and FOUR_PX is 2.5F.
    enum class Thickness(val value: Float, val titleRes: Int, val iconRes: Int) {
        ONE_PX(1F, R.string.thickness_1, R.drawable.ic_thickness_1),
        TWO_PX(1.5F, R.string.thickness_2, R.drawable.ic_thickness_2),
        THREE_PX(2F, R.string.thickness_3, R.drawable.ic_thickness_3),
        FOUR_PX(2.5F, R.string.thickness_4, R.drawable.ic_thickness_4),
    }

    enum class LineStyle(val titleRes: Int, val iconRes: Int) {
        SOLID(R.string.solid, R.drawable.ic_line_style_solid),
        DASHED(R.string.dashed, R.drawable.ic_line_style_dashed),
        DOTTED(R.string.dotted, R.drawable.ic_line_style_dotted),
    }

    enum class ArrowType(val titleRes: Int, val iconRes: Int) {
        STROKE(R.string.stroke, R.drawable.ic_arrow_stroke),
        FILLED(R.string.filled, R.drawable.ic_arrow_filled),
    }
}
