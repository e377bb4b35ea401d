package com.callevik.chart.compose

// ── Shared Chart Layout ────────────────────────────────────────────────────────

/** Border positions and label restrictions of the chart. */
internal data class ChartLayout(
    val chartRight: Float,
    val chartBottom: Float,
    /** Y position of the bottom border line. */
    val borderBottom: Float,
    /** Maximum Y at which the crosshair price label box is still drawn. */
    val labelsRestrictedBottom: Float,
)
