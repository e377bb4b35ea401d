/*
 * Shows a placeholder calendar screen. A themed page background, padded 24 dp horizontally and 16
 * dp vertically, holds a card with 24 dp rounded corners and a 1 dp border. The card shows a
 * full-width illustration anchored to its bottom, and the image's content description comes from a
 * string resource.
 */
package com.callevik.calendar.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.calendar_coming_soon
import com.callevik.design.generated.resources.stub_coming_soon
import com.callevik.design.theme.UniqUnitsTheme

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Suppress("MagicNumber", "MaximumLineLength")
@Composable
public fun CalendarScreen() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = UniqUnitsTheme.currentColors.primaryPage2, shape = RectangleShape)
        .padding(horizontal = 24.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // clip comes before background and border, so the image drawn inside is cut to the same
        // rounded corners as the card.
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(shape = RoundedCornerShape(24.dp))
            .background(color = Color(0xB3FFFFFF),
                shape = RoundedCornerShape(24.dp))
            .border(width = 1.dp,
                color = Color(0xFFE8E8E8),
                shape = RoundedCornerShape(24.dp)),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // FillWidth scales the image to the card's width while keeping its aspect ratio. With
            // BottomCenter alignment, any excess height spills off the top and is clipped, and any
            // shortfall leaves empty space above the image.
            Image(painter = painterResource(Res.drawable.stub_coming_soon),
                contentDescription = stringResource(Res.string.calendar_coming_soon),
                modifier = Modifier.fillMaxSize(1f),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.FillWidth)
        }
    }
}
