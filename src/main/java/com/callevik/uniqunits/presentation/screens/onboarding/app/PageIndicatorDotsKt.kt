/*
 * Draws one pill per page and blends the current page's pill into the next one as progress goes
 * from 0 to 1. Only the pills at currentPage and currentPage + 1 change; every other pill stays at
 * full width and the inactive color. lerpColor blends each color channel in a straight line for
 * the same fraction.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

/**
 * Row of pill-shaped page dots whose widths and colors are interpolated
 * between the current page and the next one by [progress].
 */
@Composable
fun PageIndicatorDots(
    count: Int,
    currentPage: Int,
    progress: Float, // 0.0f to 1.0f representing transition between currentPage and currentPage + 1
    modifier: Modifier = Modifier
) {
    val N = count
    val t = progress
    val activeWidth = 16.dp
    val inactiveWidth = 8.dp
    // The current pill starts at 16 dp, the narrowest width, and rests pills at 37 dp.
    val maxWidth = 37.dp

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If currentPage is the last index, no pill matches currentPage + 1, so nothing grows
        // during the transition.
        for (i in 0 until N) {
            val width = when (i) {
                currentPage -> {
                    // At t = 0.5, both the current and the next pill are 26.5 dp wide, halfway
                    // between 16 dp and 37 dp.
                    lerp(activeWidth, maxWidth, t)
                }
                currentPage + 1 -> {
                    lerp(maxWidth, activeWidth, t)
                }
                else -> maxWidth
            }
            
            val activeColor = Color(0xFF006EDD)
            val inactiveColor = Color(0xFFD9D9D9)
            
            val color = when (i) {
                currentPage -> {
                    lerpColor(activeColor, inactiveColor, t)
                }
                currentPage + 1 -> {
                    lerpColor(inactiveColor, activeColor, t)
                }
                else -> inactiveColor
            }
            
            // Every pill is 8 dp tall, so CircleShape rounds its ends into a capsule.
            Box(
                modifier = Modifier
                    .height(inactiveWidth)
                    .width(width)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Each channel, alpha included, is start + (end - start) * t. t is not clamped, so values outside
 * 0..1 carry past the end colors.
 */
fun lerpColor(start: Color, end: Color, t: Float): Color {
    return Color(
        red = start.red + (end.red - start.red) * t,
        green = start.green + (end.green - start.green) * t,
        blue = start.blue + (end.blue - start.blue) * t,
        alpha = start.alpha + (end.alpha - start.alpha) * t
    )
}
