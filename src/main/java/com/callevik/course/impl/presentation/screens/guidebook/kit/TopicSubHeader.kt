/*
 * Draws a 16 dp round bullet by clipping a Canvas to a circle, filling it with the background
 * color and then painting a circle in the stripe color over it.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TopicSubHeaderBullet(
    modifier: Modifier,
    background: Color = Color.Transparent,
    stripeColor: Color = Color(0xFFF2F2F2),
) {
    // drawCircle with no radius uses half the smaller side and the canvas center, so at 16 dp the
    // stripe circle covers the whole clipped area.
    Canvas(
        modifier = modifier
            .size(16.dp)
            .clip(CircleShape),
        onDraw = {
            drawRect(color = background)
            drawCircle(color = stripeColor)
        }
    )
}
