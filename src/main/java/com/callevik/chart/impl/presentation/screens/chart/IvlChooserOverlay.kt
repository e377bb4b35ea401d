/*
 * Shows a full-screen overlay for choosing the chart's interval mode, either full or last three
 * days. IvlModeChooser covers the screen with a click target that runs onClick. It places the
 * option panel at the bottom left, shifted right by barOffset and raised above the chart's bottom
 * bar. IvlModeOptions lays out two IvlChooserItem tiles, and a tap on either tile reports its mode
 * through onModeChange. The caller owns the current mode and passes it back in as mode, which
 * drives the selected styling.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.ic_ivl_full
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.uikit.drawBorder
import com.callevik.design.uikit.drawShadow
import org.jetbrains.compose.resources.painterResource

/**
 * Icon for the full interval tile: a 24 dp image with no content description, because the tile's
 * text label sits below it.
 */
@Composable
private fun IvlFullIcon() {
    Image(
        painter = painterResource(Res.drawable.ic_ivl_full),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}

/**
 * Icon for the last-three-days tile: a white "3" in the monospaced fragment font, drawn over the
 * tile's coloured fill.
 */
@Composable
private fun Last3DIcon() {
    Text(
        text = "3",
        color = Color.White,
        fontSize = 26.sp,
        fontFamily = fragmentMonoFontFamily()
    )
}

/**
 * barOffset is read as dp and sets the panel's left edge. onClick runs only for taps that land
 * outside the option panel.
 */
@Composable
internal fun IvlModeChooser(
    mode: IvlMode,
    barOffset: Float,
    onModeChange: (IvlMode) -> Unit,
    onClick: () -> Unit,
) {
    // The backdrop has its own interaction source and a null indication, so tapping empty space
    // shows no ripple.
    val backgroundInteractionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = backgroundInteractionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.BottomStart
    ) {
        // The inner box uses a separate source, also with no indication, so its swallowing of taps
        // leaves no visible feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // Start padding is barOffset minus half a dp, clamped at zero. For example, barOffset 40
        // gives 39.5 dp, while 0.3 gives -0.2, which is raised to 0. The bottom padding is the
        // bottom bar height less half a dp, so the panel sits half a dp into the bar's top edge.
        Box(
            Modifier
                .padding(
                    start = (barOffset - 0.5f)
                        .dp
                        .coerceAtLeast(0.dp),
                    bottom = (getChartBottomBarHeight() - 0.5f).dp
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    // Consumes clicks inside the chooser so the background does not receive them.
                    onClick = {}
                ),
            contentAlignment = Alignment.TopStart
        ) {
            IvlModeOptions(mode = mode, onModeChange = onModeChange)
        }
    }
}

/**
 * Draws a white panel with a drop shadow and hairline borders on its left and bottom edges only.
 */
@Composable
private fun IvlModeOptions(
    mode: IvlMode,
    onModeChange: (IvlMode) -> Unit,
) {
    val borderColor = UniqUnitsTheme.currentColors.border
    val density = LocalDensity.current
    // Converts 0.5 dp to pixels, truncates the result, and clamps it to at least 1 px so the line
    // never vanishes. At density 1.5 this gives 0.75 px, truncated to 0 and raised to 1. At
    // density 4 it gives 2 px.
    val strokeWidthPx = with(density) { 0.5.dp.toPx() }.toInt().coerceAtLeast(1).toFloat()

    Row(
        modifier = Modifier
            .drawShadow(
                color = Color(0x1C848484),
                offsetY = 6f,
            )
            .drawBehind {
                // The left border runs along x 0 from the top edge to the bottom edge.
                drawLine(
                    color = borderColor,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = strokeWidthPx
                )
                // The bottom border starts half a stroke left of x 0, so it covers the left line's
                // outer half and the corner has no gap.
                drawLine(
                    color = borderColor,
                    start = Offset(-strokeWidthPx / 2f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = strokeWidthPx
                )
            }
            .background(Color.White)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A tile counts as selected only when mode equals its value. Tapping a tile just reports
        // the new mode, and the highlight moves once the caller passes that mode back.
        IvlChooserItem(
            icon = { IvlFullIcon() },
            text = "Full",
            selected = mode == IvlMode.FULL,
            onClick = { onModeChange(IvlMode.FULL) }
        )
        IvlChooserItem(
            icon = { Last3DIcon() },
            text = "Last 3D",
            selected = mode == IvlMode.LAST_3D,
            onClick = { onModeChange(IvlMode.LAST_3D) }
        )
    }
}

/**
 * A 44 dp square tile with a coloured icon area above a white label strip.
 */
@Composable
private fun IvlChooserItem(
    icon: @Composable () -> Unit,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The pressed state drives the press outline, because clickable shows no ripple here.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Selected tiles get a dark blue fill and a darker border. Unselected tiles get a pale blue
    // fill and the theme border colour.
    val backgroundColor = if (selected) Color(0xFF2158C5) else Color(0xFFE1E8F5)
    val borderColor = if (selected) Color(0xFF194295) else UniqUnitsTheme.currentColors.border

    Column(
        modifier = Modifier
            .size(44.dp, 44.dp)
            .border(0.4.dp, borderColor)
            .then(
                when {
                    // The branch order matters. A pressed, unselected tile gets a faint blue
                    // outline. A selected tile keeps its shadow even while pressed. An idle,
                    // unselected tile gets nothing extra.
                    isPressed && !selected -> drawBorder(
                        width = 2f,
                        radius = 1f,
                        color = Color(0xFF154398).copy(alpha = 0.15f),
                        shape = RectangleShape,
                    )
                    selected -> Modifier.drawShadow(
                        Color(0x3E171717),
                        3f,
                        3f,
                        2.79f
                    )
                    else -> Modifier
                }
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 0.8 and 0.32 split the 44 dp height in the ratio 0.8 to 1.12 and 0.32 to 1.12.
        // That gives about 31.4 dp for the icon row and 12.6 dp for the label row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .weight(0.8f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
        }

        // The label strip has its own thin black border, drawn inside the tile's outer border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.32f)
                .background(Color.White)
                .border(0.3.dp, Color.Black),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                color = Color.Black,
                fontSize = 8.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
        }
    }
}
