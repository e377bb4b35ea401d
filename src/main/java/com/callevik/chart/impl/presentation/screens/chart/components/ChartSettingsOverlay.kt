/*
 * Renders the chart style settings as a movable modal panel over a dimmed backdrop, and reports
 * every edit to the caller as a complete new ChartStyleSettings. ChartSettingsOverlay owns the
 * shared UI state: a local copy of the settings, the panel's width mode and drag offset, and the
 * key of the one open colour picker. It passes that state down to StyleSections, which builds one
 * titled section per chart element. Each section uses the reusable controls: a stepper for width,
 * a toggle for anti-aliasing, and a colour button that opens a picker with hex entry, palette and
 * alpha slider. An edit goes into the local copy first and is then handed to onUpdateSettings, so
 * several edits made before the parent recomposes build on one another.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.chart.api.ChartStyleSettings
import com.callevik.design.theme.fragmentMonoFontFamily

// ==============================================================================
// MODAL OVERLAY
// ==============================================================================

@Composable
fun ChartSettingsOverlay(
    modifier: Modifier,
    isOpen: Boolean,
    chartStyleSettings: ChartStyleSettings,
    density: Double,
    onUpdateSettings: (ChartStyleSettings) -> Unit,
    onClose: () -> Unit,
) {
    // The return comes before any remember call, so closing the overlay drops all of its
    // remembered state. On reopening, the panel starts again at offset zero, wide, with no picker
    // open and the scroll position at the top.
    if (!isOpen) return

    val scrollState = rememberScrollState()
    val scrimColor = Color(0x80000000)
    val panelColor = Color(0xF2FFFFFF)
    val textColor = Color(0xFF333333)
    // Needed to turn the drag offsets, which are kept in pixels, into the dp values that
    // Modifier.offset takes.
    val localDensity = LocalDensity.current

    // Local editable copy of the settings
    val editCopy = remember(chartStyleSettings) { mutableStateOf(chartStyleSettings) }

    // Wide or narrow panel
    val isExpanded = remember { mutableStateOf(true) }
    // Holds the key of the section whose colour picker is open, or null. The keys are unique
    // strings such as "srH1" or "touchRes", so opening one picker closes whichever was open
    // before.
    val activeColorPicker = remember { mutableStateOf<String?>(null) }

    // Animates the panel width between 280 dp and 140 dp over 150 ms whenever the header chevron
    // flips isExpanded.
    val windowWidth = animateFloatAsState(
        targetValue = if (isExpanded.value) 280f else 140f,
        animationSpec = tween(durationMillis = 150),
        label = "windowWidth",
    )

    // BoxWithConstraints supplies maxHeight, which caps the panel height. Content taller than that
    // scrolls inside the panel and does not overflow the screen.
    BoxWithConstraints(modifier = modifier) {
        // Drag offsets in pixels, measured from the top-left corner of this box. Header drags add
        // to them; nothing resets them while the overlay stays open.
        val panelOffsetX = remember { mutableFloatStateOf(0f) }
        val panelOffsetY = remember { mutableFloatStateOf(0f) }

        // A full-size scrim at 50% black. It is drawn before the panel, so the panel sits on top
        // of it.
        Box(modifier = Modifier.fillMaxSize().background(scrimColor))

        // ---- MODAL PANEL ----
        Box(
            modifier = Modifier
                .offset(
                    x = with(localDensity) { panelOffsetX.floatValue.toDp() },
                    y = with(localDensity) { panelOffsetY.floatValue.toDp() },
                )
                .width(windowWidth.value.dp)
                .heightIn(max = maxHeight)
                .background(panelColor, RectangleShape)
                .border(0.5.dp, Color(0xFFBBBBBB), RectangleShape),
        ) {
            // The header row comes first, then a row holding the scrolling sections and a 4 dp
            // scrollbar beside them.
            Column {
                // Header: dragging it moves the panel
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            // Dragging anywhere in the header row moves the whole panel. The
                            // change is consumed so that nothing underneath also reacts to the
                            // drag.
                            detectDragGestures { change, dragAmount ->
                                change.consume()
                                // dragAmount is the pointer movement since the last event, in
                                // pixels. Summing it moves the panel one-to-one with the finger.
                                panelOffsetX.floatValue += dragAmount.x
                                panelOffsetY.floatValue += dragAmount.y
                            }
                        }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Width toggle
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .clickable { isExpanded.value = !isExpanded.value }
                            .drawBehind {
                                val stroke = 1.5.dp.toPx()
                                // A chevron drawn as two strokes that meet at tipX. When wide, the
                                // tip is at 65% of the width, so it points right; when narrow, it
                                // is at 35%, so it points left. The lambda reads isExpanded, so
                                // the icon redraws when the mode changes.
                                val tipX = if (isExpanded.value) size.width * 0.65f else size.width * 0.35f
                                val tailX = if (isExpanded.value) size.width * 0.35f else size.width * 0.65f
                                drawLine(textColor, Offset(tailX, size.height * 0.3f), Offset(tipX, size.height * 0.5f), stroke)
                                drawLine(textColor, Offset(tipX, size.height * 0.5f), Offset(tailX, size.height * 0.7f), stroke)
                            },
                    )
                    // Close button
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .clickable(onClick = onClose)
                            .drawBehind {
                                // An X made of the two diagonals of the inner 30%–70% square of
                                // the 22 dp box.
                                val stroke = 1.5.dp.toPx()
                                drawLine(textColor, Offset(size.width * 0.3f, size.height * 0.3f), Offset(size.width * 0.7f, size.height * 0.7f), stroke)
                                drawLine(textColor, Offset(size.width * 0.7f, size.height * 0.3f), Offset(size.width * 0.3f, size.height * 0.7f), stroke)
                            },
                    )
                }
                // The sections column takes all the width except the scrollbar's 4 dp. The
                // scrollbar fills the row's height, which is the height of the visible viewport.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(scrollState)
                            .padding(8.dp),
                    ) {
                        // Each edit reaches the caller through onUpdateSettings, after
                        // StyleSections has already stored it in editCopy.
                        StyleSections(editCopy, activeColorPicker, panelColor) { onUpdateSettings(it) }
                    }
                    // Shares the sections column's scrollState, so the thumb tracks that column's
                    // scroll position.
                    ScrollbarIndicator(scrollState, Modifier.width(4.dp).fillMaxHeight())
                }
            }
        }
    }
}

/**
 * The panel's sections, in the order of the Sup/Res settings panel. Each edit is stored in
 * [settings] first and then handed to [onChange]; [activePicker] holds the key of the one open
 * colour picker.
 */
