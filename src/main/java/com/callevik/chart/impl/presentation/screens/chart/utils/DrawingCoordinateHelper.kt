/*
 * Formats prices and timestamps for drawing labels, using US locale rules and one shared pair of
 * date formatters.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DrawingCoordinateHelper {
    private val dateFormat = SimpleDateFormat("dd MMM''yy", Locale.US)
    private val dateTimeFormat = SimpleDateFormat("dd MMM''yy HH:mm", Locale.US)

    fun formatPrice(
        precisionDigits: Int,
        price: Double
    ): String {
        val pattern = "%.${precisionDigits}f"
        // The dot is swapped for a comma, so formatPrice(3, 1.23456) yields "1,235" after
        // rounding.
        return String.format(Locale.US, pattern, price).replace('.', ',')
    }

    fun formatTimestamp(
        timestamp: Double,
        isDateOnly: Boolean
    ): String = Date(timestamp.toLong()).let { date ->
        if (isDateOnly) dateFormat.format(date) else dateTimeFormat.format(date)
    }
}
