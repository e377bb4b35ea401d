/*
 * Shows a floating, draggable toolbar for editing one chart drawing's style, and offers a trash
 * button that calls onClose. The drawing's type decides which buttons appear. Each button opens
 * one option panel below the toolbar, and opening it closes any other panel. A picked value goes
 * into a local style copy, and a LaunchedEffect passes each new style to onStyleChange. The
 * toolbar's position comes from calculatePopupOffset, which places it beside the shape inside the
 * chart area. That position is computed once with a height of zero and again whenever the measured
 * toolbar height changes.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.ic_dots_six_vertical
import com.callevik.chart.impl.generated.resources.ic_fill_bucket
import com.callevik.chart.impl.generated.resources.ic_pencil
import com.callevik.chart.impl.generated.resources.ic_text_thin
import com.callevik.chart.impl.generated.resources.ic_trash_bin
import com.callevik.design.theme.UniqUnitsTheme

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import kotlin.math.roundToInt

/**
 * Holds its own style and position state, so the caller only supplies bounds and callbacks. The
 * style is copied from drawing.style once and then edited locally, so later changes to the drawing
 * passed in are not picked up while this bar stays in the composition.
 */
@Composable
internal fun EditInstrumentBar(
    modifier: Modifier,
    drawing: ChartDrawing,
    chartAreaBounds: Rect?,
    shapeBounds: Rect?,
    onStyleChange: (DrawingStyle) -> Unit,
    onClose: () -> Unit
) {
    // The width estimate, in pixels, only feeds the left/right placement in calculatePopupOffset
    // and is not applied to the layout. For example, an ARROW_UP drawing is treated as 175 wide,
    // while RECTANGLE falls to the 575 default.
    val popupWidth = when (drawing.type) {
        DrawingType.ARROW_UP, DrawingType.ARROW_DOWN -> 175f
        DrawingType.TEXT -> 225f
        else -> 575f
    }
    // Converts the 20dp vertical gap to pixels for the current density, because
    // calculatePopupOffset works in the same pixel space as the bounds Rects.
    val gap = with(LocalDensity.current) { 20.dp.toPx() }
    // Starts at 0 because the toolbar has not been measured yet. The state object itself is passed
    // to calculatePopupOffset, which reads floatValue, and onGloballyPositioned later stores the
    // real height in it.
    val menuHeight = remember { mutableFloatStateOf(0f) }

    // Computed on every recomposition, but it only seeds the remembered offsets below. It affects
    // placement only on the first composition, when menuHeight is still 0.
    val initialOffset = calculatePopupOffset(
        chartAreaBounds = chartAreaBounds,
        shapeBounds = shapeBounds,
        popupWidth = popupWidth,
        gap = gap,
        menuHeight = menuHeight
    )

    // remember has no keys, so changes to the bounds or to the drawing type do not move the bar by
    // themselves. Only a drag or a height change updates offsetX/offsetY.
    var offsetX by remember { mutableFloatStateOf(initialOffset.x) }
    var offsetY by remember { mutableFloatStateOf(initialOffset.y) }

    //  menu state
    var lineColorMenuOpen by remember { mutableStateOf(false) }
    // These flags behave as one mutually exclusive selection: each button's onClick toggles its
    // own flag and sets all the others to false, so at most one panel is shown at a time.
    var textColorMenuOpen by remember { mutableStateOf(false) }
    var thicknessMenuOpen by remember { mutableStateOf(false) }
    var lineStyleMenuOpen by remember { mutableStateOf(false) }
    var arrowEndTypeMenuOpen by remember { mutableStateOf(false) }
    var fillColorMenuOpen by remember { mutableStateOf(false) }
    var textSizeMenuOpen by remember { mutableStateOf(false) }

    // Each picker callback replaces this value with a copy, which triggers recomposition and the
    // LaunchedEffect below.
    var style by remember { mutableStateOf(drawing.style) }
    // The effect also runs on first composition, so onStyleChange receives the unchanged initial
    // style once. After that it reruns only when the new style is not equal to the previous key.
    LaunchedEffect(style) {
        onStyleChange(style)
    }
    // The full-size Box gives the offset a fixed origin at the top-left of the area this
    // composable fills.
    Box(Modifier.fillMaxSize()) {
        // Offset is applied before pointerInput, so the drag area moves with the bar. The popups
        // are inside this Column too, so dragging on an open panel also moves the whole bar.
        Column(
            Modifier
                .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                .pointerInput(Unit) {
                    // Only the drag amount is used. Each pointer delta is added directly to the
                    // offsets, with no clamping to the chart area, so the bar can be dragged off
                    // screen.
                    detectDragGestures { _, (dx, dy) ->
                        offsetX += dx
                        offsetY += dy
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .shadow(8.dp, RoundedCornerShape(8.dp))
                    .background(
                        UniqUnitsTheme.currentColors.backgroundPrimary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .onGloballyPositioned { coordinates ->
                        val newHeight = coordinates.size.height.toFloat()
                        // Only the Row (the button strip) is measured, not the popups below it.
                        // Returning early on an unchanged height keeps ordinary layout passes from
                        // resetting a dragged position.
                        if (newHeight == menuHeight.floatValue) return@onGloballyPositioned
                        menuHeight.floatValue = newHeight

                        // Update offset when menu size changes
                        val updatedOffset = calculatePopupOffset(
                            chartAreaBounds = chartAreaBounds,
                            shapeBounds = shapeBounds,
                            popupWidth = popupWidth,
                            gap = gap,
                            menuHeight = menuHeight
                        )
                        // When the measured height changes, the computed position overwrites
                        // offsetX/offsetY, including any value set by dragging.
                        offsetX = updatedOffset.x
                        offsetY = updatedOffset.y
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Drag handle
                ToolbarIconButton(
                    painter = painterResource(Res.drawable.ic_dots_six_vertical),
                    iconTint = Color.Gray
                )
                // Line color picker
                if (drawing.type != DrawingType.TEXT) {
                    // Shown for every type except TEXT. The strip under the icon shows the current
                    // line color, including its alpha.
                    ToolbarIconButton(
                        modifier = Modifier,
                        painter = painterResource(Res.drawable.ic_pencil),
                        selected = lineColorMenuOpen,
                        tint = style.lineColor,
                        onClick = {
                            lineColorMenuOpen = !lineColorMenuOpen
                            textColorMenuOpen = false
                            thicknessMenuOpen = false
                            lineStyleMenuOpen = false
                            fillColorMenuOpen = false
                            textSizeMenuOpen = false
                            arrowEndTypeMenuOpen = false
                        }
                    )
                }
                // Text color picker
                if (drawing.type == DrawingType.TEXT) {
                    // TEXT drawings get a text color button and a text size button in place of the
                    // line color button.
                    ToolbarIconButton(
                        modifier = Modifier,
                        painter = painterResource(Res.drawable.ic_text_thin),
                        selected = textColorMenuOpen,
                        tint = style.textColor,
                        onClick = {
                            textColorMenuOpen = !textColorMenuOpen
                            lineColorMenuOpen = false
                            thicknessMenuOpen = false
                            lineStyleMenuOpen = false
                            fillColorMenuOpen = false
                            textSizeMenuOpen = false
                            arrowEndTypeMenuOpen = false
                        }
                    )
                    // Text size picker
                    TextToolbarButton(
                        text = style.textSize.toString(),
                        selected = textSizeMenuOpen,
                        onClick = {
                            textSizeMenuOpen = !textSizeMenuOpen
                            lineColorMenuOpen = false
                            textColorMenuOpen = false
                            thicknessMenuOpen = false
                            lineStyleMenuOpen = false
                            fillColorMenuOpen = false
                            arrowEndTypeMenuOpen = false
                        }
                    )
                }
                // Fill color for rectangles
                if (drawing.type == DrawingType.RECTANGLE) {
                    // Only RECTANGLE drawings have a fill, so the fill button is limited to that
                    // type.
                    ToolbarIconButton(
                        modifier = Modifier,
                        painter = painterResource(Res.drawable.ic_fill_bucket),
                        selected = fillColorMenuOpen,
                        tint = style.fillColor,
                        onClick = {
                            fillColorMenuOpen = !fillColorMenuOpen
                            textColorMenuOpen = false
                            lineColorMenuOpen = false
                            thicknessMenuOpen = false
                            lineStyleMenuOpen = false
                            textSizeMenuOpen = false
                            arrowEndTypeMenuOpen = false
                        }
                    )
                }
                // Thickness (for most types)
                if (drawing.type != DrawingType.ARROW_UP && drawing.type != DrawingType.ARROW_DOWN && drawing.type != DrawingType.TEXT) {
                    // The label comes from getThicknessLabel, and the !! throws at composition if
                    // that returns null for the current thickness value.
                    TextToolbarButton(
                        text = stringResource(getThicknessLabel(style.thickness)!!),
                        selected = thicknessMenuOpen,
                        onClick = {
                            thicknessMenuOpen = !thicknessMenuOpen
                            textColorMenuOpen = false
                            lineColorMenuOpen = false
                            fillColorMenuOpen = false
                            lineStyleMenuOpen = false
                            textSizeMenuOpen = false
                            arrowEndTypeMenuOpen = false
                        }
                    )
                }
                // Line style (for most types)
                if (drawing.type != DrawingType.ARROW_UP && drawing.type != DrawingType.ARROW_DOWN && drawing.type != DrawingType.TEXT) {
                    // Shown for the same types as the thickness button. The icon reflects the
                    // current line style, and the !! throws if getLineStyleDrawable has no
                    // drawable for it.
                    ToolbarIconButton(
                        modifier = Modifier,
                        painter = painterResource(getLineStyleDrawable(style.lineStyle)!!),
                        selected = lineStyleMenuOpen,
                        tint = null,
                        onClick = {
                            lineStyleMenuOpen = !lineStyleMenuOpen
                            textColorMenuOpen = false
                            lineColorMenuOpen = false
                            thicknessMenuOpen = false
                            fillColorMenuOpen = false
                            textSizeMenuOpen = false
                            arrowEndTypeMenuOpen = false
                        }
                    )
                }
                // Arrow end type (for arrows)
                if (drawing.type == DrawingType.ARROW) {
                    // Only ARROW (not ARROW_UP/ARROW_DOWN) has selectable end types. The !! throws
                    // if getArrowDrawable returns null for style.arrowType.
                    ToolbarIconButton(
                        modifier = Modifier,
                        painter = painterResource(getArrowDrawable(style.arrowType)!!),
                        selected = arrowEndTypeMenuOpen,
                        tint = null,
                        onClick = {
                            arrowEndTypeMenuOpen = !arrowEndTypeMenuOpen
                            lineColorMenuOpen = false
                            textColorMenuOpen = false
                            thicknessMenuOpen = false
                            lineStyleMenuOpen = false
                            fillColorMenuOpen = false
                            textSizeMenuOpen = false
                        }
                    )
                }
                // Delete button
                ToolbarIconButton(
                    modifier = Modifier,
                    painter = painterResource(Res.drawable.ic_trash_bin),
                    selected = false,
                    tint = null,
                    onClick = onClose
                )
            }

            // Line color picker popup
            if (lineColorMenuOpen) {
                // Each panel sits 4dp below the button strip. The start padding shifts it sideways
                // by a fixed amount rather than measuring where its button actually is.
                Spacer(Modifier.height(4.dp))
                // Picking a swatch keeps the existing alpha: with a line color at alpha 0.5,
                // choosing blue gives blue at 0.5. Changing alpha leaves the panel open, while
                // picking a color closes it.
                ColorPalettePicker(
                    modifier = Modifier.padding(start = 40.dp),
                    color = style.lineColor,
                    onColorSelected = {
                        val currentAlpha = style.lineColor.alpha
                        style = style.copy(lineColor = Color(it.red, it.green, it.blue, currentAlpha))
                        lineColorMenuOpen = false
                    },
                    onAlphaChanged = {
                        style = style.copy(lineColor = style.lineColor.copy(alpha = it))
                    }
                )
            }
            // Fill color picker popup (for rectangles)
            if (fillColorMenuOpen) {
                Spacer(Modifier.height(4.dp))
                // Same alpha-preserving rule as the line color picker, applied to fillColor.
                ColorPalettePicker(
                    modifier = Modifier.padding(start = 80.dp),
                    color = style.fillColor,
                    onColorSelected = { newColor ->
                        val currentAlpha = style.fillColor.alpha
                        style = style.copy(fillColor = Color(newColor.red, newColor.green, newColor.blue, currentAlpha))
                        fillColorMenuOpen = false
                    },
                    onAlphaChanged = { newAlpha ->
                        style = style.copy(fillColor = style.fillColor.copy(alpha = newAlpha))
                    }
                )
            }
            // Text color picker popup (for text)
            if (textColorMenuOpen) {
                Spacer(Modifier.height(4.dp))
                // Same alpha-preserving rule, applied to textColor.
                ColorPalettePicker(
                    modifier = Modifier.padding(start = 80.dp),
                    color = style.textColor,
                    onColorSelected = { newColor ->
                        val currentAlpha = style.textColor.alpha
                        style = style.copy(textColor = Color(newColor.red, newColor.green, newColor.blue, currentAlpha))
                        textColorMenuOpen = false
                    },
                    onAlphaChanged = { newAlpha ->
                        style = style.copy(textColor = style.textColor.copy(alpha = newAlpha))
                    }
                )
            }
            // Arrow end type menu popup
            if (arrowEndTypeMenuOpen) {
                Spacer(Modifier.height(4.dp))
                // The selector reads the whole style, and only arrowType is written back. The
                // panel closes after one choice.
                ArrowEndTypeSelector(
                    modifier = Modifier.padding(start = 120.dp),
                    style = style,
                    onChange = {
                        style = style.copy(arrowType = it)
                        arrowEndTypeMenuOpen = false
                    }
                )
            }
            // Thickness menu popup
            if (thicknessMenuOpen) {
                Spacer(Modifier.height(4.dp))
                // Replaces only thickness and closes the panel after one choice.
                ThicknessSelector(
                    modifier = Modifier.padding(start = 120.dp),
                    currentStyle = style,
                    onThicknessSelected = {
                        style = style.copy(thickness = it)
                        thicknessMenuOpen = false
                    }
                )
            }
            // Line style menu popup
            if (lineStyleMenuOpen) {
                Spacer(Modifier.height(4.dp))
                // Replaces only lineStyle and closes the panel after one choice.
                LineSelector(
                    modifier = Modifier.padding(start = 160.dp),
                    drawingStyle = style,
                    onStyleSelected = {
                        style = style.copy(lineStyle = it)
                        lineStyleMenuOpen = false
                    }
                )
            }
            // Text size picker
            if (textSizeMenuOpen) {
                Spacer(Modifier.height(4.dp))
                // Replaces only textSize, and the new value then appears as the text size button's
                // label.
                TextSizeSelector(
                    modifier = Modifier.padding(start = 80.dp),
                    currentStyle = style,
                    onSizeSelected = {
                        style = style.copy(textSize = it)
                        textSizeMenuOpen = false
                    }
                )
            }
        }
    }
}

/**
 * Picks a top-left pixel position for the toolbar beside the shape but inside the chart area,
 * trying positions in a fixed order of preference. The horizontal and vertical axes are decided
 * independently.
 */
private fun calculatePopupOffset(
    chartAreaBounds: Rect?,
    shapeBounds: Rect?,
    popupWidth: Float,
    gap: Float,
    menuHeight: MutableFloatState
): Offset {
    // With either Rect missing, x is 16 and y is the chart top if known, otherwise 16.
    if (chartAreaBounds == null || shapeBounds == null) {
        // Fallback to top-left if bounds not available
        return Offset(16f, chartAreaBounds?.top ?: 16f)
    }

    // Horizontal position: left of the shape if it fits, else right of it, else at the chart's left edge
    val leftX = shapeBounds.left - popupWidth - 16f
    // Example: chart spans x 0..1000, shape spans 100..300, width 575. leftX = 100-575-16 = -491 <
    // 0, so the left side fails. Then 575+300+16 = 891 <= 1000, so x = 316. The chart right edge
    // is checked against popupWidth+shape.right+16, without the chart's left offset.
    val targetX = when {
        leftX >= chartAreaBounds.left -> leftX
        popupWidth + shapeBounds.right + 16f <= chartAreaBounds.right -> shapeBounds.right + 16f
        else -> chartAreaBounds.left + 16f
    }

    // Vertical position: above the shape if it fits, else below it, else at the chart's top edge
    val aboveY = shapeBounds.top - menuHeight.floatValue - gap
    // Example: shape top 200, measured height 48, gap about 50 px gives aboveY = 102, which is at
    // least chart top 0, so the bar goes above. On the first call the height is 0, so aboveY is
    // just shape top minus gap.
    val targetY = if (aboveY >= chartAreaBounds.top) {
        aboveY
    } else {
        // Below is used only when the gap below still starts inside the chart. The final fallback
        // pins y to 16 below the chart top and may overlap the shape.
        val belowY = shapeBounds.bottom + gap
        if (belowY <= chartAreaBounds.bottom) belowY else chartAreaBounds.top + 16f
    }

    return Offset(targetX, targetY)
}

/**
 * Draws a 40dp square with a 24dp icon and, when tint is given, a small color strip under the
 * icon. With onClick null it is not clickable, which is how the drag handle is drawn.
 */
@Composable
private fun ToolbarIconButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    selected: Boolean = false,
    tint: Color? = null,
    iconTint: Color = UniqUnitsTheme.currentColors.textPrimary,
    onPositioned: (LayoutCoordinates) -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    // The hover color marks the button whose panel is currently open.
    val bg =
        if (selected) UniqUnitsTheme.currentColors.hover else UniqUnitsTheme.currentColors.backgroundPrimary
    if (onClick != null) {
        // Passing a null indication to clickable removes the ripple, so the background color is
        // the only visual selection feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = modifier.size(40.dp).background(bg, RectangleShape)
                .clickable(interactionSource, null) { onClick() }
                .padding(vertical = 4.dp)
                .onGloballyPositioned { onPositioned(it) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint
            )
            // Color indicator under the icon
            tint?.let { Box(Modifier.height(4.dp).width(22.dp).background(it, RoundedCornerShape(8.dp))) }
        }
    } else {
        // The non-clickable branch does not attach onGloballyPositioned, so onPositioned is never
        // called for buttons without onClick.
        Column(
            modifier = modifier.size(40.dp).background(bg, RectangleShape)
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint
            )
            // Color indicator under the icon
            tint?.let { Box(Modifier.height(4.dp).width(22.dp).background(it, RoundedCornerShape(8.dp))) }
        }
    }
}

/**
 * Same 40dp square as the icon button, but shows a text label. Used for the values of text size
 * and thickness.
 */
@Composable
private fun TextToolbarButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Uses the same selected/unselected background rule as ToolbarIconButton, so both button kinds
    // look alike in the strip.
    val bg =
        if (selected) UniqUnitsTheme.currentColors.hover else UniqUnitsTheme.currentColors.backgroundPrimary
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier.size(40.dp).background(bg, RectangleShape)
            .clickable(interactionSource, null) { onClick() }
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text is not sized or truncated here, so a long label is laid out inside the fixed
        // 40dp box.
        Text(
            text = text,
            color = UniqUnitsTheme.currentColors.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}