@Composable
private fun StyleSections(
    settings: MutableState<ChartStyleSettings>,
    activePicker: MutableState<String?>,
    titleBackground: Color,
    onChange: (ChartStyleSettings) -> Unit,
) {
    // A snapshot for reading the current values. Writes go through update, which reads
    // settings.value again so that edits stack up.
    val s = settings.value
    // Applies a copy-style edit to the latest stored settings, then reports the result. If two
    // edits arrive before recomposition, the second builds on the first and does not overwrite it
    // with an older snapshot.
    val update: (ChartStyleSettings.() -> ChartStyleSettings) -> Unit = { edit ->
        settings.value = settings.value.edit()
        onChange(settings.value)
    }
    // Every StrokeSection gets its own picker key, a getter for width, colour and anti-aliasing,
    // and three setters that each change one field through copy.
    StrokeSection("Sup/Res Level H1", "srH1", titleBackground, activePicker, s.thicknessSupportResistanceH1, s.colorSupportResistanceH1, s.aaSupportResistanceH1,
        { v -> update { copy(thicknessSupportResistanceH1 = v) } }, { v -> update { copy(colorSupportResistanceH1 = v) } }, { v -> update { copy(aaSupportResistanceH1 = v) } })
    StrokeSection("Sup/Res Level D1", "srDef", titleBackground, activePicker, s.thicknessSupportResistanceDefault, s.colorSupportResistanceDefault, s.aaSupportResistanceDefault,
        { v -> update { copy(thicknessSupportResistanceDefault = v) } }, { v -> update { copy(colorSupportResistanceDefault = v) } }, { v -> update { copy(aaSupportResistanceDefault = v) } })
    StrokeSection("Level Volume", "lvlVol", titleBackground, activePicker, s.thicknessLevelVolume, s.colorLevelVolume, s.aaLevelVolume,
        { v -> update { copy(thicknessLevelVolume = v) } }, { v -> update { copy(colorLevelVolume = v) } }, { v -> update { copy(aaLevelVolume = v) } })
    // The only dashed preview, drawn at 0.6 of the set width.
    StrokeSection("Day Extremum", "dayExt", titleBackground, activePicker, s.thicknessDayExtremum, s.colorDayExtremum, s.aaDayExtremum,
        { v -> update { copy(thicknessDayExtremum = v) } }, { v -> update { copy(colorDayExtremum = v) } }, { v -> update { copy(aaDayExtremum = v) } }, true, 0.6f)
    StrokeSection("Prolongation", "prolong", titleBackground, activePicker, s.thicknessProlongation, s.colorProlongation, s.aaProlongation,
        { v -> update { copy(thicknessProlongation = v) } }, { v -> update { copy(colorProlongation = v) } }, { v -> update { copy(aaProlongation = v) } })
    StrokeSection("ATR Outer Top", "atrOT", titleBackground, activePicker, s.thicknessAtrOuterTop, s.colorAtrOuterTop, s.aaAtrOuterTop,
        { v -> update { copy(thicknessAtrOuterTop = v) } }, { v -> update { copy(colorAtrOuterTop = v) } }, { v -> update { copy(aaAtrOuterTop = v) } })
    StrokeSection("ATR Outer Bottom", "atrOB", titleBackground, activePicker, s.thicknessAtrOuterBottom, s.colorAtrOuterBottom, s.aaAtrOuterBottom,
        { v -> update { copy(thicknessAtrOuterBottom = v) } }, { v -> update { copy(colorAtrOuterBottom = v) } }, { v -> update { copy(aaAtrOuterBottom = v) } })
    // This section has only a colour, so it uses a full-width colour button and its picker. It has
    // no width, anti-aliasing or preview.
    SettingsSection("ATR Fill Inner", titleBackground) {
        // The field is shown expanded only while the shared picker key is "atrFI".
        ColorPickerField(s.colorAtrFillInner, { v -> update { copy(colorAtrFillInner = v) } }, activePicker.value == "atrFI") {
            toggleColorPicker(activePicker, "atrFI")
        }
    }
    StrokeSection("ATR Stroke Inner", "atrSI", titleBackground, activePicker, s.thicknessAtrStrokeInner, s.colorAtrStrokeInner, s.aaAtrStrokeInner,
        { v -> update { copy(thicknessAtrStrokeInner = v) } }, { v -> update { copy(colorAtrStrokeInner = v) } }, { v -> update { copy(aaAtrStrokeInner = v) } })
    // Resistance and support colours side by side; the picker of the open one follows the row.
    SettingsSection("Touch Res / Sup", titleBackground) {
        // The two buttons split the row equally through weight(1f). Each one toggles its own key
        // in the shared picker state.
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(6.dp), Alignment.CenterVertically) {
            ColorSummaryButton(s.colorTouchResistance, activePicker.value == "touchRes", { toggleColorPicker(activePicker, "touchRes") }, Modifier.weight(1f))
            ColorSummaryButton(s.colorTouchSupport, activePicker.value == "touchSup", { toggleColorPicker(activePicker, "touchSup") }, Modifier.weight(1f))
        }
        // At most one of these two branches can be true, because activePicker holds a single key.
        if (activePicker.value == "touchRes") {
            Spacer(Modifier.height(6.dp))
            ColorPickerPanel(s.colorTouchResistance) { v -> update { copy(colorTouchResistance = v) } }
        }
        if (activePicker.value == "touchSup") {
            Spacer(Modifier.height(6.dp))
            ColorPickerPanel(s.colorTouchSupport) { v -> update { copy(colorTouchSupport = v) } }
        }
    }
    // This section has only a width stepper, kept to half the row by StepperRow.
    SettingsSection("Volume Minute Mark", titleBackground) {
        StepperRow(s.thicknessVolumeMinuteMark) { v -> update { copy(thicknessVolumeMinuteMark = v) } }
    }
    // Bottom space so that the last section's border is not flush with the end of the scroll area.
    Spacer(Modifier.height(8.dp))
}

