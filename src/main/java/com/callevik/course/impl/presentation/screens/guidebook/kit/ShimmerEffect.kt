/*
 * Shows a rounded grey loading placeholder with a white highlight that sweeps across it in a loop.
 * An infinite transition drives a float offset, and each frame rebuilds a linear gradient
 * positioned by that offset.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerEffect(modifier: Modifier) {
    val customShape = RoundedCornerShape(15.dp)
    // The caller's modifier is applied before the fixed 86 dp size and the 15 dp rounded clip.
    Box(
        modifier = modifier
            .size(86.dp)
            .clip(customShape)
            .composed {
                // Gradient sweeps across the placeholder in an endless loop
                val transition = rememberInfiniteTransition()
                // The offset runs from 0 to 1000 pixels over one second, then jumps back to 0. The
                // gradient spans the 500 pixels ending at the offset. At offset 250 it runs from
                // -250 to 250, putting the white midpoint at x = 0. Past the gradient's ends the
                // colour stays light grey.
                val offset by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1000f,
                    animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000))
                )
                // The offset is read inside composed, so every animation frame produces a new
                // brush for this background.
                background(
                    Brush.linearGradient(
                        colors = listOf(Color.LightGray, Color.White, Color.LightGray),
                        start = Offset(offset - 500f, 0f),
                        end = Offset(offset, 0f)
                    )
                )
            }
    )
}
