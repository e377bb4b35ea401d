/*
 * Draws one clickable, bordered button 94 by 28dp in size: a 70dp label cell, a 1dp divider and a
 * 24dp cell holding a small arrow. The whole row calls onClick. The label, border, divider and
 * arrow all use the theme's textPrimary, and colorArgb fills only the arrow cell's background. The
 * highlighted flag is passed to drawLongShortArrow as up, which picks whether the arrow points up
 * or down.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
internal fun OpenPositionOverlay(
    label: String,
    colorArgb: Color,
    highlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = UniqUnitsTheme.currentColors
    val color = colors.textPrimary

    // The 94dp by 28dp size matches the pixel sizes LevelInteractionSection uses to place these
    // buttons beside the pointer.
    Row(
        modifier = modifier
            .width(94.dp)
            .height(28.dp)
            .border(width = 1.dp, color = color, shape = RectangleShape)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(70.dp)
                .fillMaxHeight()
                .background(Color.Transparent, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                color = color,
                fontSize = 12.sp,
                fontFamily = fragmentMonoFontFamily()
            )
        }

        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(color, shape = RectangleShape)
        )

        Box(
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
                .background(colorArgb, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The draw lambda is remembered and keyed on color and highlighted, so a new one is
            // created only when either changes. The 6dp canvas width equals the arrow head's full
            // width.
            Canvas(
                modifier = Modifier.size(6.dp, 16.dp),
                onDraw = remember(color, highlighted) {
                    { drawLongShortArrow(color, highlighted) }
                }
            )
        }
    }
}

/**
 * A thin arrow centred across the area: head at the top when [up] (long), at the bottom
 * otherwise (short); the head is 5dp tall and 6dp wide, the stem 1.4dp wide, 1dp inset.
 */
private fun DrawScope.drawLongShortArrow(color: Color, up: Boolean) {
    // On the 6dp-wide canvas this centre is 3dp, so the head spans from 0 to 6dp across.
    val arrowX = size.width / 2f
    val headHeight = 5.dp.toPx()
    val headHalfWidth = 3.dp.toPx()
    val stemHalfWidth = 0.7.dp.toPx()
    val inset = 1.dp.toPx()
    val bottomEdge = size.height - inset
    // With the 16dp canvas, bottomEdge is 15dp and the stem is 15-1-5=9dp, so head plus stem fill
    // from 1dp to 15dp with a 1dp inset at each end.
    val stemHeight = bottomEdge - inset - headHeight
    val path = Path()
    if (!up) {
        // For a down arrow the tip sits on bottomEdge and the head base is 5dp above it. The stem
        // starts at inset and, being stemHeight tall, ends exactly at that base.
        path.moveTo(arrowX, bottomEdge)
        val headBaseY = bottomEdge - headHeight
        path.lineTo(arrowX - headHalfWidth, headBaseY)
        path.lineTo(arrowX + headHalfWidth, headBaseY)
        path.close()
        drawPath(path, color)
        drawRect(color, Offset(arrowX - stemHalfWidth, inset), Size(stemHalfWidth * 2f, stemHeight))
    } else {
        path.moveTo(arrowX, inset)
        val headBaseY = inset + headHeight
        path.lineTo(arrowX - headHalfWidth, headBaseY)
        path.lineTo(arrowX + headHalfWidth, headBaseY)
        path.close()
        drawPath(path, color)
        // For an up arrow the stem starts at the head base, inset plus 5dp, and runs stemHeight
        // down to bottomEdge, mirroring the down case.
        drawRect(color, Offset(arrowX - stemHalfWidth, headBaseY), Size(stemHalfWidth * 2f, stemHeight))
    }
}
