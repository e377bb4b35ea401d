/*
 * Finds the bar under the crosshair and shows its OHLC, volume, stop value and ATR band edges in
 * an overlay pinned to the box's top-start corner. Bars, volumes and ATR entries come from
 * ChartUiState, and the bar is picked with the crosshair's selected index. The stop value is
 * computed only on H1 charts. showDebugElements decides whether the overlay is expanded.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.CalculationsHandler
import com.callevik.chart.impl.presentation.screens.chart.handlers.CrosshairState

/**
 * Capsule showing OHLCV data under the cursor crosshair.
 */
@Composable
fun BoxScope.CrosshairOhlcvSection(
    pipelineComponents: ChartUiState,
    crosshairState: CrosshairState,
    showDebugElements: Boolean
) {
    val chartPeriod = pipelineComponents.chartPeriod
    val data = pipelineComponents.dataSeries
    // A missing data series becomes an empty list, so the branch below returns null instead of
    // indexing.
    val ohlc = data?.ohlc ?: emptyList()
    
    // Null here means nothing is selected, either because the crosshair is hidden or because there
    // are no bars.
    val crosshairInfo = if (!crosshairState.visible.value || ohlc.isEmpty()) {
        null
    } else {
        // Clamps a stale or out-of-range index; with 100 bars, 120 becomes 99 and -3 becomes 0.
        val idx = crosshairState.selectedIndex.intValue.coerceIn(0, ohlc.size - 1)
        val bar = ohlc[idx]
        // Volume is matched by exact date only, so a bar with no equal-dated volume entry shows no
        // volume.
        val vol = pipelineComponents.volumeDataSeries?.volumes?.firstOrNull { it.date == bar.date }

        // ATR entry closest in time to the selected bar
        val nearestAtr = data?.atr?.minByOrNull {
            // Distance in milliseconds between each ATR entry and the bar; the smallest distance
            // wins, and an empty or null list gives null.
            kotlin.math.abs(it.date.time - bar.date.time)
        }
        val stopValue = if (chartPeriod == ETrendBarPeriod.H1) {
            CalculationsHandler.averageRangeStep(idx, ohlc)
        } else null

        // NaN band edges are turned into null, so the overlay gets null instead of NaN.
        OhlcvData(
            open = bar.open, high = bar.high, low = bar.low, close = bar.close,
            volume = vol?.volume,
            stopValue = stopValue,
            atrRUp = nearestAtr?.upPriceEdge?.takeIf { !it.isNaN() },
            atrRDn = nearestAtr?.downPriceEdge?.takeIf { !it.isNaN() },
            atrRUpOuter = nearestAtr?.upPriceOuter?.takeIf { !it.isNaN() },
            atrRDnOuter = nearestAtr?.downPriceOuter?.takeIf { !it.isNaN() }
        )
    }
    
    ShowOhlcvOverlay(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(start = 8.dp, top = 8.dp),
        isVisible = (pipelineComponents.cursorPosition != null || crosshairInfo != null),
        ohlcv = crosshairInfo.let { info ->
            if (info != null && chartPeriod != ETrendBarPeriod.H1) {
                // For periods other than H1, the overlay gets a copy with stopValue set to null.
                OhlcvData(
                    info.open, info.high, info.low, info.close, info.volume, stopValue = null,
                    info.atrRUp, info.atrRDn, info.atrRUpOuter, info.atrRDnOuter
                )
            } else info
        },
        isExpanded = showDebugElements
    )
}
