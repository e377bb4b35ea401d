package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.mutableStateOf
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.PriceBar
import java.time.format.DateTimeFormatter

/**
 * The pattern has no zone or fraction, so values carry second precision and no offset.
 */
internal val timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
/**
 * Состояние для снимков скриншотов
 */
class SnapshotCaptureState{
    val selectedSnapshot = mutableStateOf<ChartSnapshot?>(null)
    // Replace the whole list to update it, since the state notices only a new value.
    val snapshots = mutableStateOf<List<PriceBar>>(emptyList())
}
