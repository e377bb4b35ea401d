/*
 * Renders a shadowed, rounded popup with one clickable row per arrow-end type, each row holding an
 * icon and a localized label. The current choice is read from the passed DrawingStyle. The
 * matching row gets the accent background and untinted content, and the other rows get the primary
 * background and secondary text color. Clicking a row only calls onChange with its type. Nothing
 * here holds state, so the highlight moves only when the caller passes an updated style.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingStyle.ArrowType
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.arrow_style_filled
import com.callevik.chart.impl.generated.resources.arrow_style_stroke
import com.callevik.design.theme.UniqUnitsTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
private fun ArrowEndTypeOption(
    type: ArrowType,
    style: DrawingStyle,
    onChange: (ArrowType) -> Unit,
) {
    // Remembered so the same source survives recomposition; passing it with a null indication
    // turns off the click ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val isSelected = type == style.arrowType
    val colors = UniqUnitsTheme.currentColors
    val bg = if (isSelected) colors.accent else colors.backgroundPrimary
    // Color.Unspecified leaves the icon in its drawable's own colors and gives the text its
    // default color.
    val tint = if (isSelected) Color.Unspecified else colors.textSecondary

    Row(
        modifier =
            Modifier
                .width(194.dp)
                .background(bg, RectangleShape)
                .clickable(interactionSource, null) { onChange(type) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The !! throws a NullPointerException if getArrowDrawable returns null for this type.
        Icon(
            painter = painterResource(getArrowDrawable(type)!!),
            contentDescription = null,
            tint = tint,
        )
        Text(
            text =
                stringResource(
                    when (type) {
                        // Because this when is used as a value and has no else branch, it must
                        // cover every ArrowType, so a new entry fails to compile until it gets a
                        // label.
                        ArrowType.STROKE -> Res.string.arrow_style_stroke
                        ArrowType.FILLED -> Res.string.arrow_style_filled
                    },
                ),
            color = tint,
        )
    }
}

@Composable
internal fun ArrowEndTypeSelector(
    modifier: Modifier,
    style: DrawingStyle,
    onChange: (ArrowType) -> Unit,
) {
    Column(
        modifier =
            modifier
                .shadow(8.dp, RoundedCornerShape(8.dp))
                .background(UniqUnitsTheme.currentColors.backgroundPrimary, RoundedCornerShape(8.dp))
                .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows appear in the declaration order of ArrowType.entries.
        ArrowType.entries.forEach { ArrowEndTypeOption(it, style, onChange) }
    }
}
