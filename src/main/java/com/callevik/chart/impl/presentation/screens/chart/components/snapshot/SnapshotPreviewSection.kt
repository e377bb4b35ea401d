/*
 * Connects snapshot capture state to the preview dialog and handles sharing. When the capture
 * state holds a selected snapshot, the preview is shown with every captured bar; sharing
 * serializes the snapshot to pretty-printed JSON and passes it to a platform share handler. Both
 * sharing and dismissing end by handing a snapshot to onRecaptshot. Sharing also clears the
 * selection and the captured list, and while a countdown is active it completes the pending edit
 * request and resets the timer first.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.snapshot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.SnapshotEditRequest
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.impl.presentation.screens.chart.components.ShareJsonHandler
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureState

import kotlinx.serialization.json.Json

import unnamed.AndroidShareJsonHandler

/**
 * Pretty printing gives the shared JSON file line breaks and indentation.
 */
val json = Json { prettyPrint = true }

@Composable
fun SnapshotPreviewSection(
    state: SnapshotCaptureState,
    etaChartUiState: ChartUiState,
    isCountdown: Boolean,
    onResetTimer: () -> Unit,
    onRecaptshot: (oldSnapshot: ChartSnapshot) -> Unit
) {
    val context = LocalContext.current
    // A new handler is created only when the context changes, so recompositions reuse the same
    // instance.
    val shareJsonHandler: ShareJsonHandler = remember(context) { AndroidShareJsonHandler(context) }

    // The preview exists only while a snapshot is selected, and setting the selection to null
    // removes it. onDismiss reads the selection when it is called, not when it was remembered, and
    // does nothing if it is null by then.
    state.selectedSnapshot.value?.let { selectedSnapshot ->
        SnapshotPreview(
            snapshot = selectedSnapshot,
            allSnapshots = state.snapshots.value,
            etaChartUiState = etaChartUiState,
            exampleShare = remember(shareJsonHandler, isCountdown, onResetTimer, state, onRecaptshot) {
                { snapshot ->
                    onShareClick(
                        shareJsonHandler = shareJsonHandler,
                        isCountdown = isCountdown,
                        onResetTimer = onResetTimer,
                        state = state,
                        onRecaptshot = onRecaptshot,
                        snapshot = snapshot
                    )
                }
            },
            onDismiss = remember(state, onRecaptshot) {
                { state.selectedSnapshot.value?.let { onRecaptshot(it) } }
            }
        )
    }
}

/**
 * Shares [snapshot] as JSON (file name "<symbol>_<description>"). While a guidebook editor waits
 * for it ([isCountdown]), the edit request is completed and [onResetTimer] closes the chart. The
 * preview is cleared in both cases and handed to [onRecaptshot].
 */
private fun onShareClick(
    shareJsonHandler: ShareJsonHandler,
    isCountdown: Boolean,
    onResetTimer: () -> Unit,
    state: SnapshotCaptureState,
    onRecaptshot: (oldSnapshot: ChartSnapshot) -> Unit,
    snapshot: ChartSnapshot,
) {
    // Encoding happens before any state is cleared; the snapshot parameter keeps its value after
    // the selection is reset, so the later steps still have it.
    val content = json.encodeToString(ChartSnapshot.serializer(), snapshot)
    shareJsonHandler.handleShare(snapshot.symbolName + "_" + snapshot.description, content, "application/json")
    if (isCountdown) {
        SnapshotEditRequest.complete(snapshot)
        onResetTimer()
    }
    // Clearing the selection removes the preview dialog, and the captured bars are dropped as
    // well, so a new capture starts from an empty list.
    state.selectedSnapshot.value = null
    state.snapshots.value = emptyList()
    onRecaptshot(snapshot)
}
