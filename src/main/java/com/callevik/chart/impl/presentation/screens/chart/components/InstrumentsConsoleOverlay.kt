/*
 * Draws a console of drawing-tool buttons. InstrumentsConsoleOverlay wraps InstrumentList, which
 * fixes the area's size, works out a whole-pixel border width and takes every DrawingType except
 * HIGHLIGHT_RECTANGLE and BUBBLE, in declaration order. LevelsOverlayContent, called inside
 * BoxWithConstraints, fits these into 52 dp columns by the available height and draws one
 * InstrumentButton for each. The buttons have no selected state, and a click hands its DrawingType
 * to onSelect.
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.ic_instrument_arrow
import com.callevik.chart.impl.generated.resources.ic_instrument_arrow_down
import com.callevik.chart.impl.generated.resources.ic_instrument_arrow_up
import com.callevik.chart.impl.generated.resources.ic_instrument_h_ray
import com.callevik.chart.impl.generated.resources.ic_instrument_ray
import com.callevik.chart.impl.generated.resources.ic_instrument_rectangle
import com.callevik.chart.impl.generated.resources.ic_instrument_text
import com.callevik.chart.impl.generated.resources.ic_instrument_trajectory
import com.callevik.chart.impl.generated.resources.ic_instrument_trend_line
import com.callevik.chart.impl.generated.resources.ic_instrument_v_line
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily


/**
 * Draws a white 40 by 40 dp button with the type's icon over its label in black; clicks give no
 * visual indication.
 */
@Composable
fun InstrumentButton(
    type: DrawingType,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val color = UniqUnitsTheme.currentColors.border
    val headerBg= Color.White

    // As a when expression over the enum, this must cover every DrawingType, so a new type will
    // not compile until it gets an icon. RECTANGLE and HIGHLIGHT_RECTANGLE share one icon and
    // BUBBLE reuses the text icon; these two branches only matter when the button is used outside
    // InstrumentList, which filters them out.
    val iconRes = when(type) {
        DrawingType.TREND_LINE -> Res.drawable.ic_instrument_trend_line
        DrawingType.RAY -> Res.drawable.ic_instrument_ray
        DrawingType.HORIZONTAL_RAY -> Res.drawable.ic_instrument_h_ray
        DrawingType.VERTICAL_LINE -> Res.drawable.ic_instrument_v_line
        DrawingType.ARROW -> Res.drawable.ic_instrument_arrow
        DrawingType.ARROW_UP -> Res.drawable.ic_instrument_arrow_up
        DrawingType.ARROW_DOWN -> Res.drawable.ic_instrument_arrow_down
        DrawingType.RECTANGLE, DrawingType.HIGHLIGHT_RECTANGLE -> Res.drawable.ic_instrument_rectangle
        DrawingType.TEXT -> Res.drawable.ic_instrument_text
        DrawingType.TRAJECTORY -> Res.drawable.ic_instrument_trajectory
        DrawingType.BUBBLE -> Res.drawable.ic_instrument_text
    }

    // The 0.7 and 0.3 weights split the fixed 40 dp height into a 28 dp icon area and a 12 dp
    // label strip.
    Column(
        modifier = Modifier
            .size(width = 40.dp, height = 40.dp)
            .border(
                width = 0.4.dp,
                color = color  ,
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
            // With no contentScale given, the image uses the default Fit, and the label doubles as
            // the content description.
            Image(
                painter = painterResource(iconRes),
                contentDescription = type.label
            )
        }

        // Body (Text)
        Box(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxSize()
                .background(headerBg, RectangleShape)
                .border(width = 0.3.dp, color = Color.Black, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The label is centred by its box and kept to one line at 5 sp.
            Text(
                text = type.label,
                color = Color.Black,
                fontSize = 5.sp,
                fontFamily = fragmentMonoFontFamily(),
                maxLines = 1
            )
        }
    }
}

/**
 * This entry point takes no selection state, so the drawing-tool buttons never look selected.
 */
@Composable
fun InstrumentsConsoleOverlay(
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    onSelect: (DrawingType) -> Unit
) {
    Box(modifier = modifier) {
        InstrumentList(size, onSelect)
    }
}

@Composable
fun InstrumentList(
    size: Dp,
    onSelect: (DrawingType) -> Unit
) {
    // A positive size gives a square of that side; Unspecified, zero or a negative size falls back
    // to filling the parent.
    val boxModifier = if (size != Dp.Unspecified && size > 0.dp) {
        Modifier.size(size)
    } else {
        Modifier.fillMaxSize()
    }
    
    val borderColor = UniqUnitsTheme.currentColors.border
    val density = LocalDensity.current
    // Half a dp in whole pixels, at least 1: density 3 gives 1.5, which truncates to 1.
    val borderWidthPx = with(density) { 0.5f.dp.toPx().toInt().coerceAtLeast(1).toFloat() }
    
    // The filter keeps declaration order, and that is the order in which buttons fill the columns,
    // top to bottom and then left to right.
    val filteredTypes = DrawingType.entries.filter { 
        it != DrawingType.HIGHLIGHT_RECTANGLE && it != DrawingType.BUBBLE 
    }

    // The content reads minHeight from this scope to size its columns.
    BoxWithConstraints(modifier = boxModifier) {
        LevelsOverlayContent(
            entries = filteredTypes,
            borderWidthPx = borderWidthPx,
            borderColor = borderColor,
            onClick = onSelect
        )
    }
}

/**
 * Lays the drawing-tool buttons out in 52 dp wide columns, each holding as many 40 dp buttons
 * (6 dp apart) as fit the height; full columns are centred, a shorter last one starts level with
 * them. A border of [borderWidthPx] in [borderColor] is drawn around the columns.
 */
@Composable
internal fun BoxWithConstraintsScope.LevelsOverlayContent(
    entries: List<DrawingType>,
    borderWidthPx: Float,
    borderColor: Color,
    onClick: (DrawingType) -> Unit,
) {
    // 8 is taken off the height before the buttons are fitted; at least one button per column.
    val availableHeight = minHeight.value - 8f
    // n buttons need 40n + 6(n − 1) = 46n − 6 dp, so n is the floor of (available + 6) / 46. With
    // 192 available this gives 4, since 4 buttons take 178 and 5 would take 224.
    val perColumn = ((availableHeight + 6f) / 46f).toInt().coerceAtLeast(1)
    // Only the last chunk can be shorter than perColumn.
    val columns = entries.chunked(perColumn)
    // Half of what is left after one full column of buttons and gaps, never negative.
    val sideInset = ((availableHeight - ((perColumn - 1) * 6f + 40f * perColumn)) / 2f).coerceAtLeast(0f)
    // The width is 52 dp per column, and the border is drawn behind the content along the box's
    // bounds.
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
                // A full column centres its buttons inside the 4 dp paddings. A short last column
                // is top-aligned and gets sideInset added to its top padding; that equals a full
                // column's centring offset, so its first button lines up with theirs.
                Column(
                    modifier = Modifier
                        .width(52.dp)
                        .fillMaxHeight()
                        .background(Color.White, RectangleShape)
                        .padding(top = (if (full) 4f else 4f + sideInset).dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, if (full) Alignment.CenterVertically else Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    for (type in column) {
                        // Each click lambda captures its own type and passes it to onSelect.
                        InstrumentButton(type, { onClick(type) })
                    }
                }
            }
        }
    }
}
