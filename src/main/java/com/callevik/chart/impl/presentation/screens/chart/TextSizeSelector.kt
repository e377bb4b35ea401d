/*
 * Renders a shadowed, rounded list of fixed text sizes as a picker for drawing text. Each row is
 * highlighted when its size equals the current style's textSize, and tapping a row only reports
 * that size through onSizeSelected. The caller must apply the size to the style it passes back in,
 * and the highlight moves on the next recomposition.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.design.theme.UniqUnitsTheme

@Composable
private fun TextSizeItem(
    size: Int,
    currentStyle: DrawingStyle,
    onSizeSelected: (Int) -> Unit,
) {
    // The highlight is an exact match on textSize. A current size missing from the list, such as
    // 15, leaves every row unhighlighted.
    val isSelected = size == currentStyle.textSize
    val colors = UniqUnitsTheme.currentColors

    // Each item remembers its own interaction source. With indication = null there is no ripple,
    // so the accent background and white text are the only selection feedback.
    Text(
        text = size.toString(),
        modifier =
            Modifier
                .background(
                    if (isSelected) colors.accent else colors.backgroundPrimary,
                    shape = RectangleShape,
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onSizeSelected(size) }
                .padding(start = 12.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
        color = if (isSelected) Color.White else colors.contentPrimary2,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun TextSizeSelector(
    modifier: Modifier,
    currentStyle: DrawingStyle,
    onSizeSelected: (Int) -> Unit,
) {
    // The sizes step by 2 from 8 to 24, then widen to 28, 32 and 40. This order is the
    // top-to-bottom display order.
    val textSizes = listOf(8, 10, 12, 14, 16, 18, 20, 22, 24, 28, 32, 40)
    val colors = UniqUnitsTheme.currentColors

    // The shadow is applied before the background so that both follow the 8dp rounded shape. The
    // trailing vertical padding puts 4dp above the first row and below the last.
    LazyColumn(
        modifier =
            modifier
                .shadow(8.dp, shape = RoundedCornerShape(8.dp))
                .background(colors.backgroundPrimary, shape = RoundedCornerShape(8.dp))
                .padding(vertical = 4.dp),
    ) {
        items(textSizes) { size ->
            TextSizeItem(
                size = size,
                currentStyle = currentStyle,
                onSizeSelected = onSizeSelected,
            )
        }
    }
}
