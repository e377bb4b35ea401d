/*
 * An empty internal class that declares no members or behavior.
 */
package com.callevik.data.chart.mappers

internal class UniqDayIndicatorsMapper {
}
