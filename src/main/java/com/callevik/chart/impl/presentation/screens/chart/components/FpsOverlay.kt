/*
 * Draws a debug panel with three frame statistics from ChartFpsTracker, each colored by a
 * threshold. Nothing is drawn unless showDebugElements is true. Each flow is collected as Compose
 * state, so the panel recomposes whenever the tracker emits a new value.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartFpsTracker
import com.callevik.design.theme.fragmentMonoFontFamily

@Composable
fun FpsOverlay(
    modifier: Modifier,
    fpsTracker: ChartFpsTracker,
    showDebugElements: Boolean,
) {
    // Returning here means no flow is collected and nothing is drawn while debugging is off.
    if (!showDebugElements) return

    // The value shown as FPS comes from frameCountFlow, and the max frame time comes from fpsFlow.
    val fps by fpsTracker.frameCountFlow.collectAsState()
    val maxFrameMs by fpsTracker.fpsFlow.collectAsState()
    val glDrops by fpsTracker.frameDropsFlow.collectAsState()

    // Both bounds are inclusive: 50 is green, 49 is orange, and 29 is red.
    val fpsColor = when {
        fps >= 50 -> Color(0xFF4CAF50)  // green
        fps >= 30 -> Color(0xFFFF9800)  // orange
        else -> Color(0xFFE53935)       // red
    }
    // A frame time of exactly 16.67 ms still counts as green, and 33.35 ms is red.
    val maxMsColor = when {
        maxFrameMs <= 16.67f -> Color(0xFF4CAF50)  // green — 60fps OK
        maxFrameMs <= 33.34f -> Color(0xFFFF9800)  // orange — 30fps
        else -> Color(0xFFE53935)                   // red — below 30fps
    }

    Column(
        modifier = modifier
            .background(Color(0xCC000000), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(
            text = "$fps FPS",
            color = fpsColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fragmentMonoFontFamily(),
        )
        // The "%.0f" format rounds to whole milliseconds, so 16.4 shows as "max 16 ms" while 16.6
        // shows as "max 17 ms" and stays green.
        Text(
            text = "max ${String.format("%.0f", maxFrameMs)} ms",
            color = maxMsColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fragmentMonoFontFamily(),
        )
        // The drop count is always grey and carries no threshold color.
        Text(
            text = "GL $glDrops",
            color = Color(0xFF888888),
            fontSize = 9.sp,
            fontFamily = fragmentMonoFontFamily(),
        )
    }
}
