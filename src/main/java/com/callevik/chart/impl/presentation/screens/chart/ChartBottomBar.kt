/*
 * Renders the chart's bottom bar as a framed row of six clickable cells that share one font size
 * state. ChartBottomBar remembers that state, provides it through LocalBottomBarTextSize and
 * reports each change through its two size callbacks. AutoSizeText cells read the state, and
 * CaseTextContent can only lower it, which recomposes every reader. SymbolBottomBar lays out the
 * cells. Each cell's global positioning writes its right edge into a shared array, and the row's
 * later draw pass reads that array to place separators. Cells 2 to 4 also report an x position in
 * dp to the caller.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.ic_arrow_symbol_thick_up
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import org.jetbrains.compose.resources.painterResource
import com.callevik.design.uikit.drawBorder

// Shared text size state of the bottom bar, provided by ChartBottomBar
internal val LocalBottomBarTextSize = compositionLocalOf<MutableState<TextUnit>> { mutableStateOf(16.sp) }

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
    // The drawing tool chosen from the bar.
    onDensityChanged: (DrawingType) -> Unit,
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
    // There is one slot per separator: cells 1 to 5 each write a right edge, and cell 6 writes
    // none.
    val pricePointsCount = 5
    val barHeight = getChartBottomBarHeight()
    val chartBottomBarTextSizeState = remember { mutableStateOf(16.sp) }
    val density = LocalDensity.current
    // Reading the state's value here ties this to the shared size, so 16 sp gives 19 sp, and a
    // shrink to 12 sp gives 15 sp.
    val timeTextSize = (chartBottomBarTextSizeState.value.value + 3f).sp
    // Keyed on the derived size, this runs once on first composition (19 sp) and again only when a
    // shrink changes that size.
    LaunchedEffect(timeTextSize) { onSizeChange(timeTextSize) }
    val fontSize = chartBottomBarTextSizeState.value
    // Reports the raw shared size, which is 16 sp at start, so each shrink written by
    // CaseTextContent leads to one more call.
    LaunchedEffect(fontSize) { onValueChange(chartBottomBarTextSizeState.value) }
    val textColor = UniqUnitsTheme.currentColors.textPrimary
    // Turned into whole pixels below: at density 3 this is 1.5 px, truncated to 1; at density 1.5
    // it is 0.75 px, truncated to 0 and then raised to 1.
    val lineWidthDp = 0.5.dp
    // Line width in whole pixels, at least one
    val strokeWidth = with(density) { lineWidthDp.toPx().toInt() }.coerceAtLeast(1).toFloat()
    // Remembered so the same array survives recomposition, because SymbolBottomBar's layout
    // callbacks write it and its draw pass reads it.
    val pricePoints = remember { FloatArray(pricePointsCount) }
    // The cells read and shrink this exact state object, so their writes recompose this function
    // and fire the effects above again.
    CompositionLocalProvider(
        LocalBottomBarTextSize provides chartBottomBarTextSizeState,
    ) {
        // Flags are passed on under other names: isEnabledThird marks the symbol cell, isSelected
        // the second cell, and isEnabledFourth, isEnabledFifth and isEnabledLast the third to
        // fifth cells. onTwelfthChange, onThirteenthChange and onFourteenthChange receive the cell
        // positions.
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
    // The clickable below feeds this source, so isPressed is true while a press on the cell is
    // held.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val shape = RoundedCornerShape(0.dp)
    // The border shows during a press or whenever enabled is true, and enabled defaults to false.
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


    // The caller's modifier comes first, so its weight and edge writer measure the whole cell. The
    // clip and background come next, the border goes on top, and a null indication means no ripple
    // is drawn.
    val interactionModifier = modifier.height(getChartBottomBarHeight().dp)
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
        // Content runs in the BoxWithConstraints scope so it can read the cell's constraints, as
        // CaseTextContent does with maxWidth.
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
    // This holds the state object, not its value, so CaseTextContent can write a smaller size that
    // every cell then uses.
    val sharedTextSize = LocalBottomBarTextSize.current
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // CaseTextContent uses the 8 here as 8 dp of horizontal padding on each side and subtracts
        // it from the width it fits against.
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
 * These are fixed cell labels: the second cell shows bottomBarLambda1, and cells 3 to 6 show
 * bottomBarLambda2 to bottomBarLambda5.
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

/**
 * The bar's row: six cells weighted 1.8, 1.1, 0.85, 1.3, 0.8 and 0.9 over a translucent white
 * backdrop, framed by lines of [startValue] px in [colorValue] with a separator at each right edge
 * stored in [pricePoints]. Cells 1 to 3 report their x position (cell 3 its right edge) in dp.
 */
