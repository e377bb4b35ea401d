/*
 * Abstract base whose only member is the shared VerticalGridLine series item.
 */
package com.callevik.uniqunits.presentation.models.data

import java.util.Date

abstract class ChartDataBase {
    data class VerticalGridLine(override val date: Date, val y: Double = Double.NaN) : ChartDataItem(date)
}
