/*
 * Renders a color picker popup: an 8-by-10 grid of fixed palette swatches, a white ring around the
 * swatch equal to the current color, and a transparency slider with a percentage readout. Swatch
 * taps report a palette color through onColorSelected. The slider keeps its own alpha state and
 * reports each new value through onAlphaChanged, so the caller combines color and alpha. The
 * slider learns its pixel width from the track drawing, which writes it into a shared float state;
 * the thumb position and the tap and drag handlers all divide or multiply by that width.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.transparency
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.instrumentColor

import org.jetbrains.compose.resources.stringResource

import kotlin.math.roundToInt


/**
 * Eighty entries laid out ten per row by index, so the row is index / 10 and the column is index %
 * 10; index 20 starts the third row, where the picker adds its extra vertical gap.
 */
private val paletteColors = listOf<Color>(
    Color(0xFFFFFFFF), Color(0xFFDBDBDB), Color(0xFFB8B8B8), Color(0xFF808080), Color(0xFF808080),
    Color(0xFF636363), Color(0xFF4A4A4A), Color(0xFF2E2E2E), Color(0xFF0F0F0F), Color(0xFF000000),
    Color(0xFFF1354B), Color(0xFFFD9607), Color(0xFFFDE737), Color(0xFF4BAF50), Color(0xFF079A80),
    Color(0xFF00BCD5), instrumentColor, Color(0xFF673BB7), Color(0xFF9C28B1), Color(0xFFEE1C63),
    Color(0xFFF9CCCC), Color(0xFFFEDEB8), Color(0xFFFFF8C7), Color(0xFFC4E8CB), Color(0xFFACE5DA),
    Color(0xFFB1EBF4), Color(0xFFB9DAFC), Color(0xFFCFC4EA), Color(0xFFE3BCEB), Color(0xFFF4BCD2),
    Color(0xFFF6A4A1), Color(0xFFFCD079), Color(0xFFFCF98D), Color(0xFFA6D4A6), Color(0xFF73CBBB),
    Color(0xFF7DDEEA), Color(0xFF90BFF9), Color(0xFFB39DDA), Color(0xFFCE93D9), Color(0xFFEE91B1),
    Color(0xFFF87A82), Color(0xFFFBD747), Color(0xFFFCF172), Color(0xFF82C586), Color(0xFF43BDA8),
    Color(0xFF4ECFE2), Color(0xFF5B9CF6), Color(0xFF9675CE), Color(0xFFB968C7), Color(0xFFF06290),
    Color(0xFFF2545E), Color(0xFFFBAA27), Color(0xFFFFF051), Color(0xFF67BA69), Color(0xFF21AB94),
    Color(0xFF25C6DA), Color(0xFF3279F5), Color(0xFF7E57C2), Color(0xFFAA47BC), Color(0xFFEC407A),
    Color(0xFFB52631), Color(0xFFF67D02), Color(0xFFFCC029), Color(0xFF3C8A41), Color(0xFF056655),
    Color(0xFF0098A6), Color(0xFF1849CC), Color(0xFF512DA7), Color(0xFF7A1FA2), Color(0xFFC41659),
    Color(0xFF80191F), Color(0xFFE75200), Color(0xFFF1820F), Color(0xFF1A5E21), Color(0xFF00332A),
    Color(0xFF016064), Color(0xFF0C3199), Color(0xFF301B92), Color(0xFF4A148C), Color(0xFF860F4D),
)

private val SWATCH_SIZE = 20.dp
private val SWATCH_GAP = 6.dp
private const val COLS = 10
private val PICKER_PADDING = 12.dp
private val PICKER_TOP_OFFSET = 16.dp
private val SWATCH_ROW_GAP = 6.dp
/**
 * Ten swatches with nine gaps between them: (20 + 6) * 10 - 6 = 254dp.
 */
private val PICKER_WIDTH = (SWATCH_SIZE + SWATCH_GAP) * COLS - SWATCH_GAP

/**
 * One palette square: rounded, filled with its color, outlined by a thin black border and
 * clickable with no ripple or other press indication.
 */
@Composable
private fun ColorSwatch(
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(4.dp)
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clip(shape)
            .background(color = color)
            .border(width = 0.5.dp, color = Color.Black, shape = shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    )
}

/**
 * Shows the palette and transparency slider; color picks the ringed swatch and seeds the slider's
 * alpha.
 */
