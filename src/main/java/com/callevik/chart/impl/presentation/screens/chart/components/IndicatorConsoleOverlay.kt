/*
 * Draws a console of indicator toggle buttons for the chart. IndicatorConsoleOverlay wraps
 * IndicatorList in a Box that carries the caller's modifier. IndicatorList fixes the area's size,
 * works out a whole-pixel border width and keeps only the ConsoleIndicator entries that have at
 * least one type in allowedTypes. It passes those, in declaration order, to IndicatorConsoleLayout
 * inside BoxWithConstraints, which splits them into columns sized from the available height and
 * draws one IndicatorButton for each. A button shows as selected when any of its types is in
 * enabledTypes, and a click reports the whole ConsoleIndicator, leaving the toggling of its types
 * to the caller.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.ic_console_accrual
import com.callevik.chart.impl.generated.resources.ic_console_dayext
import com.callevik.chart.impl.generated.resources.ic_console_pinbar
import com.callevik.chart.impl.generated.resources.ic_console_prolong
import com.callevik.chart.impl.generated.resources.ic_console_qext
import com.callevik.chart.impl.generated.resources.ic_console_range
import com.callevik.chart.impl.generated.resources.ic_console_reaction
import com.callevik.chart.impl.generated.resources.ic_console_spreads
import com.callevik.chart.impl.generated.resources.ic_console_sr_levels
import com.callevik.chart.impl.generated.resources.ic_console_v_levels
import com.callevik.chart.impl.generated.resources.ic_console_vmarks
import com.callevik.chart.impl.generated.resources.ic_console_volume
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily


/**
 * One button of the indicator console: the icon, its short label and the indicator types it
 * toggles (one action each). Each button follows its icon's name; the support and resistance
 * levels share one button, and so do the day and global extremums.
 */
enum class ConsoleIndicator(
    val indicatorTypes: List<IndicatorType>,
    val iconRes: DrawableResource,
    val label: String,
) {
    /**
     * Declaration order is display order: the entries are filtered without reordering, then fill
     * each column top to bottom, with columns running left to right.
     */
    SR_LEVELS(listOf(IndicatorType.LEVELS_RESISTANCE, IndicatorType.LEVELS_SUPPORT), Res.drawable.ic_console_sr_levels, "S/R LEVELS"),
    V_LEVELS(listOf(IndicatorType.LEVELS_VOLUME), Res.drawable.ic_console_v_levels, "V LEVELS"),
    PROLONGATION(listOf(IndicatorType.LEVELS_PROLONGATION), Res.drawable.ic_console_prolong, "PROLONG"),
    VOLUME(listOf(IndicatorType.CHART_VOLUME), Res.drawable.ic_console_volume, "VOLUME"),
    MINUTE_MARKS(listOf(IndicatorType.MINUTE_MARKS), Res.drawable.ic_console_accrual, "ACCRUAL"),
    SPREADS(listOf(IndicatorType.CHART_SPREADS), Res.drawable.ic_console_spreads, "SPREADS"),
    VOLUME_MARKS(listOf(IndicatorType.CHART_VOLUME_MARKS), Res.drawable.ic_console_vmarks, "V MARKS"),
    PINBARS(listOf(IndicatorType.PINBARS), Res.drawable.ic_console_pinbar, "PINBAR"),
    QUBES(listOf(IndicatorType.QUBES), Res.drawable.ic_console_qext, "Q EXT"),
    /**
     * With two types, this button shows when either type is allowed and looks selected when either
     * is enabled.
     */
    EXTREMUMS(listOf(IndicatorType.DAY_EXTREMUM, IndicatorType.GLOBAL_EXTREMUM), Res.drawable.ic_console_dayext, "DAY EXT"),
    LEVEL_REACTION(listOf(IndicatorType.LEVEL_REACTION), Res.drawable.ic_console_reaction, "REACTION"),
    ATR(listOf(IndicatorType.ATR), Res.drawable.ic_console_range, "RANGE"),
}

/**
 * Draws one 40 by 40 dp button with the icon over a single-line label. When selected, the header
 * turns light blue and the label strip blue with white text; otherwise both are white with black
 * text. Clicks give no visual indication.
 */