@Composable
private fun SymbolBottomBar(
    barHeight: Float,
    startValue: Float,
    colorValue: Color,
    pricePoints: FloatArray,
    isSelected: Boolean,
    onSelect: () -> Unit,
    density: Density,
    onDensityChanged: (Float) -> Unit,
    isEnabledFirst: Boolean,
    onSecondChanged: () -> Unit,
    onSecondValueChange: (Float) -> Unit,
    isEnabledSecond: Boolean,
    onThirdChanged: () -> Unit,
    onThirdValueChange: (Float) -> Unit,
    isEnabledThird: Boolean,
    onFifthChanged: () -> Unit,
    isEnabledFourth: Boolean,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit,
    minCellWidth: Float,
    model: SymbolUIModel?,
) {
    // Each cell stores its right edge (x in the root plus its width) for the separators, after
    // handing its coordinates to report.
    fun edgeWriter(index: Int, report: ((LayoutCoordinates) -> Unit)? = null) =
        Modifier.onGloballyPositioned { coordinates ->
            report?.invoke(coordinates)
            // The draw pass uses the Row's own coordinates, so these root-based edges line up with
            // the cells only while the Row starts at root x 0.
            pricePoints[index] = coordinates.positionInRoot().x + coordinates.size.width
        }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight.dp)
            .background(Color(0xB3FFFFFF), RectangleShape)
            .drawWithContent {
                // Content is drawn first, so the frame and separators paint over the cell
                // backgrounds.
                drawContent()
                // Lines are inset by half the stroke so the whole stroke stays inside the bounds.
                val half = startValue / 2f
                drawLine(colorValue, Offset(0f, half), Offset(size.width, half), startValue)
                drawLine(colorValue, Offset(0f, size.height - half), Offset(size.width, size.height - half), startValue)
                drawLine(colorValue, Offset(half, 0f), Offset(half, size.height), startValue)
                drawLine(colorValue, Offset(size.width - half, 0f), Offset(size.width - half, size.height), startValue)
                // A separator at each stored right edge, snapped to a whole pixel.
                for (edge in pricePoints) {
                    // Before the first positioning every entry is 0, so each separator sits at x =
                    // half. Later, an edge of 120.6 with a 1 px stroke gives 120 + 0.5 = 120.5,
                    // which fills pixel column 120.
                    val x = kotlin.math.floor(edge) + half
                    drawLine(colorValue, Offset(x, 0f), Offset(x, size.height), startValue)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights add up to 6.75, so this cell gets 1.8 / 6.75, about 27% of the row width.
        ClickableBackground(Modifier.weight(1.8f).then(edgeWriter(0)), isSelected, onSelect) {
            SymbolCellContent(model)
        }
        // Reports the cell's left x converted to dp as a plain Float, so 300 px at density 2
        // becomes 150f.
        ClickableBackground(
            Modifier.weight(1.1f).then(edgeWriter(1) { onDensityChanged(with(density) { it.positionInRoot().x.toDp() }.value) }),
            isEnabledFirst,
            onSecondChanged,
        ) { bottomBarLambda1() }
        ClickableBackground(
            Modifier.weight(0.85f).then(edgeWriter(2) { onSecondValueChange(with(density) { it.positionInRoot().x.toDp() }.value) }),
            isEnabledSecond,
            onThirdChanged,
        ) { bottomBarLambda2() }
        // This cell reports its right edge rather than its left x.
        ClickableBackground(
            Modifier.weight(1.3f).then(edgeWriter(3) { onThirdValueChange(with(density) { (it.positionInRoot().x + it.size.width).toDp() }.value) }),
            isEnabledThird,
            onFifthChanged,
        ) { bottomBarLambda3() }
        // The fifth cell fills the last array slot, index 4.
        ClickableBackground(Modifier.weight(0.8f).then(edgeWriter(4)), isEnabledFourth, onFourthClick) { bottomBarLambda4() }
        // No edge writer is needed here, because the frame's right line already marks this cell's
        // right edge.
        ClickableBackground(Modifier.weight(0.9f), false, onFifthClick) { bottomBarLambda5() }
    }
}

/**
 * The symbol cell: the symbol's name (empty when there is none) 3 sp above the bar's shared text
 * size, then a small up arrow.
 */
@Composable
private fun SymbolCellContent(symbol: SymbolUIModel?) {
    // The name follows the shared size plus 3, so it shrinks along with the AutoSizeText cells: 16
    // sp gives 19 sp.
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = symbol?.symbolName ?: "",
            color = UniqUnitsTheme.currentColors.textPrimary,
            fontSize = (LocalBottomBarTextSize.current.value.value + 3f).sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fragmentMonoFontFamily(),
            maxLines = 1,
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(Res.drawable.ic_arrow_symbol_thick_up),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = UniqUnitsTheme.currentColors.textPrimary,
        )
    }
}

/**
 * Text that shrinks the bar's shared size in half-sp steps (not below 8 sp) until it fits the
 * cell's width less [maxTextSize] of padding on each side; the shared size never grows back.
 */
@Composable
private fun CaseTextContent(
    boxScope: BoxWithConstraintsScope,
    density: Density,
    sharedTextSize: MutableState<TextUnit>,
    textMeasurer: TextMeasurer,
    text: String,
    fontFamily: FontFamily,
    maxTextSize: Float,
) {
    // For example, a cell with maxWidth 100 dp minus 16 dp leaves 84 dp, which is 168 px at
    // density 2. A cell 16 dp wide or narrower skips shrinking entirely.
    val maxWidth = with(density) { (boxScope.maxWidth - (2f * maxTextSize).dp).toPx() }
    if (maxWidth > 0f) {
        var size = sharedTextSize.value.value
        // Starting at 16, this measures at most 16 sizes (16, 15.5, ... 8.5) and stops at the
        // first one that fits. It never measures at 8.
        while (size > 8f) {
            val measured = textMeasurer.measure(text, TextStyle(fontSize = size.sp, fontFamily = fontFamily))
            if (measured.size.width <= maxWidth) break
            size -= 0.5f
        }
        // Writes only a smaller size, so one wide text lowers the size for all cells. A start of
        // 8.25 steps down to 7.75, and the coerce raises that back to 8.
        if (size < sharedTextSize.value.value) sharedTextSize.value = size.coerceAtLeast(8f).sp
    }
    // Reads the shared value, so after a write above it recomposes at the lowered size.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = maxTextSize.dp),
        color = UniqUnitsTheme.currentColors.textPrimary,
        fontSize = sharedTextSize.value,
        fontFamily = fontFamily,
        maxLines = 1,
    )
}
