/*
 * Shows two independent overlays over the chart box, both driven by LevelInteractionState, and
 * they can appear together. When infoData holds a LevelInfoData, a level info card is placed near
 * the anchor point, and a timed effect clears it through setInfoData(null). When selectedLine is
 * set, a full-size tap catcher and two OpenPositionOverlay buttons appear. Tapping a button
 * reports the line with true for "long" or false for "short". Tapping anywhere else clears the
 * selection, which removes all three.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.callevik.chart.compose.layers.LevelLine
import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState
import com.callevik.design.theme.UniqUnitsTheme
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Composable
internal fun BoxScope.LevelInteractionSection(
    state: LevelInteractionState,
    onAction: (lineId: LevelLine, isLong: Boolean) -> Unit
) {
    val density = LocalDensity.current

    // Compose Theme
    val colors = UniqUnitsTheme.currentColors

    // Null means no info card and no timer; a non-null value is both the card's content and the
    // key of the effect below.
    val scaleManager = state.infoData.value

    if (scaleManager != null) {
        // This 4dp gap in pixels is passed as paddingStart, the space between the card's bottom
        // and the anchor; at density 2.5 it is 10px.
        val factor = density.run { 4.dp.toPx() }

        BoxWithConstraints(
            modifier = Modifier.matchParentSize()
        ) {
            LevelsOverlayContent(
                overlayData = scaleManager,
                color = colors.textPrimary,
                state,
                paddingStart = factor
            )
        }

        // Hide the level info again after a few seconds
        LaunchedEffect(scaleManager) {
            // Because the effect is keyed on scaleManager, a new info object cancels and restarts
            // this 3,000 ms wait, and the same object does not. If the section leaves composition
            // first, the wait is cancelled and nothing is cleared here.
            delay(3_000L)

            state.setInfoData(null)
        }
    }

    state.selectedLine.value?.let { lineId ->
        val offsetX = state.dragOffsetX.floatValue
        val offsetY = state.dragOffsetY.floatValue

        // 28dp and 94dp match the fixed height and width of OpenPositionOverlay, so the buttons
        // are placed by their known size rather than a measured one.
        val size = density.run { 28.dp.toPx() }
        val padding = density.run { 8.dp.toPx() }
        val paddingLeft = density.run { 94.dp.toPx() }

        // "long" goes above the line, "short" below it, both left of the pointer
        val finalOffsetX = offsetX - size - padding
        // At density 1 with dragOffsetX 200 and dragOffsetY 300, "long" gets a top of
        // 200-28-8=164, "short" gets 200+8=208, and both get a left of 300-94=206.
        val finalOffsetY = offsetX + padding
        val finalLeftPadding = offsetY - paddingLeft

        // Only the horizontal offset is clamped. For example, dragOffsetY 50 at density 1 gives
        // -44, and the button is drawn at 0.
        val safePosition = if (finalLeftPadding < 0) 0f else finalLeftPadding


        // The interaction source is remembered so it stays the same across recompositions while a
        // line is selected. With indication set to null, the catcher shows no press feedback.
        val interactionSource = remember { MutableInteractionSource() }

        // This box is emitted before the two buttons, so they sit on top and take their own taps,
        // and any other tap in the area lands here.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    state.setSelectedLine(null)
                }
        )

        OpenPositionOverlay(
            label = "long",
            colorArgb = Color.Transparent,
            highlighted = true,
            onClick = {
                onAction.invoke(lineId, true)
            },
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(
                    x = density.run { safePosition.toDp() },
                    y = density.run { finalOffsetX.toDp() }
                )
        )

        OpenPositionOverlay(
            label = "short",
            colorArgb = Color.Transparent,
            highlighted = false,
            onClick = {
                onAction.invoke(lineId, false)
            },
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(
                    x = density.run { safePosition.toDp() },
                    y = density.run { finalOffsetY.toDp() }
                )
        )
    }
}

/**
 * The level info card, centred on the pointer ([LevelInteractionState.anchorX]) within the width
 * and lifted above it ([LevelInteractionState.anchorY]) by its own height plus [paddingStart],
 * never above the top.
 */
@Composable
private fun BoxWithConstraintsScope.LevelsOverlayContent(
    overlayData: LevelInfoData,
    color: Color,
    state: LevelInteractionState,
    paddingStart: Float,
) {
    val maxWidth = constraints.maxWidth
    // The size starts as IntSize.Zero, so the first placement treats the card as zero-sized.
    // onSizeChanged then stores the real size, and because the offset lambda reads it during
    // placement, the card moves without recomposing.
    val measuredSize = remember { mutableStateOf(IntSize.Zero) }
    levelInfoOverlay(
        overlayData,
        color.toArgb(),
        Modifier
            .align(Alignment.TopStart)
            .onSizeChanged { measuredSize.value = it }
            .offset {
                val size = measuredSize.value
                // If the box is 1080px wide and the card is 300px, x may range from 0 to 780. A
                // card wider than the box gives 0 rather than a negative bound, which keeps
                // coerceIn's range valid.
                val maxX = (maxWidth - size.width).coerceAtLeast(0)
                // With anchorX 100 and a card width of 300, the value is 100-150=-50, which is
                // clamped to 0, so the card sits flush left.
                val x = (state.anchorX.floatValue - size.width / 2f).coerceIn(0f, maxX.toFloat())
                val y = (state.anchorY.floatValue - size.height - paddingStart).coerceAtLeast(0f)
                // toInt truncates toward zero, so fractional pixel positions are dropped.
                IntOffset(x.toInt(), y.toInt())
            },
    )
}
