package com.callevik.chart.core.util

/**
 * Expect declaration for dp to pixel conversion.
 * On Android, this converts density-independent pixels to actual pixels.
 */
internal expect fun Float.dpToPx(): Float
