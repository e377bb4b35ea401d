/*
 * Shows a captured chart snapshot in a full-screen dialog so it can be previewed, given a
 * subtitle, shared or closed. It builds a title from the snapshot's symbol, period and UTC month,
 * wraps it with the typed subtitle into a single chart-example card, and pairs that card, by a
 * shared id key, with the price bars and chart state that MistakeChartExample draws. Closing
 * through either the close button or a dismiss request runs onDismiss, and Share hands the
 * snapshot to exampleShare. Below the chart, the snapshot's start date is shown in the device time
 * zone.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.snapshot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartUiState
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChartExampleInfo
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MistakeChartExample

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json

private val previewJson = Json { ignoreUnknownKeys = true }

/**
 * Indexed by month number minus one, so month 1 maps to index 0, "January", and month 12 maps to
 * index 11.
 */
val monthNames = listOf(
    "January", "February", "March", "April", "May", "June",
    "July", "August", "September", "October", "November", "December"
)

@OptIn(ExperimentalTime::class)
@Composable
fun SnapshotPreview(
    snapshot: ChartSnapshot,
    allSnapshots: List<PriceBar>,
    etaChartUiState: ChartUiState,
    exampleShare: (snapshot: ChartSnapshot) -> Unit,
    onDismiss: () -> Unit
) {
    // rememberSaveable keeps the typed subtitle across configuration changes. isExpended uses
    // plain remember, so it resets to true.
    var chartExampleSubtitle by rememberSaveable {
        mutableStateOf("")
    }

    var isExpended by remember { mutableStateOf(true) }

    // This key is both the card's id and the key in chartExampleInfoMap, which is how
    // MistakeChartExample finds the data for the card; a snapshot with id 42 gives
    // "snapshot_preview_42".
    val exampleKey = remember(snapshot) { "snapshot_preview_${snapshot.id}" }

    // Title: "<symbol>, <period>, <month> <year>", the date taken in UTC
    val chartExampleTitle = remember(exampleKey, snapshot.symbolName) {
        // The raw period is matched against each entry's value, and a value with no match gives
        // null, which leaves an empty label and a title such as "<symbol>, , <month> <year>".
        val period = ETrendBarPeriod.entries.firstOrNull { it.value == snapshot.period }
        val dateTime = Instant.fromEpochMilliseconds(snapshot.fromTs)
            .toLocalDateTime(TimeZone.UTC)
        // month.number runs from 1 to 12, so subtracting one always lands inside the twelve names.
        val monthYear = "${monthNames[dateTime.month.number - 1]} ${dateTime.year}"
        val periodLabel = when (period) {
            ETrendBarPeriod.M1 -> "1m"
            ETrendBarPeriod.M2 -> "2m"
            ETrendBarPeriod.M3 -> "3m"
            ETrendBarPeriod.M4 -> "4m"
            ETrendBarPeriod.M5 -> "5m"
            ETrendBarPeriod.M10 -> "10m"
            ETrendBarPeriod.M15 -> "15m"
            ETrendBarPeriod.M30 -> "30m"
            ETrendBarPeriod.H1 -> "1h"
            ETrendBarPeriod.H4 -> "4h"
            ETrendBarPeriod.H12 -> "12h"
            ETrendBarPeriod.D1 -> "1d"
            ETrendBarPeriod.W1 -> "1w"
            ETrendBarPeriod.MN1 -> "1M"
            null -> ""
        }
        "${snapshot.symbolName}, $periodLabel, $monthYear"
    }

    // The card is rebuilt on every subtitle keystroke; a blank or whitespace-only subtitle becomes
    // a null subtitle rather than an empty one, and the same text fills both slots of each
    // LocalizedText.
    val chartExample = remember(exampleKey, chartExampleTitle, chartExampleSubtitle) {
        CardElement.ChartExample(
            id = exampleKey,
            title = LocalizedText(
                chartExampleTitle, chartExampleTitle
            ),
            subtitle = chartExampleSubtitle.takeIf { it.isNotBlank() }
                ?.let {
                    LocalizedText(
                        it, it
                    )
                }
        )
    }

    // It maps one key to all bars plus the selected snapshot and chart state, and it is rebuilt
    // whenever any of these inputs changes.
    val chartExampleInfoMap = remember(exampleKey, allSnapshots, snapshot, etaChartUiState) {
        mapOf(
            exampleKey to
                    ChartExampleInfo(
                        priceBars = allSnapshots,
                        snapshot = snapshot,
                        chartState = etaChartUiState
                    )
        )
    }

    // isExpended starts true, so the first call sets it to false and runs onDismiss. The close
    // button repeats this logic on the same flag, so its clicks and dismiss
    // requests count together.
    val toggleExpanded = remember(onDismiss) {
        {
            isExpended = !isExpended
            if (!isExpended)
                onDismiss()
        }
    }

    // Turning off the platform default width lets the fillMaxSize column below cover the whole
    // screen instead of a narrow dialog.
    Dialog(
        onDismissRequest = toggleExpanded,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Padding comes before verticalScroll, so the surface background spans the full dialog
        // while the scrolling content stays inset by 16dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the snapshot passed in is shared; the subtitle typed in the field below is
                // not part of what exampleShare receives.
                IconButton(onClick = { exampleShare(snapshot) }) {
                    Icon(
                        modifier = Modifier.size(size = 30.dp),
                        imageVector = Icons.Default.Share,
                        contentDescription = "Share snapshot",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
                // A weighted spacer takes up all the free width, so Share sits at the left edge
                // and Close at the right despite the End arrangement.
                Spacer(modifier = Modifier.weight(weight = 1f))
                IconButton(
                    onClick = {
                        isExpended = !isExpended
                        if (!isExpended)
                            onDismiss()
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close snapshot preview",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            //region: Chart Preview
            MistakeChartExample(
                elementsList = listOf(chartExample),
                snapshotsAreLessThenSize = 1,
                chartExampleInfoMap = chartExampleInfoMap,
                onSectionChanged = { id, content -> },
                onStartTest = { type -> })
            //endregion

            OutlinedTextField(
                value = chartExampleSubtitle,
                onValueChange = { chartExampleSubtitle = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = "Subtitle") }
            )

            //region: Snapshot date
            val dateTitle =
                remember {
                    // Converts the start timestamp to a date in the device time zone and prints it
                    // as day.month.year without zero padding, for example 5.3.<year>; this can
                    // differ by a day from the UTC month used in the title.
                    Instant.fromEpochMilliseconds(
                        epochMilliseconds = snapshot.fromTs
                    )
                        .toLocalDateTime(timeZone = TimeZone.currentSystemDefault())
                        .date
                        .atStartOfDayIn(timeZone = TimeZone.currentSystemDefault())
                        .toLocalDateTime(TimeZone.currentSystemDefault()).date.let {
                            "${it.day}.${it.month.number}.${it.year}"
                        }
                }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            ) {
                Text(
                    text = dateTitle,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            //endregion
        }
    }
}
