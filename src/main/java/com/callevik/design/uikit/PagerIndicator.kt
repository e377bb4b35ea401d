/*
 * Draws one pill-shaped dot per page in a row. Each dot's width and color blend between an
 * inactive and an active look according to how close the pager's current scroll position is to
 * that dot. The number of dots comes from pageCount, not from pagerState.
 */
package com.callevik.design.uikit

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int,
    dotSize: Float,
    inactiveSize: Float,
    height: Float = 8f,
    spacing: Float
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Distance from the scroll position to this dot, clamped to 0..1 and inverted. With
        // currentPage 2 and offset 0.3, dot 2 gets 0.7, dot 3 gets 0.3 and dot 1 gets 0.
        repeat(pageCount) { iteration ->
            val fraction = 1f - abs(pagerState.currentPage - iteration + pagerState.currentPageOffsetFraction).coerceIn(0f, 1f)

            // With inactiveSize 8, dotSize 24 and fraction 0.7, the target width is 19.2 dp. The
            // animation smooths jumps between targets.
            val width by animateDpAsState(
                targetValue = lerp(
                    start = inactiveSize,
                    stop = dotSize,
                    fraction = fraction
                ).dp,
                label = "indicatorWidth"
            )

            // Blends from onSurface at 25% alpha to full onSurface.
            val color by animateColorAsState(
                targetValue = lerp(
                    start = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f),
                    stop = MaterialTheme.colorScheme.onSurface,
                    fraction = fraction
                ),
                label = "indicatorColor"
            )

            // RoundedCornerShape(50) rounds each end by half the height, which gives the dot its
            // pill shape.
            Box(
                modifier = Modifier
                    .height(height.dp)
                    .width(width)
                    .clip(RoundedCornerShape(50))
                    .background(color)
            )
        }
    }
}