@Composable
fun ColorPalettePicker(
    modifier: Modifier = Modifier,
    color: Color,
    onColorSelected: (Color) -> Unit,
    onAlphaChanged: (Float) -> Unit = {},
) {
    // Seeded from color.alpha only on first composition; afterwards it changes through the slider,
    // not when color changes.
    val alpha = remember { mutableFloatStateOf(color.alpha) }
    // Ceiling division: (80 + 9) / 10 = 8 rows.
    val rows = (paletteColors.size + COLS - 1) / COLS

    // Fixed width of 254dp content plus 12dp padding on each side, 278dp; there is no top padding
    // because swatches carry PICKER_TOP_OFFSET in their own offsets.
    Column(
        modifier = modifier
            .width(PICKER_WIDTH + PICKER_PADDING * 2)
            .shadow(8.dp, RoundedCornerShape(8.dp))
            .background(
                UniqUnitsTheme.currentColors.backgroundPrimary,
                RoundedCornerShape(8.dp)
            )
            .padding(start = PICKER_PADDING, end = PICKER_PADDING, bottom = PICKER_PADDING)
    ) {
        // Swatches are placed by offset, which doesn't change the Box's measured size, so the
        // Spacer below is what gives this Box its height.
        Box {
            paletteColors.forEachIndexed { index, swatchColor ->
                val row = index / COLS
                val col = index % COLS
                // Example: index 23 is row 2, column 3, so x = 26 * 3 = 78dp and y = 26 * 2 + 8 +
                // 16 = 76dp.
                Box(
                    modifier = Modifier
                        .offset(
                            x = (SWATCH_SIZE + SWATCH_GAP) * col,
                            // The first two rows are set apart from the rest by an extra gap
                            y = (SWATCH_SIZE + SWATCH_ROW_GAP) * row + (if (index >= 20) 8.dp else 0.dp) + PICKER_TOP_OFFSET,
                        )
                        .size(SWATCH_SIZE)
                ) {
                    ColorSwatch(
                        modifier = Modifier.size(SWATCH_SIZE),
                        color = swatchColor,
                        onClick = {
                            onColorSelected(swatchColor)
                        },
                    )
                }
            }
            // Color equality covers all four channels, so a color that differs from every entry in
            // any channel, alpha included, gives -1 and no ring is drawn.
            val selectedIndex = paletteColors.indexOf(color)

            if (selectedIndex >= 0) {
                val row = selectedIndex / COLS
                val col = selectedIndex % COLS

                // A 28dp frame starting 4dp up and left of the swatch, so the 2dp white ring
                // surrounds the 20dp swatch with a gap on every side.
                Box(
                    modifier = Modifier
                        .offset(
                            x = ((SWATCH_SIZE + SWATCH_GAP) * col) - 4.dp,
                            y = ((SWATCH_SIZE + SWATCH_ROW_GAP) * row) + (if (selectedIndex >= 20) 8.dp else 0.dp) + PICKER_TOP_OFFSET - 4.dp
                        )
                        .size(SWATCH_SIZE + 8.dp)
                        .border(2.dp, Color.White, RoundedCornerShape(8.dp))
                )
            }
            // Reserves 8 * 26 + 8 + 16 + 12 = 244dp, which covers the last row's bottom at 206 +
            // 20 = 226dp and leaves space before the divider.
            Spacer(
                modifier = Modifier.height(
                    rows * (SWATCH_SIZE + SWATCH_ROW_GAP) + 8.dp + PICKER_TOP_OFFSET + PICKER_PADDING
                )
            )
        }
        HorizontalDivider(
            modifier = Modifier.clip(RoundedCornerShape(4.dp)),
            thickness = 1.dp, color = Color.Black
        )
        Spacer(modifier = Modifier.height(PICKER_PADDING))
        Text(
            text = stringResource(Res.string.transparency),
            color = UniqUnitsTheme.currentColors.textPrimary,
        )
        // The track shows color while the thumb follows the local alpha state; each change updates
        // that state first and then notifies the caller.
        TransparencyRow(
            color = color,
            value = alpha.floatValue,
            onChange = {
                alpha.floatValue = it
                onAlphaChanged(it)
            },
        )
    }
}


/**
 * Puts the slider in the remaining width beside a fixed 52dp box showing the value as a rounded
 * percent.
 */
