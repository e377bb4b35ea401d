/*
 * Shows a light grey info box for a price level. Text lines are first built from LevelInfoData,
 * then drawn centred in baseColor with a monospace font. The type label appears whenever it is
 * non-empty. The id, price, touch count and dates appear only when showDetails is set.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.fragmentMonoFontFamily
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun levelInfoOverlay(
    data: LevelInfoData,
    baseColor: Int,
    modifier: Modifier = Modifier,
) {
    // The formatter is created once and kept across recompositions, and dates are shown in UTC,
    // for example "05.03.24 14:30".
    val dateFormat = remember {
        SimpleDateFormat("dd.MM.yy HH:mm", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    val lines = buildList {
        if (data.levelType.isNotEmpty()) {
            add(data.levelType)
        }

        if (data.showDetails) {
            add("Id: ${data.levelId}")
            // The price is always given five decimals, so 1.2 prints as "1.20000".
            add("Price: ${String.format("%.5f", data.price)}")
            // A zero or negative touch count adds no line.
            if (data.touchCount > 0) {
                add("Touches: ${data.touchCount}")
            }
            data.startDate?.let {
                add("From: ${dateFormat.format(it)}")
            }
            data.endDate?.let {
                add("To: ${dateFormat.format(it)}")
            }
        }
    }

    // With an empty type and details off, nothing is drawn, not even the background.
    if (lines.isEmpty()) return

    Box(
        modifier = modifier
            .background(Color(0xFFF0F0F0))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            lines.forEach { line ->
                Text(
                    text = line,
                    color = Color(baseColor),
                    fontSize = 11.sp,
                    fontFamily = fragmentMonoFontFamily(),
                    lineHeight = 14.sp,
                )
            }
        }
    }
}