/** One titled section with a line's width, colour and anti-aliasing; [key] names its colour picker. */
@Composable
private fun StrokeSection(
    title: String,
    key: String,
    titleBackground: Color,
    activePicker: MutableState<String?>,
    width: Float,
    color: Int,
    antiAlias: Boolean,
    onWidthChange: (Float) -> Unit,
    onColorChange: (Int) -> Unit,
    onAntiAliasChange: (Boolean) -> Unit,
    dashed: Boolean = false,
    widthScale: Float = 1f,
) {
    // The picker is open exactly when the shared key equals this section's key. Toggling passes
    // the same key, so a second click on the button closes the picker.
    SettingsSection(title, titleBackground) {
        LineStyleEditor(
            width, color, antiAlias, onWidthChange, onColorChange, onAntiAliasChange,
            activePicker.value == key, { toggleColorPicker(activePicker, key) }, dashed, widthScale,
        )
    }
}

/** Opens the picker for [key], or closes it when it is already the open one. */
fun toggleColorPicker(activePicker: MutableState<String?>, key: String) {
    // If "srH1" is open, a click on "srH1" sets null, while a click on "atrOT" switches directly
    // to "atrOT".
    activePicker.value = if (activePicker.value == key) null else key
}

// ==============================================================================
// SECTIONS
// ==============================================================================

