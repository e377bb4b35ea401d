/*
 * Draws a horizontal progress bar from two layers stacked in one box: a full-width track
 * underneath and an accent fill on top whose width is the progress fraction. Both layers use the
 * given height and align to the start edge, so the fill grows from the start side.
 */
package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callevik.course.impl.presentation.screens.guidebook.kit.TopicSubHeaderBullet
import com.callevik.design.theme.UniqUnitsTheme

@Composable
internal fun ProgressBar(modifier: Modifier, progress: Float, height: Dp = 10.dp) {
    // A progress of 0 or less draws no accent colour, so only the track shows.
    val progressColor = if (progress > 0f) {
        UniqUnitsTheme.currentColors.accent
    } else {
        Color.Transparent
    }

    Box(modifier = modifier) {
        TopicSubHeaderBullet(
            Modifier
                .fillMaxWidth()
                .height(height)
                .align(Alignment.CenterStart),
        )

        // Progress is clamped to 0..1, so 1.5 fills the whole width and -0.2 gives zero width.
        // RoundedCornerShape(50) rounds each corner by half the height, giving the fill
        // pill-shaped ends.
        Box(
            Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .height(height)
                .background(progressColor, RoundedCornerShape(50))
                .align(Alignment.CenterStart),
        )
    }
}
