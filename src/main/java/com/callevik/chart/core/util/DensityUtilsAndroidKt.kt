/*
 * Multiplies dp by the system display density, for example 22 × 3.0 = 66 px.
 */
package com.callevik.chart.core.util

import android.content.res.Resources

internal fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