@Composable
fun SettingsSection(
    title: String,
    titleBackground: Color,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The 10 dp top padding leaves room for the title, which is shifted up by 6 dp so that it sits
    // over the border line.
    Box(modifier = modifier.padding(top = 10.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(0.5.dp, Color(0xFF999999), RectangleShape)
                .padding(horizontal = 8.dp, vertical = 8.dp),
        ) {
            // Runs in a ColumnScope, so callers can use weight and stack several rows.
            content()
        }
        // Title sits on the top border
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(10.dp, (-6).dp)
                .background(titleBackground, RectangleShape)
                .padding(horizontal = 4.dp),
            color = Color(0xFF333333),
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fragmentMonoFontFamily(),
        )
    }
}

/**
 * Lays out a line's preview, then a row with the width stepper, the colour button and the toggle.
 * The colour picker appears below them while it is open. Here enabled is the value that
 * StyleSections passes as the anti-aliasing flag.
 */
@Composable
fun LineStyleEditor(
    width: Float,
    color: Int,
    enabled: Boolean,
    onWidthChange: (Float) -> Unit,
    onColorChange: (Int) -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    colorPickerOpen: Boolean,
    onToggleColorPicker: () -> Unit,
    dashed: Boolean = false,
    widthScale: Float = 1f,
) {
    // The preview draws width times widthScale. For Day Extremum, a width of 5 with scale 0.6
    // previews a 3 dp line, while the stepper still shows 5.0.
    LinePreview(
        width * widthScale,
        color,
        dashed,
        Modifier.fillMaxWidth().padding(bottom = 6.dp),
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The stepper and the colour button share the row in the ratio 1 : 1.1. The toggle keeps
        // its fixed 34 dp width.
        StepperControl(width, onWidthChange, Modifier.weight(1f))
        ColorSummaryButton(color, colorPickerOpen, onToggleColorPicker, Modifier.weight(1.1f))
        ToggleBox(enabled, onEnabledChange)
    }
    // The picker edits the same colour that the button shows. Each change goes straight to
    // onColorChange.
    if (colorPickerOpen) {
        Spacer(Modifier.height(6.dp))
        ColorPickerPanel(color, onColorChange)
    }
}

@Composable
fun StepperRow(value: Float, onValueChange: (Float) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepperControl(value, onValueChange, Modifier.weight(1f))
        // The empty weighted spacer keeps the stepper at half the row width, to match the look of
        // the other sections.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun ColorPickerField(
    color: Int,
    onColorChange: (Int) -> Unit,
    expanded: Boolean,
    onToggleExpanded: () -> Unit,
) {
    // A full-width variant of the colour button for sections that have no width or toggle beside
    // it.
    ColorSummaryButton(color, expanded, onToggleExpanded, Modifier.fillMaxWidth())
    if (expanded) {
        Spacer(Modifier.height(6.dp))
        ColorPickerPanel(color, onColorChange)
    }
}

