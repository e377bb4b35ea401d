/*
 * Maps drawing style options to the generated Compose resources that show them. Arrow heads and
 * line patterns map to drawables, and thickness levels map to text labels. Each function is a
 * stateless `when` lookup.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.four_px
import com.callevik.chart.impl.generated.resources.ic_arrow_filled
import com.callevik.chart.impl.generated.resources.ic_arrow_stroke
import com.callevik.chart.impl.generated.resources.ic_dashed_line
import com.callevik.chart.impl.generated.resources.ic_dotted_line
import com.callevik.chart.impl.generated.resources.lineline
import com.callevik.chart.impl.generated.resources.one_px
import com.callevik.chart.impl.generated.resources.three_px
import com.callevik.chart.impl.generated.resources.two_px
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Each arrow type maps to exactly one drawable. The `when` has no else branch, so a new arrow type
 * needs its own branch here.
 */
internal fun getArrowDrawable(type: DrawingStyle.ArrowType): DrawableResource? = when (type) {
    DrawingStyle.ArrowType.STROKE -> Res.drawable.ic_arrow_stroke
    DrawingStyle.ArrowType.FILLED -> Res.drawable.ic_arrow_filled
}

/**
 * Gives the preview icon for each line pattern. There is no fallback branch, so every line style
 * must be listed.
 */
internal fun getLineStyleDrawable(style: DrawingStyle.LineStyle): DrawableResource? {
    return when (style) {
        DrawingStyle.LineStyle.SOLID -> Res.drawable.lineline
        DrawingStyle.LineStyle.DASHED -> Res.drawable.ic_dashed_line
        DrawingStyle.LineStyle.DOTTED -> Res.drawable.ic_dotted_line
    }
}

/**
 * Returns a string resource rather than a drawable, so the caller must resolve it to text. There
 * is one label per thickness level.
 */
internal fun getThicknessLabel(thickness: DrawingStyle.Thickness): StringResource? {
    return when (thickness) {
        DrawingStyle.Thickness.ONE_PX -> Res.string.one_px
        DrawingStyle.Thickness.TWO_PX -> Res.string.two_px
        DrawingStyle.Thickness.THREE_PX -> Res.string.three_px
        DrawingStyle.Thickness.FOUR_PX -> Res.string.four_px
    }
}
