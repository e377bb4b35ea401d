@file:JvmName("RequestMetricsOverlayKt")

package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressMetrics

/**
 * Debug overlay of the chart's data requests: the finished ones for [symbolName] with their total
 * time, then the ones still running. Shown only while metrics are recorded ([isEnabled]) and the
 * overlay is switched on ([isVisible]); a tap calls [onDismiss].
 */
@Composable
internal fun RequestMetricsOverlay(
    modifier: Modifier,
    requests: List<ChartRequestMetrics>?,
    inProgress: List<InProgressMetrics>?,
    symbolName: String?,
    isEnabled: Boolean,
    isVisible: Boolean,
    onDismiss: () -> Unit,
) {
    if (!isEnabled || !isVisible) return
    Column(
        modifier
            .background(Color(0xCCFFFFFF))
            .clickable(onClick = onDismiss)
            .padding(6.dp),
    ) {
        requests.orEmpty().filter { symbolName == null || it.symbolName == symbolName }.forEach {
            Text("${it.symbolName} ${it.fromDate}: ${it.totalTimeMs} ms", fontSize = 10.sp)
        }
        inProgress.orEmpty().forEach {
            Text("${it.symbolName} ${it.fromDate}: …", fontSize = 10.sp)
        }
    }
}
