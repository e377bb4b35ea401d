@file:JvmName("RequestMetricsOverlayKt")

package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressLeg
import com.callevik.chart.api.model.InProgressMetrics
import com.callevik.chart.api.model.LegMetrics
import com.callevik.chart.api.model.RequestLeg
import com.callevik.chart.api.model.RequestStage
import com.callevik.design.theme.geistMonoFontFamily

/**
 * Debug overlay of the chart's data requests: a header with the count and the mean total time of
 * the finished requests for [symbolName]; while [isVisible] (expanded) the panel below lists the
 * requests still running, then the finished ones, and can be resized by its corner grip. Shown only
 * while metrics are recorded ([isEnabled]); a tap on the header calls [onDismiss] (expand/collapse).
 */
@Composable
internal fun ResizableOverlay(
    modifier: Modifier,
    requests: List<ChartRequestMetrics>?,
    inProgress: List<InProgressMetrics>?,
    symbolName: String?,
    isEnabled: Boolean,
    isVisible: Boolean,
    onDismiss: () -> Unit,
) {
    if (!isEnabled) return
    @Suppress("DEPRECATION")
    val clipboardManager = LocalClipboardManager.current
    val requestMetrics = rememberUpdatedState(
        requests.orEmpty().filter { symbolName == null || it.symbolName == symbolName },
    )
    val inProgressMetrics = rememberUpdatedState(inProgress.orEmpty())
    // Integer mean of totalTimeMs over successful requests; none gives 0.
    val averageMs by remember {
        derivedStateOf {
            requestMetrics.value.filter { !it.hasError }
                .takeIf { it.isNotEmpty() }
                ?.let { (it.sumOf { metrics -> metrics.totalTimeMs } / it.size).toInt() }
                ?: 0
        }
    }
    val widthState = remember { mutableFloatStateOf(280f) }
    val maxHeightState = remember { mutableFloatStateOf(220f) }
    val scrollState = rememberScrollState()
    val density = LocalDensity.current.density
    Column(
        modifier
            .width(widthState.floatValue.dp)
            .background(MetricsColors.MetricColor1, RoundedCornerShape(6.dp))
            .border(1.dp, MetricsColors.MetricColor5, RoundedCornerShape(6.dp)),
    ) {
        RequestMetricsPanel(
            requestMetrics.value.size,
            averageMs,
            isVisible,
            onDismiss,
        ) { clipboardManager.setText(AnnotatedString(it)) }
        if (isVisible) {
            Box {
                RequestMetricsList(scrollState, maxHeightState, inProgressMetrics, requestMetrics, clipboardManager)
                // Corner grip: a drag grows or shrinks the panel (in dp), within fixed bounds.
                Canvas(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(14.dp)
                        .pointerInput(Unit) {
                            detectDragGestures { change, drag ->
                                change.consume()
                                widthState.floatValue = (widthState.floatValue + drag.x / density).coerceIn(180f, 600f)
                                maxHeightState.floatValue = (maxHeightState.floatValue + drag.y / density).coerceIn(80f, 800f)
                            }
                        },
                    onDraw = { drawResizeGrip() },
                )
            }
        }
    }
}

/**
 * The overlay's header: [requestCount] finished requests and their mean total time [averageMs];
 * a tap calls [onToggle], a long press hands the line to [onCopy].
 */
@Composable
internal fun RequestMetricsPanel(
    requestCount: Int,
    averageMs: Int,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onCopy: (String) -> Unit,
) {
    val line = "Requests: $requestCount · avg $averageMs ms"
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MetricText(line, MetricsColors.MetricColor6, 11)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "copy",
                Modifier.clickable { onCopy(line) },
                color = MetricsColors.MetricColor8,
                fontSize = 10.sp,
            )
            MetricText(if (isExpanded) "▲" else "▼", MetricsColors.MetricColor4, 11)
        }
    }
}

/**
 * Column body listing in-progress metrics first, then completed request metrics, each with a copy
 * action bound to the clipboard; a placeholder replaces both when both lists are empty. The
 * column's height is read from [maxHeightState], with [scrollState] attached to the same column.
 */
@Composable
private fun RequestMetricsList(
    scrollState: ScrollState,
    maxHeightState: MutableFloatState,
    inProgressMetrics: State<List<InProgressMetrics>>,
    requestMetrics: State<List<ChartRequestMetrics>>,
    clipboardManager: ClipboardManager,
) {
    Column(
        Modifier
            .height(maxHeightState.floatValue.dp)
            .verticalScroll(scrollState)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (inProgressMetrics.value.isNotEmpty() || requestMetrics.value.isNotEmpty()) {
            val copy = remember(clipboardManager) { { text: String -> clipboardManager.setText(AnnotatedString(text)) } }
            inProgressMetrics.value.forEach { InProgressMetricsItem(it, copy) }
            requestMetrics.value.forEach { RequestMetricsItem(it, copy) }
        } else {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                MetricText("No metrics yet", MetricsColors.MetricColor7, 11)
            }
        }
    }
}

