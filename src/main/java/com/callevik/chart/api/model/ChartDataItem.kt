/*
 * Common parent that gives every chart item an overridable date.
 */
package com.callevik.chart.api.model

import java.util.Date

abstract class ChartDataItem(open val date: Date)
