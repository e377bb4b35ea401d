/*
 * Draws a tick whose middle vertex slides with an animated progress value, on a canvas fixed at 12
 * dp. The shape is redrawn from that value on each frame, not faded in.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    width: Float = 12f,
    height: Float = 1.3f,
    color: Color
) {
    // Checking runs a 250 ms tween up to 1, while unchecking springs back to 0, so the two
    // directions move differently.
    val progress by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        animationSpec = if (checked) tween(
            durationMillis = 250,
            delayMillis = 0
        ) else spring(),
        label = "check_progress"
    )

    androidx.compose.foundation.Canvas(modifier = modifier.size(12.dp)) {
        val path = androidx.compose.ui.graphics.Path().apply {
            moveTo(size.width * 0.1f, size.height * 0.5f)
            // The middle vertex moves from (0.1w, 0.1h) at progress 0 to (0.5w, 0.9h) at 1;
            // halfway, at 0.5, it sits at (0.3w, 0.5h).
            lineTo(
                size.width * 0.1f + (size.width * 0.4f * progress),
                size.height * 0.1f + (size.height * 0.8f * progress)
            )
            lineTo(size.width * 0.9f, size.height * 0.2f)
        }
        // The height parameter sets the stroke thickness in dp, converted to pixels for the
        // current density, with rounded ends.
        drawPath(
            path = path,
            color = color,
            style = Stroke(width = height.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}
