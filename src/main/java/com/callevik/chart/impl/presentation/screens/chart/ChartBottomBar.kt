package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.drawBorder

// Shared text size state of the bottom bar, provided by ChartBottomBar
internal val LocalBottomBarTextSize = compositionLocalOf<MutableState<TextUnit>> { mutableStateOf(16.sp) }

/**
 * Flags and callbacks reach SymbolBottomBar under different parameter names, so check the named
 * arguments below before changing either signature.
 */
@Composable
fun ChartBottomBar(
    model: SymbolUIModel,
    period: ETrendBarPeriod,
    isEnabledFirst: Boolean,
    isEnabledSecond: Boolean,
    isSelected: Boolean,
    isEnabledThird: Boolean,
    isEnabledFourth: Boolean,
    isEnabledFifth: Boolean,
    minCellWidth: Float,
    onSelect: () -> Unit,
    onPeriodChange: (ETrendBarPeriod) -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onDensityChanged: (Float) -> Unit,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit,
    onSixthClick: () -> Unit,
    onSeventhClick: () -> Unit,
    onEighthClick: () -> Unit,
    isEnabledLast: Boolean,
    onNinthClick: () -> Unit,
    onTenthClick: () -> Unit,
    onEleventhClick: () -> Unit,
    onTwelfthChange: (Float) -> Unit,
    onThirteenthChange: (Float) -> Unit,
    onFourteenthChange: (Float) -> Unit,
    onSizeChange: (TextUnit) -> Unit,
    onValueChange: (TextUnit) -> Unit,
    isChanged: Boolean
) {
    val pricePointsCount = 5
    val barHeight = getChartBottomBarHeight()
    // Descendants get this MutableState itself through LocalBottomBarTextSize, so a write from any
    // of them recomposes this bar and re-fires both effects below.
    val chartBottomBarTextSizeState = remember { mutableStateOf(16.sp) }
    val density = LocalDensity.current
    // Time labels are 3 sp larger than the shared size, e.g. 16 sp gives 19 sp.
    val timeTextSize = (chartBottomBarTextSizeState.value.value + 3f).sp
    // Keyed on the derived size, so this fires once on first composition and again only when the
    // shared size changes.
    LaunchedEffect(timeTextSize) { onSizeChange(timeTextSize) }
    val fontSize = chartBottomBarTextSizeState.value
    // Reports 16 sp on first composition, then each new shared size.
    LaunchedEffect(fontSize) { onValueChange(chartBottomBarTextSizeState.value) }
    val textColor = UniqUnitsTheme.currentColors.textPrimary
    // At density 2.75, 0.5 dp is 1.375 px and truncates to 1. Below density 2 it truncates to 0,
    // so the floor of one applies.
    val lineWidthDp = 0.5.dp
    // Line width in whole pixels, at least one
    val strokeWidth = with(density) { lineWidthDp.toPx().toInt() }.coerceAtLeast(1).toFloat()
    // Remembered so the same array, with a fixed length of pricePointsCount, survives
    // recomposition.
    val pricePoints = remember { FloatArray(pricePointsCount) }
    // Readers outside this provider get the default state, not this bar's.
    CompositionLocalProvider(
        LocalBottomBarTextSize provides chartBottomBarTextSizeState,
    ) {
        SymbolBottomBar(
            barHeight = barHeight,
            startValue = strokeWidth,
            colorValue = textColor,
            pricePoints = pricePoints,
            isSelected = isEnabledThird,
            onSelect = onSelect,
            density = density,
            onDensityChanged = onTwelfthChange,
            isEnabledFirst = isSelected,
            onSecondChanged = onThirdClick,
            onSecondValueChange = onThirteenthChange,
            isEnabledSecond = isEnabledFourth,
            onThirdChanged = onSixthClick,
            onThirdValueChange = onFourteenthChange,
            isEnabledThird = isEnabledFifth,
            onFifthChanged = onTenthClick,
            isEnabledFourth = isEnabledLast,
            onFourthClick = onEighthClick,
            onFifthClick = onEleventhClick,
            minCellWidth = minCellWidth,
            model = model
        )
    }
}

@Composable
internal fun ClickableBackground(
    modifier: Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val shape = RoundedCornerShape(0.dp)
    // The border stays while enabled is true and also shows during a press. Enabled never blocks
    // clicks.
    val showBorder = isPressed || enabled
    val borderModifier = if (showBorder) {
        drawBorder(
            radius = 4f,
            width = 2f,
            color = Color(0x40000000),
            shape = shape
        )
    } else {
        Modifier
    }


    // The caller's modifier comes before the fixed bar height, clip and background.
    val interactionModifier = modifier.height(getChartBottomBarHeight())
        .clip(shape)
        .background(
            color = UniqUnitsTheme.currentColors.backgroundPrimary,
        )
        .then(borderModifier)
        .clickable(interactionSource, null, onClick = onClick)
    BoxWithConstraints(
        modifier = interactionModifier,
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
internal fun AutoSizeText(
    text: String,
    modifier: Modifier,
    fontFamily: FontFamily,
    lineHeight: Float,
) {
    // Size comes from the state shared across the bar, so all cells resize together.
    val sharedTextSize = LocalBottomBarTextSize.current
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Passes this box scope so the text is measured against this box's constraints.
        CaseTextContent(
            boxScope = this,
            density = density,
            sharedTextSize = sharedTextSize,
            textMeasurer = textMeasurer,
            text = text,
            fontFamily = fontFamily,
            maxTextSize = 8f
        )
    }
}

/**
 * Stateless composable lambdas kept as top-level values, so each is created once rather than per
 * recomposition.
 */
internal val bottomBarLambda1: @Composable () -> Unit = {
    Text("RecomposeChartBottomBar")
}

internal val bottomBarLambda2: @Composable () -> Unit = {
    Text("1m")
}

internal val bottomBarLambda3: @Composable () -> Unit = {
    Text("5m")
}

internal val bottomBarLambda4: @Composable () -> Unit = {
    Text("15m")
}

internal val bottomBarLambda5: @Composable () -> Unit = {
    Text("2h")
}
