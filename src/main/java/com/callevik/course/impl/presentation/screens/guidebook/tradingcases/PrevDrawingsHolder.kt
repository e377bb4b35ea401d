package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

/**
 * Mutable holder. Null means no drawings have been stored yet.
 */
private class PrevDrawingsHolder { var drawings: List<ChartDrawingTool>? = null }
