/*
 * Renders a pop-up list for choosing the line style of a drawing. LineSelector builds one
 * LineStyleItem per LineStyle value inside a shadowed, rounded LazyColumn. Each item compares its
 * own style with the current DrawingStyle to decide whether it is highlighted, and it reports taps
 * through onStyleSelected. Neither composable keeps any selection state, so the caller must pass
 * back an updated drawingStyle for the highlight to move.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.line_style_dashed
import com.callevik.chart.impl.generated.resources.line_style_dotted
import com.callevik.chart.impl.generated.resources.line_style_solid
import com.callevik.design.theme.UniqUnitsTheme

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun LineStyleItem(
    lineStyle: DrawingStyle.LineStyle,
    drawingStyle: DrawingStyle,
    onStyleSelected: (DrawingStyle.LineStyle) -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition; with
    // indication = null below, taps show no ripple.
    val interactionsSource = remember { MutableInteractionSource() }
    // Only the row whose style equals drawingStyle.lineStyle is highlighted, because the enum
    // values are distinct.
    val selected = lineStyle == drawingStyle.lineStyle

    val colors = UniqUnitsTheme.currentColors
    val backgroundColor = if (selected) {
        colors.accent
    } else {
        colors.backgroundPrimary
    }

    val contentColor =
        if (selected) {
            // When the row is selected, an unspecified tint leaves the icon in the drawable's own
            // colours, and the text falls back to its default colour.
            Color.Unspecified
        } else {
            UniqUnitsTheme.currentColors.textSecondary
        }


    Row(
        modifier = Modifier
            .width(194.dp)
            .background(
                color = backgroundColor,
                shape = RectangleShape,
            )
            .clickable(
                interactionSource = interactionsSource,
                indication = null,
            ) { onStyleSelected(lineStyle) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The !! makes composition throw if getLineStyleDrawable returns null for a style.
        Icon(
            painter = painterResource(getLineStyleDrawable(lineStyle)!!),
            contentDescription = null,
            tint = contentColor,
        )

        // The when is exhaustive over the enum, so a new LineStyle value will not compile until it
        // gets a label here.
        val text = stringResource(
            when (lineStyle) {
                DrawingStyle.LineStyle.DASHED -> Res.string.line_style_dashed
                DrawingStyle.LineStyle.DOTTED -> Res.string.line_style_dotted
                DrawingStyle.LineStyle.SOLID -> Res.string.line_style_solid
            }
        )

        Text(
            text = text,
            color = contentColor,
        )
    }
}

@Composable
fun LineSelector(
    modifier: Modifier,
    drawingStyle: DrawingStyle,
    onStyleSelected: (DrawingStyle.LineStyle) -> Unit,
) {
    // The shadow comes before the background so it follows the same rounded shape, and the padding
    // after the background insets the rows inside the filled area.
    LazyColumn(
        modifier = modifier
            .shadow(
                8.dp,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = UniqUnitsTheme.currentColors.backgroundPrimary,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(vertical = 4.dp),
    ) {
        // Rows appear in the declaration order of LineStyle.entries.
        items(DrawingStyle.LineStyle.entries) {
            LineStyleItem(it, drawingStyle, onStyleSelected)
        }
    }
}
