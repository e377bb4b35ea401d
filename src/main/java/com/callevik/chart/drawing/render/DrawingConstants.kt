/*
 * Dash and dot patterns in px, converted from dp at initialization: dashes are 8 on and 8 off,
 * dots are 2 on and 6 off.
 */
package com.callevik.chart.drawing.render

import com.callevik.chart.core.util.dpToPx

val dashLength = 8f.dpToPx()
val dashGap = 8f.dpToPx()

val dotLength = 2f.dpToPx()
val dotGap = 6f.dpToPx()