@Composable
private fun TransparencyRow(
    color: Color,
    value: Float,
    onChange: (Float) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TransparencySlider(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            value = value,
            onValueChange = onChange,
            color = color,
        )
        // Example: value 0.456 gives 45.6, rounded to 46%.
        Text(
            "${(value * 100).roundToInt()}%",
            color = UniqUnitsTheme.currentColors.textPrimary,
            modifier = Modifier
                .border(1.dp, Color.Black, RoundedCornerShape(4.dp))
                .width(52.dp)
                .padding(6.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws a checkerboard track under a transparent-to-opaque gradient of color, with a round thumb
 * at value times the track width; tap and drag report the pointer x as a fraction of that width.
 */
@Composable
private fun TransparencySlider(
    modifier: Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
    color: Color,
    trackHeight: Dp = 12.dp,
) {
    val density = LocalDensity.current
    val thumbSize = 24.dp
    val trackHorizontalPadding = 12.dp
    // The touch area is 16dp more than the taller of track and thumb, but at least 42dp; with the
    // default 12dp track that is max(24 + 16, 42) = 42dp.
    val baseTouchHeight = if (trackHeight > thumbSize) trackHeight else thumbSize
    val boxHeight = (baseTouchHeight + 16.dp).coerceAtLeast(42.dp)


    // 12dp is half the 24dp thumb, so subtracting it from the position centers the thumb on the
    // value's point.
    val sizePx = with(density) { trackHorizontalPadding.toPx() }
    // Passed to the track as the checkerboard cell size, so with the default 12dp track each cell
    // is 6dp.
    val thumbSizePx = with(density) { (trackHeight / 2).toPx() }
    // Starts at 1 and is overwritten with the real width each time the track draws; the 1 also
    // keeps the gesture handlers from dividing by zero before then.
    val baseWidth = remember { mutableFloatStateOf(1f) }
    // Remembered so the draw lambda is rebuilt only when cell size or color changes.
    val drawScope: DrawScope.() -> Unit = remember(thumbSizePx, color) {
        { drawTransparencyTrack(thumbSizePx, color, baseWidth) }
    }
    val safeValue = value.coerceIn(0f, 1f)
    // Example: a 300px track at value 0.4 puts the thumb's center at 120px; with 12dp at density 2
    // (24px) the thumb canvas starts at 96px and spans 96 to 144px.
    val thumbCanvasWidth = baseWidth.floatValue * safeValue
    // Keyed on the computed position, so a new offset lambda is made whenever the value or the
    // width changes.
    // The thumb's x is its position on the track less the track's side padding; y stays 0.
    val thumbDrawer: androidx.compose.ui.unit.Density.() -> IntOffset = remember(thumbCanvasWidth, sizePx) {
        { IntOffset((thumbCanvasWidth - sizePx).roundToInt(), 0) }
    }
    // A white disc with a black 3dp ring, both a third of the smaller side in radius.
    val thumbDraw: DrawScope.() -> Unit = remember {
        {
            val radius = size.minDimension / 3f
            drawCircle(Color.White, radius, center)
            drawCircle(Color.Black, radius, center, style = Stroke(3.dp.toPx()))
        }
    }

    // Both handlers divide the pointer x by the shared width, which matches the track because the
    // track fills this Box's width.
    Box(
        modifier = modifier
            .height(boxHeight)
            .pointerInput(Unit) {
                // The tap's x as a fraction of the track width, clamped to 0..1.
                detectTapGestures(onTap = {
                    onValueChange((it.x / baseWidth.floatValue).coerceIn(0f, 1f))
                })
            }
            .pointerInput(Unit) {
                // Only the current pointer position is used and the drag delta is ignored, so the
                // value jumps straight to wherever the finger is.
                detectDragGestures(
                    onDrag = { change, _ -> onValueChange((change.position.x / baseWidth.floatValue).coerceIn(0f, 1f)) }
                )
            }
    ) {
        // The rounded clip here also cuts off the checkerboard cells drawn past the canvas edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trackHeight)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            Canvas(Modifier.Companion
                .fillMaxWidth()
                .height(trackHeight), onDraw = drawScope)
        }
        // Until the track has drawn once the width is still 1, so the thumb is skipped; the width
        // written during drawing is read in composition, which triggers recomposition, and the
        // thumb then appears.
        if (baseWidth.floatValue > 1f) {
            Canvas(
                modifier = Modifier
                    .size(thumbSize)
                    .align(Alignment.CenterStart)
                    .offset { thumbDrawer(this) },
                onDraw = thumbDraw
            )
        }
    }
}

// No-op color selection callback.
internal val colorPalettePickerLambda: (Color) -> Unit = {}

/**
 * The transparency track: publishes the draw width to [widthState], paints a checkerboard of
 * [cellSize] cells, a left-to-right gradient from transparent to opaque [color], and an 8dp
 * rounded 1dp border in [color].
 */
private fun DrawScope.drawTransparencyTrack(
    cellSize: Float,
    color: Color,
    widthState: androidx.compose.runtime.MutableFloatState,
) {
    // Written during drawing so the slider's composition and gesture code can read the width in
    // pixels.
    widthState.floatValue = size.width
    val light = Color(0xFFEFEFEF)
    val dark = Color(0xFFCCCCCC)
    // One more cell past each edge, so a partial last row or column is still covered.
    val columns = (size.width / cellSize).toInt() + 1
    val rows = (size.height / cellSize).toInt() + 1
    // The inclusive ranges draw one further row and column; e.g. a 12px-high track with 6px cells
    // gives rows = 3 and draws rows 0 to 3, and the overflow is clipped by the track's rounded
    // Box.
    for (row in 0..rows) {
        for (column in 0..columns) {
            drawRect(
                if ((row + column) % 2 == 0) light else dark,
                Offset(column * cellSize, row * cellSize),
                Size(cellSize, cellSize),
            )
        }
    }
    // Painted over the checkerboard, so the left edge shows the pattern and the right edge the
    // solid color, matching slider values 0 and 1.
    drawRect(Brush.horizontalGradient(listOf(color.copy(alpha = 0f), color.copy(alpha = 1f))), size = size)
    val border = 1.dp.toPx()
    // Inset by half the stroke and shrunk by its full width so the 1dp stroke lies wholly inside
    // the canvas.
    drawRoundRect(
        color,
        Offset(border / 2f, border / 2f),
        Size(size.width - border, size.height - border),
        CornerRadius(8.dp.toPx()),
        style = Stroke(border),
    )
}
