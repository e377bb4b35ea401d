/*
 * Draws the vertical timeline that sits beside chapter rows. TimelineDot stacks an upper segment,
 * a 15 dp dot and a lower segment in a column that fills its parent's height. The two segments are
 * weighted equally, which keeps the dot vertically centred, and a Spacer of the same weight stands
 * in whenever a segment is left out. TimelineLine draws a single continuous segment in the same 15
 * dp width, so it lines up with the dots.
 */
package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callevik.design.theme.UniqUnitsTheme

@Composable
internal fun TimelineDot(
    isSelected: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    isDone: Boolean,
    modifier: Modifier = Modifier,
) {
    // A selected chapter's dot uses the theme accent; every other dot uses a fixed colour.
    val dotColor = if (isSelected) UniqUnitsTheme.currentColors.accent else Color(0xFFE0E0E0)
    val lineColor = Color(0xFFA3A5A6)
    val glowColor = Color(0x3621BAFF)

    Column(
        modifier = modifier
            .width(15.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first row has no line above its dot; the weighted Spacer keeps the dot centred
        // anyway.
        if (!isFirst) {
            Box(
                modifier = Modifier
                    .width(0.5.dp)
                    .weight(1f)
                    .background(lineColor),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }

        // The glow is drawn before clip, so its circle is not cut off by the dot's circular clip.
        // Its radius equals the full 15 dp size, so the glow spans 30 dp around a 15 dp dot. Only
        // the first row gets it.
        Box(
            modifier = Modifier
                .size(15.dp)
                .then(
                    if (isFirst) {
                        // Soft glow drawn around the dot
                        Modifier.drawBehind {
                            drawCircle(color = glowColor, radius = size.minDimension)
                        }
                    } else {
                        Modifier
                    },
                )
                .clip(CircleShape)
                .background(dotColor),
        )

        // The lower segment depends on completion, not on position, so an incomplete chapter shows
        // empty space below its dot.
        if (isDone) {
            Box(
                modifier = Modifier
                    .width(0.5.dp)
                    .weight(1f)
                    .background(lineColor),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Draws one continuous 0.5 dp line in the same colour as TimelineDot's segments, centred in a 15
 * dp column that fills its parent's height.
 */
@Composable
internal fun TimelineLine(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(15.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight()
                .background(Color(0xFFA3A5A6)),
        )
    }
}
