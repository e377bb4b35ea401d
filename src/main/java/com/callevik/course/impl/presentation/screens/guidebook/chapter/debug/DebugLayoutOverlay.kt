/*
 * Debug tooling for chapter content. Composition locals carry the overlay switch, an optional
 * dumper and untyped split info. DebugLayoutOverlay wraps one piece of content. When the switch is
 * on, it records the content's laid-out height in pixels and draws a frame with a line at the
 * expected height. On top of the content it stacks a badge comparing the two heights. When the
 * switch is off, it only emits the content.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds a MutableState rather than a plain Boolean so a provider can flip the switch at runtime;
 * reading its value in the overlay makes it recompose on each change.
 */
val LocalDebugOverlayEnabled = compositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }
/**
 * Defaults to null when no dumper is provided, so readers must cope with its absence.
 */
val LocalSplitLogDumper = staticCompositionLocalOf<SplitLogDumper?> { null }
val LocalDebugSplitInfo = staticCompositionLocalOf<Any?> { null }
/** Shows the debug badges in the page header; MainActivity provides false. */
val debugOverlayTintLocal = staticCompositionLocalOf { false }

val DebugOverlayFrame = Color(0xFFAA00FF)
val DebugLabelBackground = Color(0xCCFFFFFF)
val DebugLabelTextInRange = Color(0xFF1B5E20)
val DebugLabelTextAboveRange = Color(0xFFB71C1C)
val DebugLabelTextBelowRange = Color(0xFFE65100)
val DebugLabelTextNoTarget = Color(0xFF424242)

/**
 * Debug-only: when [LocalDebugOverlayEnabled] is on, draws an overlay over the content
 * and a text badge comparing the expected height with the measured one.
 *
 * - Badge text: "s<sourceIndex> e<expected>/a<measured> (<delta>)", with "???" when
 *   no expected height is given (negative or NaN).
 * - Badge color: gray without an expected height, green when the delta is within 4,
 *   red when the content is taller, orange when it is shorter.
 */
@Composable
fun DebugLayoutOverlay(
    sourceIndex: Int,
    splitHeightFraction: Float,
    content: @Composable () -> Unit,
) {
    val enabled = LocalDebugOverlayEnabled.current.value
    // Gates the split line and the delta; an expected height of exactly 0 still counts as present,
    // since the check is >= 0.
    val hasFraction = splitHeightFraction >= 0f && !splitHeightFraction.isNaN()
    // Returning before any remember call means the remembered height and lambdas leave the
    // composition while disabled, so after re-enabling the badge starts again from a0 until the
    // next layout pass.
    if (!enabled) {
        content()
        return
    }

    // Holds the content height in pixels from the last layout; it starts at 0, so the first frame
    // shows a0 before onGloballyPositioned writes the real value and triggers recomposition.
    var measuredHeightFraction by remember { mutableFloatStateOf(0f) }
    // Remembered without keys so the modifier keeps the same callback across recompositions; it
    // writes through the state delegate and captures nothing that changes.
    val sizeTracker: (LayoutCoordinates) -> Unit = remember {
        { coordinates -> measuredHeightFraction = coordinates.size.height.toFloat() }
    }
    // Keyed on the expected height so a new value rebuilds the lambda and moves the line; the
    // value is used directly as a y offset in pixels from the top.
    val drawer: DrawScope.() -> Unit = remember(splitHeightFraction, hasFraction) {
        {
            // One-pixel outline along the box bounds.
            drawRect(color = DebugOverlayFrame, style = Stroke(width = 1f))
            if (hasFraction) {
                drawLine(
                    color = DebugOverlayFrame,
                    start = Offset(0f, splitHeightFraction),
                    end = Offset(size.width, splitHeightFraction),
                )
            }
        }
    }

    // fillMaxWidth makes the box as wide as its parent, so the recorded height is that of the
    // content laid out at full width; drawBehind paints the frame and line beneath the content.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .onGloballyPositioned(sizeTracker)
            .drawBehind(drawer),
    ) {
        content()

        val measuredFraction = measuredHeightFraction
        val eLabel = if (hasFraction) "${splitHeightFraction.roundToInt()}" else "???"
        val aLabel = "${measuredFraction.roundToInt()}"
        // Rounded measured minus expected height; a positive value means the content came out
        // taller than expected.
        val deltaFrac = (measuredFraction - splitHeightFraction).roundToInt()
        val dLabel = when {
            !hasFraction -> ""
            deltaFrac > 0 -> " (+$deltaFrac)"
            deltaFrac < 0 -> " ($deltaFrac)"
            else -> ""
        }
        // For sourceIndex 3, expected 120 and measured 127, the delta is 7, giving "s3 e120/a127
        // (+7)" in red; a measured 118 gives "(-2)" in green.
        val label = "s$sourceIndex e$eLabel/a$aLabel$dLabel"

        val absDeltaFrac = (measuredHeightFraction - splitHeightFraction).roundToInt()
        val labelColor = when {
            !hasFraction -> DebugLabelTextNoTarget
            abs(absDeltaFrac) <= 4 -> DebugLabelTextInRange
            absDeltaFrac > 4 -> DebugLabelTextAboveRange
            else -> DebugLabelTextBelowRange
        }

        // matchParentSize sizes the badge layer to the content box without adding to the box's own
        // size, so the badge never changes the height being measured.
        Box(
            modifier = Modifier.matchParentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(2.dp)
                    .background(DebugLabelBackground, RectangleShape)
                    .padding(start = 4.dp, end = 4.dp, top = 1.dp, bottom = 1.dp),
                color = labelColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