// ==============================================================================
// CONTROLS
// ==============================================================================

@Composable
fun ToggleBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Checked and unchecked states differ in background, border and mark colour, as well as in the
    // mark that is drawn.
    val background = Color(if (checked) 0xFFE3F2FD else 0xFFF5F5F5)
    val borderColor = Color(if (checked) 0xFF90CAF9 else 0xFFDDDDDD)
    val markColor = Color(if (checked) 0xFF1976D2 else 0xFF999999)
    Box(
        modifier = modifier
            .size(34.dp, 26.dp)
            .background(background, RectangleShape)
            .border(0.5.dp, borderColor, RectangleShape)
            .clickable { onCheckedChange(!checked) }
            .drawBehind {
                // The stroke is 1.5 dp converted to pixels, so the mark keeps its apparent
                // thickness on any screen density.
                val stroke = 1.5.dp.toPx()
                // Checked draws a tick from two segments meeting at (45%, 65%). Unchecked draws a
                // flat dash across the middle.
                if (checked) {
                    drawLine(markColor, Offset(size.width * 0.3f, size.height * 0.5f), Offset(size.width * 0.45f, size.height * 0.65f), stroke)
                    drawLine(markColor, Offset(size.width * 0.45f, size.height * 0.65f), Offset(size.width * 0.7f, size.height * 0.35f), stroke)
                } else {
                    drawLine(markColor, Offset(size.width * 0.3f, size.height * 0.5f), Offset(size.width * 0.7f, size.height * 0.5f), stroke)
                }
            },
    )
}

/**
 * Changes a value in fixed steps and clamps it to [min, max]. With the defaults, 0.5 minus 0.5
 * stays at 0.5 and 19.8 plus 0.5 becomes 20.0. The value is only clamped when a button is pressed,
 * so a value passed in from outside the range is shown as it is.
 */
