package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.render.DrawingRenderManager
import unnamed.EditInstrumentOverlayContent

@Composable
internal fun editInstrumentOverlay(
    state: ChartUiState,
    onChange: (String) -> Unit,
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
