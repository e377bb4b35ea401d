package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.render.DrawingRenderManager
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBar

@Composable
internal fun editInstrumentOverlay(
    state: ChartUiState,
    onChange: (ChartScreenAction) -> Unit,
    anchorRect: Rect? = null,
    chartRect: Rect? = null,
    manager: DrawingRenderManager? = null,
) {
    Column {
        // AnimatedVisibility keeps the content composed during fadeOut. During that time
        // editingDrawingId is already null.
        AnimatedVisibility(
            visible = state.editingDrawingId != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            EditInstrumentOverlayContent(
                state,
                chartRect,
                onChange,
                manager,
                anchorRect,
            )
        }
    }
}

/**
 * The edit bar for the drawing being edited and, for a TEXT drawing while text editing is on, its
 * text editor. Nothing is shown without an edited drawing among the state's drawings or without
 * [primaryRect]; both rects are kept while the same drawing stays selected.
 */
@Composable
private fun EditInstrumentOverlayContent(
    state: ChartUiState,
    primaryRect: Rect?,
    onChange: (ChartScreenAction) -> Unit,
    renderManager: DrawingRenderManager?,
    secondaryRect: Rect?,
) {
    val selectedId = state.editingDrawingId ?: return
    // The first drawing whose id matches wins.
    val drawing = state.drawings.firstOrNull { it.id == selectedId } ?: return
    if (primaryRect == null) return
    val rect = remember(selectedId) { primaryRect }
    val rect1 = remember(selectedId) { secondaryRect }
    // The secondary rect is passed before the primary one.
    EditInstrumentBar(
        Modifier,
        drawing,
        rect1,
        rect,
        { style -> onChange(ChartScreenAction.DrawingStyleChanged(selectedId, style)) },
        { onChange(ChartScreenAction.DrawingDeleted(selectedId)) },
    )
    if (drawing.type == DrawingType.TEXT && state.isTextEditing && renderManager != null) {
        ComposeTextDrawingEditor(drawing, renderManager) { text ->
            onChange(ChartScreenAction.DrawingSaveEdit(drawing.copy(text = text), isFinished = false))
        }
    }
}
