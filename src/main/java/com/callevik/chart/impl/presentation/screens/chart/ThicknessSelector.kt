/*
 * Renders a shadowed, rounded list of every DrawingStyle.Thickness entry as a picker for line
 * width. Each row shows a line icon and a localized label, and is highlighted when it equals the
 * current style's thickness. A tap only reports the chosen value through onThicknessSelected, and
 * the caller updates the style it passes back in. The container styling matches the text size
 * picker.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.callevik.chart.impl.generated.resources.ic_line_2x
import com.callevik.chart.impl.generated.resources.ic_line_3x
import com.callevik.chart.impl.generated.resources.ic_line_4x
import com.callevik.chart.impl.generated.resources.ic_line_x
import com.callevik.design.theme.UniqUnitsTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
private fun ThicknessItem(
    thickness: DrawingStyle.Thickness,
    currentStyle: DrawingStyle,
    onThicknessSelected: (DrawingStyle.Thickness) -> Unit,
) {
    // Rows are matched by enum identity, so exactly one row is highlighted whenever
    // currentStyle.thickness is set.
    val isSelected = thickness == currentStyle.thickness
    val colors = UniqUnitsTheme.currentColors
    // This when has no else branch, so adding a Thickness entry fails to compile until the new
    // entry gets an icon here.
    val icon =
        when (thickness) {
            DrawingStyle.Thickness.ONE_PX -> Res.drawable.ic_line_x
            DrawingStyle.Thickness.TWO_PX -> Res.drawable.ic_line_2x
            DrawingStyle.Thickness.THREE_PX -> Res.drawable.ic_line_3x
            DrawingStyle.Thickness.FOUR_PX -> Res.drawable.ic_line_4x
        }
    // The icon and the label share one tint, so a selected row turns both white against the accent
    // background.
    val tintColor = if (isSelected) Color.White else colors.contentPrimary2

    Row(
        modifier =
            Modifier
                .background(
                    if (isSelected) colors.accent else colors.backgroundPrimary,
                    shape = RectangleShape,
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onThicknessSelected(thickness) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null because the text label next to the icon already names
        // the thickness.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = tintColor,
        )
        // The !! throws NullPointerException for any thickness that getThicknessLabel maps to
        // null, which breaks the whole list.
        Text(
            text = stringResource(getThicknessLabel(thickness)!!),
            color = tintColor,
        )
    }
}

@Composable
fun ThicknessSelector(
    modifier: Modifier,
    currentStyle: DrawingStyle,
    onThicknessSelected: (DrawingStyle.Thickness) -> Unit,
) {
    // The entries come in declaration order, so the rows follow the enum's order and new entries
    // show up without any change here.
    val thicknesses = DrawingStyle.Thickness.entries
    val colors = UniqUnitsTheme.currentColors

    // The shadow comes before the background so that both use the same 8dp rounded corners, and
    // the padding adds 4dp at the list's ends.
    LazyColumn(
        modifier =
            modifier
                .shadow(8.dp, shape = RoundedCornerShape(8.dp))
                .background(colors.backgroundPrimary, shape = RoundedCornerShape(8.dp))
                .padding(vertical = 4.dp),
    ) {
        items(thicknesses) { thickness ->
            ThicknessItem(
                thickness = thickness,
                currentStyle = currentStyle,
                onThicknessSelected = onThicknessSelected,
            )
        }
    }
}
