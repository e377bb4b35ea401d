/*
 * Edits a text drawing through an invisible text field that only captures keyboard input, while
 * the visible text and caret are painted by the render manager from pendingTextEdit. The field
 * value and caret flag are remembered per drawing id, so switching drawings resets them to that
 * drawing's text with the cursor at its end. Each recomposition and each 530 ms blink tick
 * republish the text, cursor end and caret visibility. Disposal clears that state, and every edit
 * reaches onChange as plain text.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.render.DrawingRenderManager
import kotlinx.coroutines.delay

@Composable
internal fun ComposeTextDrawingEditor(
    drawing: ChartDrawing,
    manager: DrawingRenderManager,
    onChange: (String) -> Unit,
) {
    val drawingId = drawing.id
    val initialText = drawing.text.orEmpty()
    // Keyed on the id only, so later changes to drawing.text for the same drawing do not overwrite
    // what the user has typed.
    val valueState = remember(drawingId) {
        mutableStateOf(
            TextFieldValue(
                text = initialText,
                selection = TextRange(initialText.length),
            )
        )
    }
    val caretVisible = remember(drawingId) { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }

    // Caret blink loop
    LaunchedEffect(drawingId) {
        // Runs until the effect is cancelled by a new drawingId or by leaving composition.
        while (true) {
            delay(530)
            caretVisible.value = !caretVisible.value
            manager.pendingTextEdit =
                DrawingRenderManager.TextEditState(
                    drawingId = drawingId,
                    text = valueState.value.text,
                    cursorPosition = valueState.value.selection.end,
                    cursorVisible = caretVisible.value,
                )
        }
    }

    SideEffect {
        // Each recomposition, such as after a keystroke, forces the caret on, so it stays visible
        // while typing until the next blink tick turns it off.
        caretVisible.value = true
        manager.pendingTextEdit =
            DrawingRenderManager.TextEditState(
                drawingId = drawing.id,
                text = valueState.value.text,
                cursorPosition = valueState.value.selection.end,
                cursorVisible = caretVisible.value,
            )
    }

    DisposableEffect(drawingId) {
        // Stops the renderer from drawing edit state once this drawing is no longer being edited.
        onDispose { manager.pendingTextEdit = null }
    }

    LaunchedEffect(drawingId) {
        focusRequester.requestFocus()
    }

    // Invisible text field that only captures keyboard input
    val currentValue = valueState.value
    // At 1 dp and zero alpha the field can still take focus and keyboard input but draws nothing
    // itself.
    BasicTextField(
        value = currentValue,
        onValueChange = {
            valueState.value = it
            onChange(it.text)
        },
        modifier = Modifier
            .size(1.dp)
            .alpha(0f)
            .focusRequester(focusRequester),
    )
}
