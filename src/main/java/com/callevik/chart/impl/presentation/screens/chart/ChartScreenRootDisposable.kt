/*
 * Gives a Compose DisposableEffect a result whose dispose step calls SnapshotEditRequest.clear()
 * when the effect leaves composition.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.DisposableEffectResult
import com.callevik.chart.api.model.SnapshotEditRequest

private class ChartScreenRootDisposable : DisposableEffectResult {
    override fun dispose() {
        SnapshotEditRequest.clear()
    }
}