/** A request still running: each stage with the time each leg (OHLC, indicators) spent in it. */
@Composable
internal fun InProgressMetricsItem(metrics: InProgressMetrics, onCopy: (String) -> Unit) {
    val ohlc = metrics.legs[RequestLeg.OHLC]
    val indicators = metrics.legs[RequestLeg.INDICATORS]
    MetricsCard(
        "${metrics.symbolName} ${metrics.fromDate}${metrics.toDate?.let { " → $it" }.orEmpty()}",
        MetricsColors.MetricColor9,
        { onCopy(inProgressText(metrics)) },
    ) {
        ColumnHeaders()
        RequestStage.entries.forEach { stage ->
            StageRow(stageLabel(stage), ohlc, indicators, stage, metrics.prepareStartedAt, metrics.processingFinishedAt)
        }
    }
}

/** A finished request: per leg its request/decompress time and sizes, then the totals. */
@Composable
internal fun RequestMetricsItem(metrics: ChartRequestMetrics, onCopy: (String) -> Unit) {
    MetricsCard(
        "${metrics.symbolName} ${metrics.fromDate}${metrics.toDate?.let { " → $it" }.orEmpty()}",
        if (metrics.hasError) MetricsColors.MetricColor10 else MetricsColors.MetricColor8,
        { onCopy(requestText(metrics)) },
    ) {
        metrics.legs.forEach { (leg, legMetrics) ->
            MetricRow(legLabel(leg), "${legMetrics.compressionFormat} req ${legMetrics.requestTimeMs} ms · dec ${legMetrics.decompressTimeMs} ms")
            SizeCell(legMetrics)
            legMetrics.error?.let { MetricText(it, MetricsColors.MetricColor10, 9) }
        }
        TotalsRow(metrics.processingTimeMs, metrics.updateEventTimeMs, metrics.totalTimeMs, metrics.hasError)
    }
}

/** Column titles of the stage table: the stage, then one column per leg. */
@Composable
internal fun ColumnHeaders() {
    Row(Modifier.fillMaxWidth()) {
        MetricText("stage", MetricsColors.MetricColor4, 9, Modifier.weight(1f))
        MetricText(legLabel(RequestLeg.OHLC), MetricsColors.MetricColor4, 9, Modifier.weight(1f))
        MetricText(legLabel(RequestLeg.INDICATORS), MetricsColors.MetricColor4, 9, Modifier.weight(1f))
    }
}

/**
 * One stage of a running request: [label], then the time [ohlc] and [indicators] spent in [stage];
 * [startedAt]/[processedAt] are the request's prepare start and processing end.
 */
@Composable
internal fun StageRow(
    label: String,
    ohlc: InProgressLeg?,
    indicators: InProgressLeg?,
    stage: RequestStage,
    startedAt: Long,
    processedAt: Long,
) {
    Row(Modifier.fillMaxWidth()) {
        MetricText(label, MetricsColors.MetricColor6, 9, Modifier.weight(1f))
        Box(Modifier.weight(1f)) { StageDuration(ohlc, stage, startedAt, processedAt) }
        Box(Modifier.weight(1f)) { StageDuration(indicators, stage, startedAt, processedAt) }
    }
}

/**
 * The time [leg] spent in [stage]: a finished stage in ms, an unfinished one of a failed leg as
 * "error", the running one as "…", a stage not reached (or no such leg) as "–".
 */
@Composable
internal fun StageDuration(leg: InProgressLeg?, stage: RequestStage, startedAt: Long, processedAt: Long) {
    if (leg == null) {
        MetricText("–", MetricsColors.MetricColor4, 9)
        return
    }
    val (from, to) = when (stage) {
        RequestStage.PREPARING -> startedAt to leg.requestStartedAt
        RequestStage.REQUEST -> leg.requestStartedAt to leg.requestFinishedAt
        RequestStage.DECOMPRESS -> leg.requestFinishedAt to leg.decompressFinishedAt
        RequestStage.PROCESSING -> leg.decompressFinishedAt to processedAt
        RequestStage.DRAWING -> processedAt to 0L
    }
    when {
        from > 0L && to > 0L -> MetricText("${to - from} ms", MetricsColors.MetricColor6, 9)
        leg.error != null -> MetricText("error", MetricsColors.MetricColor10, 9)
        from > 0L -> MetricText("…", MetricsColors.MetricColor9, 9)
        else -> MetricText("–", MetricsColors.MetricColor4, 9)
    }
}

/** A leg's wire size and its size once decompressed. */
@Composable
internal fun SizeCell(legMetrics: LegMetrics) {
    MetricRow("size", "${formatBytes(legMetrics.responseSize)} → ${formatBytes(legMetrics.decompressedSize)}")
}

