/*
 * Empty internal class with no members, constructor arguments or behavior.
 */
package com.callevik.chart.core.util

internal class ChartViewModelConstants
