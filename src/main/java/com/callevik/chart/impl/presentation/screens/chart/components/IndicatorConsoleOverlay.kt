package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import com.callevik.chart.api.model.IndicatorType
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily

import unnamed.IndicatorConsoleLayout

@Composable
fun IndicatorButton(
    indicator: ConsoleIndicator,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; with indication = null below, a press
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected: pale blue header, strong blue label strip, white text; otherwise all white with
    // black text.
    val headerBg = if (selected) Color(0xFFE1E8F5) else Color.White
    val bodyBg = if (selected) Color(0xFF2158C5) else Color.White
    val contentColor = if (selected) Color.White else Color.Black
    val color = UniqUnitsTheme.currentColors.border

    // Fixed 40dp square; weights 0.7 and 0.3 split it into a 28dp icon area over a 12dp label
    // strip.
    Column(
        modifier = Modifier
            .size(width = 40.dp, height = 40.dp)
            .border(
                width = 0.4.dp,
                color = color,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header (Icon)
        Box(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxSize()
                .background(headerBg, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(indicator.iconRes),
                contentDescription = indicator.label,
                contentScale = ContentScale.Fit
            )
        }

        // Body (Text)
        Box(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxSize()
                .background(bodyBg, RectangleShape)
                .border(width = 0.3.dp, color = Color.Black, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Single line at 5sp; a label wider than the button is cut off rather than wrapped.
            Text(
                text = indicator.label,
                color = contentColor,
                fontSize = 5.sp,
                fontFamily = fragmentMonoFontFamily(),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

@Composable
fun IndicatorConsoleOverlay(
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    enabledTypes: List<IndicatorType>,
    allowedTypes: List<IndicatorType>,
    onIndicatorClick: (ConsoleIndicator) -> Unit
) {
    IndicatorList(size, enabledTypes, allowedTypes, onIndicatorClick)
}

@Composable
fun IndicatorList(
    size: Dp,
    enabledTypes: List<IndicatorType>,
    allowedTypes: List<IndicatorType>,
    onIndicatorClick: (ConsoleIndicator) -> Unit
) {
    // An unspecified (NaN) or non-positive size falls back to filling the parent.
    val boxModifier = if (size != Dp.Unspecified && size > 0.dp) {
        Modifier.size(size)
    } else {
        Modifier.fillMaxSize()
    }

    val borderColor = UniqUnitsTheme.currentColors.border
    val density = LocalDensity.current
    // 0.5dp is truncated to whole pixels, never below 1. Density 3.0 gives 1.5, so 1; density 1.0
    // gives 0.5, raised to 1.
    val borderWidthPx = with(density) { 0.5f.dp.toPx().toInt().coerceAtLeast(1).toFloat() }
    // Keeps an indicator when any of its types is allowed, in enum declaration order; an empty
    // allowedTypes shows nothing.
    val filteredIndicators = ConsoleIndicator.entries.filter { indicator ->
        indicator.indicatorTypes.any { it in allowedTypes }
    }

    BoxWithConstraints(modifier = boxModifier) {
        // Only allowedTypes decides which buttons exist; enabledTypes is passed on as given.
        IndicatorConsoleLayout(
            indicators = filteredIndicators,
            borderWidthPx = borderWidthPx,
            borderColor = borderColor,
            onClick = onIndicatorClick,
            enabledTypes = enabledTypes
        )
    }
}