/** A label and its value on one line. */
@Composable
internal fun MetricRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        MetricText(label, MetricsColors.MetricColor7, 9)
        MetricText(value, MetricsColors.MetricColor6, 9)
    }
}

/** Processing, drawing and total time of a finished request; the total is red when a leg failed. */
@Composable
internal fun TotalsRow(processingTimeMs: Long, updateEventTimeMs: Long, totalTimeMs: Long, hasError: Boolean) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        MetricText("proc $processingTimeMs ms · draw $updateEventTimeMs ms", MetricsColors.MetricColor7, 9)
        MetricText(
            "total $totalTimeMs ms",
            if (hasError) MetricsColors.MetricColor10 else MetricsColors.MetricColor8,
            10,
        )
    }
}

@Composable
private fun MetricsCard(title: String, accent: Color, onCopy: () -> Unit, content: @Composable () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(MetricsColors.MetricColor3, RoundedCornerShape(4.dp))
            .border(1.dp, MetricsColors.MetricColor2, RoundedCornerShape(4.dp))
            .padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            MetricText(title, accent, 10, Modifier.weight(1f))
            Text("copy", Modifier.clickable(onClick = onCopy), color = MetricsColors.MetricColor8, fontSize = 9.sp)
        }
        content()
    }
}

@Composable
private fun MetricText(text: String, color: Color, size: Int, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color, fontSize = size.sp, fontFamily = geistMonoFontFamily())
}

private fun stageLabel(stage: RequestStage): String = stage.name.lowercase()

private fun legLabel(leg: RequestLeg): String = when (leg) {
    RequestLeg.OHLC -> "ohlc"
    RequestLeg.INDICATORS -> "indicators"
}

private fun formatBytes(bytes: Long): String = when {
    bytes >= 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
    bytes >= 1024 -> "%.1f KB".format(bytes / 1024.0)
    else -> "$bytes B"
}

private fun inProgressText(metrics: InProgressMetrics): String = buildString {
    append("${metrics.symbolName} ${metrics.fromDate} → ${metrics.toDate.orEmpty()}\n")
    metrics.legs.forEach { (leg, data) ->
        append("${legLabel(leg)}: ${data.currentStage.name} ${data.compressionFormat} ${data.requestUrl}")
        data.error?.let { append(" error: $it") }
        append('\n')
    }
}

private fun requestText(metrics: ChartRequestMetrics): String = buildString {
    append("${metrics.symbolName} ${metrics.fromDate} → ${metrics.toDate.orEmpty()}\n")
    metrics.legs.forEach { (leg, data) ->
        append("${legLabel(leg)}: ${data.compressionFormat} ${data.requestUrl} request ${data.requestTimeMs} ms, ")
        append("decompress ${data.decompressTimeMs} ms, ${data.responseSize} → ${data.decompressedSize} B")
        data.error?.let { append(" error: $it") }
        append('\n')
    }
    append("processing ${metrics.processingTimeMs} ms, drawing ${metrics.updateEventTimeMs} ms, total ${metrics.totalTimeMs} ms")
}

/**
 * Draws three diagonal strokes towards the bottom-right corner (the resize grip): with a 100 by 100
 * size and inset 1 they run from (1, 99) to (99, 1), from (40, 99) to (99, 40) and from (70, 99) to
 * (99, 70), all ending on the right edge.
 */
private fun DrawScope.drawResizeGrip() {
    val strokeWidth = 2.dp.toPx()
    val inset = 1.dp.toPx()
    val color = MetricsColors.MetricColor7
    drawLine(color, Offset(inset, size.height - inset), Offset(size.width - inset, inset), strokeWidth)
    drawLine(color, Offset(size.width * 0.4f, size.height - inset), Offset(size.width - inset, size.height * 0.4f), strokeWidth)
    drawLine(color, Offset(size.width * 0.7f, size.height - inset), Offset(size.width - inset, size.height * 0.7f), strokeWidth)
}

/**
 * Private, so visible only within this file.
 */
private object MetricsColors {

    /**
     * Alpha 0xF2 is 242/255, about 95% opaque white.
     */
    val MetricColor1 = Color(0xF2FFFFFF)
    val MetricColor2 = Color(0xFFE8E8E8)
    val MetricColor3 = Color(0xFFF8F8F8)
    val MetricColor4 = Color(0xFF888888)
    val MetricColor5 = Color(0xFFDDDDDD)
    val MetricColor6 = Color(0xFF333333)
    val MetricColor7 = Color(0xFF666666)

    // Additional colors
    val MetricColor8 = Color(0xFF2196F3)   // blue
    val MetricColor9 = Color(0xFFFF9800)   // orange
    val MetricColor10 = Color(0xFFE53935)   // red
    /**
     * Same ARGB value as MetricColor4.
     */
    val NeutralGray = Color(0xFF888888)
    val LightGray = Color(0xFFE0E0E0)
}
