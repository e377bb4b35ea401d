/*
 * Mutable holder for the previous list of chart drawings, which is null until a list is assigned.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.drawing.model.ChartDrawing

internal class PrevDrawingsHolder { var drawings: List<ChartDrawing>? = null }