@Composable
fun StepperControl(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    step: Float = 0.5f,
    min: Float = 0.5f,
    max: Float = 20f,
) {
    val textColor = Color(0xFF333333)
    Row(
        modifier = modifier
            .height(26.dp)
            .border(0.5.dp, Color(0xFFDDDDDD), RectangleShape)
            .background(Color(0xFFF5F5F5), RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The minus button. Its label uses the Unicode minus sign so that it matches the width of
        // the plus sign.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(22.dp)
                .clickable { onValueChange((value - step).coerceAtLeast(min)) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "\u2212",
                color = textColor,
                fontSize = 14.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
        }
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // Truncate to one decimal place
            val rounded = (value * 10f).toInt() / 10f
            // For 2.47 this gives 2.4, whose whole part 2 differs, so it shows "2.4". For 3.0 it
            // shows "3.0" without going through the format call.
            val whole = rounded.toInt()
            Text(
                text = if (rounded == whole.toFloat()) "$whole.0" else "%.1f".format(rounded),
                color = textColor,
                fontSize = 10.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
        }
        // The plus button, the mirror of the minus button, clamped at max.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(22.dp)
                .clickable { onValueChange((value + step).coerceAtMost(max)) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "+",
                color = textColor,
                fontSize = 14.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
        }
    }
}

/**
 * Draws a horizontal line of the given width in dp and ARGB colour, dashed if asked, inset 4 dp
 * from each side of a bordered box.
 */
@Composable
fun LinePreview(width: Float, color: Int, dashed: Boolean, modifier: Modifier) {
    val lineColor = Color(color)
    val density = LocalDensity.current.density
    // The width is in dp and is converted to pixels here. A width of 2 at density 3 gives a 6 px
    // stroke; the 0.5 px floor keeps a zero width visible.
    val strokeWidth = (width * density).coerceAtLeast(0.5f)
    // Dashes are 8 dp long with 4 dp gaps, so the pattern looks the same at every density.
    val dash = 8f * density
    val gap = 4f * density
    val pathEffect = if (dashed) PathEffect.dashPathEffect(floatArrayOf(dash, gap), 0f) else null
    // The box is at least 12 dp tall and grows with thicker lines, so a 20 dp stroke gets a 20 dp
    // box.
    Box(
        modifier = modifier
            .height(width.coerceAtLeast(12f).dp)
            .border(0.5.dp, Color(0xFFBBBBBB), RectangleShape)
            .drawBehind {
                // The line runs through the vertical centre, so a thick stroke spreads equally up
                // and down.
                val centerY = size.height / 2f
                val inset = 4f * density
                drawLine(
                    color = lineColor,
                    start = Offset(inset, centerY),
                    end = Offset(size.width - inset, centerY),
                    strokeWidth = strokeWidth,
                    pathEffect = pathEffect,
                )
            },
    )
}

/**
 * Draws a thumb only, with no track, whose size and position come from the given ScrollState.
 */
@Composable
fun ScrollbarIndicator(scrollState: ScrollState, modifier: Modifier) {
    Box(
        modifier = modifier.drawBehind {
            // Reading the scroll state inside drawBehind makes the thumb redraw on every scroll
            // without recomposing.
            val maxScroll = scrollState.maxValue
            // Draws nothing when the content fits. Also draws nothing while maxValue is still
            // Int.MAX_VALUE, which ScrollState reports before the content has been measured.
            if (maxScroll > 0 && maxScroll != Int.MAX_VALUE) {
                // The content height is the visible height plus the scrollable extra. With a 300
                // px viewport and maxValue 600, the content is 900 px and the thumb 100 px.
                val contentHeight = size.height + maxScroll
                val thumbHeight = size.height * size.height / contentHeight
                // The thumb moves through the space it leaves free. At value 300 of 600 that is
                // 200 × 0.5, so thumbTop is 100 px.
                val thumbTop = (size.height - thumbHeight) * scrollState.value / maxScroll
                drawRect(
                    color = Color(0xFFBBBBBB),
                    topLeft = Offset(0f, thumbTop),
                    size = Size(size.width, thumbHeight),
                )
            }
        },
    )
}

// ==============================================================================
// COLOR PICKER
// ==============================================================================

@Composable
fun ColorSummaryButton(color: Int, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Shows the colour without its alpha byte as six hex digits. For 0x80FF0000 this is "FF0000".
    val hex = "%06X".format(color and 0xFFFFFF)
    // Masking with 0xFF after the arithmetic shift gives the alpha byte even for opaque colours,
    // whose Int value is negative. 0x80 gives 128 × 100 / 255, which is 50 with integer division.
    val alphaPercent = ((color shr 24) and 0xFF) * 100 / 255
    // A selected button, meaning its picker is open, gets a thicker blue border.
    val borderColor = Color(if (isSelected) 0xFF2196F3 else 0xFFDDDDDD)
    val borderWidth = if (isSelected) 1.dp else 0.5.dp
    Row(
        modifier = modifier
            .height(26.dp)
            .border(borderWidth, borderColor, RectangleShape)
            .background(Color(0xFFF5F5F5), RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The swatch shows the colour with its alpha, over a checkerboard.
        ColorSwatch(
            color,
            Modifier.size(16.dp, 16.dp).border(0.5.dp, Color(0xFFAAAAAA), RectangleShape),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "#$hex",
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 9.sp,
            fontFamily = fragmentMonoFontFamily(),
        )
        // The alpha value as a percentage, prefixed with the Greek letter alpha.
        Text(
            text = "\u03b1$alphaPercent",
            color = Color(0xFF888888),
            fontSize = 8.sp,
            fontFamily = fragmentMonoFontFamily(),
        )
    }
}

/**
 * Fills its box with the given ARGB colour over a checkerboard, so that transparency stays
 * visible.
 */
@Composable
fun ColorSwatch(color: Int, modifier: Modifier) {
    val density = LocalDensity.current.density
    Box(
        modifier = modifier.drawBehind {
            // Checkerboard underneath so the color's transparency stays visible
            val cell = 4f * density
            // Walks the box in 4 dp cells. Only the cells where row plus column is even are
            // painted, which gives the checkerboard.
            var row = 0
            var top = 0f
            while (top < size.height) {
                var col = 0
                var left = 0f
                while (left < size.width) {
                    if ((row + col) % 2 == 0) {
                        // The last cell in each row and column is cut to the space that remains,
                        // so nothing is drawn outside the box.
                        drawRect(
                            color = Color(0xFFDDDDDD),
                            topLeft = Offset(left, top),
                            size = Size(minOf(cell, size.width - left), minOf(cell, size.height - top)),
                        )
                    }
                    left += cell
                    col++
                }
                top += cell
                row++
            }
            // The colour is painted over the whole box last. An opaque colour hides the pattern; a
            // partly transparent one lets it show through.
            drawRect(Color(color))
        },
    )
}

/**
 * Combines three editors for one ARGB colour. Each editor reports a complete colour through the
 * same onColorChange.
 */
@Composable
fun ColorPickerPanel(color: Int, onColorChange: (Int) -> Unit) {
    val rgb = color and 0xFFFFFF
    // Shift and mask give the alpha byte as 0–255, even when the Int is negative.
    val alpha = (color shr 24) and 0xFF
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(0.5.dp, Color(0xFFDDDDDD), RectangleShape)
            .background(Color(0xFFFAFAFA), RectangleShape)
            .padding(6.dp),
    ) {
        // The hex field edits the RGB part only and keeps the current alpha.
        HexColorField(color, onColorChange, Modifier.fillMaxWidth())
        Spacer(Modifier.height(6.dp))
        // A palette pick keeps the current alpha. With alpha 0x80, choosing 0xFF0000 reports
        // 0x80FF0000.
        ColorPalette(rgb, alpha, onSelect = { selected -> onColorChange((alpha shl 24) or selected) })
        Spacer(Modifier.height(6.dp))
        // The slider edits the alpha only and keeps the RGB part.
        AlphaSlider(color, onColorChange)
    }
}

/**
 * Edits the RGB part as six hex digits, while the alpha byte of the incoming colour is kept.
 */
@Composable
fun HexColorField(color: Int, onColorChange: (Int) -> Unit, modifier: Modifier) {
    val rgb = color and 0xFFFFFF
    val alpha = (color shr 24) and 0xFF
    // Keyed on rgb, so the text resets whenever the colour changes from elsewhere, for example
    // from a palette pick. Partial input survives recomposition while the colour stays the same.
    val hexText = remember(rgb) { mutableStateOf("%06X".format(rgb)) }
    // Input is cut down to at most six hex digits, in upper case. "1a2b3c" is shown as "1A2B3C",
    // and characters that are not hex digits are dropped.
    BasicTextField(
        value = hexText.value,
        onValueChange = { input ->
            val hex = input.filter { it.isDigit() || it.uppercaseChar() in 'A'..'F' }.take(6).uppercase()
            hexText.value = hex
            if (hex.length == 6) {
                // Reports a colour only once six digits are present, so partial input never
                // reaches the settings.
                onColorChange((alpha shl 24) or hex.toInt(16))
            }
        },
        modifier = modifier
            .height(24.dp)
            .background(Color(0xFFF5F5F5), RectangleShape)
            .border(0.5.dp, Color(0xFFDDDDDD), RectangleShape)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        textStyle = TextStyle(
            color = Color(0xFF333333),
            fontSize = 10.sp,
            fontFamily = fragmentMonoFontFamily(),
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
        singleLine = true,
        cursorBrush = SolidColor(Color(0xFF2196F3)),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                innerTextField()
            }
        },
    )
}