@Composable
fun IndicatorButton(
    indicator: ConsoleIndicator,
    selected: Boolean,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val headerBg = if (selected) Color(0xFFE1E8F5) else Color.White
    val bodyBg = if (selected) Color(0xFF2158C5) else Color.White
    val contentColor = if (selected) Color.White else Color.Black
    // The theme border frames the whole button; the label strip adds its own thin black border.
    val color = UniqUnitsTheme.currentColors.border

    // The 0.7 and 0.3 weights split the fixed 40 dp height into a 28 dp icon area and a 12 dp
    // label strip.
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
            // The label doubles as the content description, and Fit scales the icon to the header
            // while keeping its aspect ratio.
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
            // The label is kept to one line at 5 sp, so a label wider than the 40 dp strip is cut
            // instead of wrapped.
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

/**
 * The modifier places the panel, allowedTypes decides which buttons exist and enabledTypes decides
 * which of them look selected.
 */
@Composable
fun IndicatorConsoleOverlay(
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    enabledTypes: List<IndicatorType>,
    allowedTypes: List<IndicatorType>,
    onIndicatorClick: (ConsoleIndicator) -> Unit
) {
    Box(modifier = modifier) {
        IndicatorList(size, enabledTypes, allowedTypes, onIndicatorClick)
    }
}

@Composable
fun IndicatorList(
    size: Dp,
    enabledTypes: List<IndicatorType>,
    allowedTypes: List<IndicatorType>,
    onIndicatorClick: (ConsoleIndicator) -> Unit
) {
    // A positive size gives a square of that side, for example 200 by 200 dp; Unspecified, zero or
    // a negative size falls back to filling the parent.
    val boxModifier = if (size != Dp.Unspecified && size > 0.dp) {
        Modifier.size(size)
    } else {
        Modifier.fillMaxSize()
    }

    val borderColor = UniqUnitsTheme.currentColors.border
    val density = LocalDensity.current
    // Half a dp in pixels, truncated and kept at least 1: density 1 gives 0.5, which truncates to
    // 0 and is raised to 1, while density 4 gives 2.
    val borderWidthPx = with(density) { 0.5f.dp.toPx().toInt().coerceAtLeast(1).toFloat() }
    // An entry stays if any of its types is allowed, so S/R LEVELS appears when only
    // LEVELS_SUPPORT is allowed. An empty allowedTypes leaves no buttons and a panel of zero
    // width.
    val filteredIndicators = ConsoleIndicator.entries.filter { indicator ->
        indicator.indicatorTypes.any { it in allowedTypes }
    }

    // The layout reads minHeight from this scope to decide how many buttons fit in a column.
    BoxWithConstraints(modifier = boxModifier) {
        IndicatorConsoleLayout(
            indicators = filteredIndicators,
            borderWidthPx = borderWidthPx,
            borderColor = borderColor,
            onClick = onIndicatorClick,
            enabledTypes = enabledTypes
        )
    }
}

/**
 * Lays [indicators] out in 52 dp wide columns, each holding as many 40 dp buttons (6 dp apart) as
 * fit the height; full columns are centred, a shorter last one starts level with them. A border of
 * [borderWidthPx] in [borderColor] is drawn around the columns. A button shows selected when any
 * of its types is in [enabledTypes]; a click hands its [ConsoleIndicator] to [onClick].
 */
@Composable
internal fun BoxWithConstraintsScope.IndicatorConsoleLayout(
    indicators: List<ConsoleIndicator>,
    borderWidthPx: Float,
    borderColor: Color,
    onClick: (ConsoleIndicator) -> Unit,
    enabledTypes: List<IndicatorType>,
) {
    // minHeight is in dp here, and the 8 taken off matches the 4 dp top and bottom padding that
    // each column adds.
    val availableHeight = minHeight.value - 8f
    // Each indicator is 40 tall with 6 between neighbours; at least one button per column.
    val perColumn = ((availableHeight + 6f) / 46f).toInt().coerceAtLeast(1)
    // Only the last chunk can be shorter than the others. Example: a height of 250 leaves 242
    // available, and (242 + 6) / 46 = 5.39 gives 5 per column, so 12 indicators become columns of
    // 5, 5 and 2.
    val columns = indicators.chunked(perColumn)
    // Half the height left over after perColumn buttons and their gaps, never negative.
    val extraPadding = ((availableHeight - ((perColumn - 1) * 6f + 40f * perColumn)) / 2f).coerceAtLeast(0f)
    // The width is exactly 52 dp per column, so the panel widens as columns are added (3 columns
    // make 156 dp). The border is drawn behind the content along the box's bounds.
    Box(
        modifier = Modifier
            .width((columns.size * 52f).dp)
            .drawBehind { drawRect(borderColor, style = Stroke(borderWidthPx)) },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            for (column in columns) {
                val full = column.size == perColumn
                // Full columns centre their buttons between the 4 dp paddings. A short column is
                // top-aligned and pushed down by extraPadding so that its first button lines up
                // with theirs. With 242 available and 5 per column, the buttons and gaps take 224,
                // extraPadding is 9, and both kinds of column start 13 dp from the top.
                Column(
                    modifier = Modifier
                        .width(52.dp)
                        .fillMaxHeight()
                        .background(Color.White, RectangleShape)
                        .padding(top = (if (full) 4f else 4f + extraPadding).dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, if (full) Alignment.CenterVertically else Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    for (indicator in column) {
                        // Selection is worked out again from enabledTypes on every composition,
                        // and each click lambda captures its own indicator.
                        IndicatorButton(
                            indicator,
                            indicator.indicatorTypes.any { it in enabledTypes },
                            { onClick(indicator) },
                        )
                    }
                }
            }
        }
    }
}