/**
 * Shows a fixed grid of RGB colours. A tap reports the RGB value without alpha; the caller adds
 * the alpha back.
 */
@Composable
fun ColorPalette(selectedRgb: Int, alpha: Int, onSelect: (Int) -> Unit) {
    val palette = remember {
        // Sixteen entries, laid out as two rows of eight.
        listOf(
            0x000000, 0x444444, 0x888888, 0xBBBBBB, 0xDDDDDD, 0xFFFFFF, 0xCC0000, 0xFF0000,
            0xFF9193, 0x91FFAE, 0x499DC1, 0xC9DCFE, 0x0000FF, 0x2196F3, 0xFFFF00, 0xFF00FF,
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
        // chunked(8) splits the palette into rows of at most eight.
        palette.chunked(8).forEach { rowColors ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The matching swatch gets a thicker blue border. Matching compares RGB only, so
                // the alpha does not affect it.
                rowColors.forEach { rgb ->
                    val selected = rgb == selectedRgb
                    // The swatch is always drawn opaque: black's alpha byte is ORed into the RGB
                    // value, whatever alpha is currently set.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(20.dp)
                            .background(Color(0xFF000000.toInt() or (rgb and 0xFFFFFF)), RectangleShape)
                            .border(
                                if (selected) 1.5.dp else 0.5.dp,
                                Color(if (selected) 0xFF2196F3 else 0xFFAAAAAA),
                                RectangleShape,
                            )
                            .clickable { onSelect(rgb) },
                    )
                }
                // Fill a short last row so the swatches keep their width
                repeat(8 - rowColors.size) {
                    // With sixteen colours both rows are full and this adds nothing. A shorter
                    // last row would get weighted spacers, so its swatches keep the same width as
                    // the full rows.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Edits the alpha byte by dragging or tapping along a gradient that runs from fully transparent to
 * opaque in the current RGB. The RGB part is left unchanged.
 */
@Composable
fun AlphaSlider(color: Int, onColorChange: (Int) -> Unit) {
    val density = LocalDensity.current.density
    val rgb = color and 0xFFFFFF
    val alpha = (color shr 24) and 0xFF
    val alphaPercent = alpha * 100 / 255
    // Track width in px, recorded while drawing so the gesture handlers can map x to alpha
    val trackWidth = remember { mutableFloatStateOf(0f) }
    // The row holds the alpha label, the track, and the current percentage.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "\u03b1",
            color = Color(0xFF333333),
            fontSize = 9.sp,
            fontFamily = fragmentMonoFontFamily(),
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .height(18.dp)
                .border(0.5.dp, Color(0xFFBBBBBB), RectangleShape)
                .drawBehind {
                    // The width is recorded during drawing because the gesture handlers only see
                    // positions in pixels and need the track width to map them to 0–255.
                    trackWidth.floatValue = size.width
                    // Color(rgb) takes an Int whose alpha byte is zero, so the gradient starts
                    // fully transparent and ends at the opaque colour.
                    drawRect(
                        Brush.horizontalGradient(
                            listOf(Color(rgb), Color(0xFF000000.toInt() or rgb)),
                        ),
                    )
                    // The thumb's x position is proportional to alpha. On a 200 px track, alpha
                    // 255 puts it at the right edge and 0 at the left.
                    val thumbX = size.width * alpha / 255f
                    drawLine(
                        color = Color(0xFF333333),
                        start = Offset(thumbX, 0f),
                        end = Offset(thumbX, size.height),
                        strokeWidth = 2f * density,
                    )
                }
                .pointerInput(rgb) {
                    // Restarted when rgb changes, so the colour the handler rebuilds uses the
                    // current RGB.
                    detectHorizontalDragGestures { change, _ ->
                        change.consume()
                        val width = trackWidth.floatValue
                        if (width > 0f) {
                            // Maps x across the track to 0–255, clamped so that dragging past
                            // either end gives 0 or 255. At x = 100 on a 200 px track, 0.5 × 255
                            // truncates to 127.
                            val newAlpha = ((change.position.x / width).coerceIn(0f, 1f) * 255f).toInt()
                            onColorChange((newAlpha shl 24) or rgb)
                        }
                    }
                }
                .pointerInput(rgb) {
                    // A tap sets alpha by the same mapping as a drag, so a single tap jumps
                    // directly to that spot.
                    detectTapGestures(
                        onTap = { offset ->
                            val width = trackWidth.floatValue
                            if (width > 0f) {
                                val newAlpha = ((offset.x / width).coerceIn(0f, 1f) * 255f).toInt()
                                onColorChange((newAlpha shl 24) or rgb)
                            }
                        },
                    )
                },
        )
        // The percentage is padded to three characters, so the track width stays the same as the
        // value changes between "5" and "100".
        Text(
            text = alphaPercent.toString().padStart(3, ' '),
            color = Color(0xFF666666),
            fontSize = 9.sp,
            fontFamily = fragmentMonoFontFamily(),
        )
    }
}
