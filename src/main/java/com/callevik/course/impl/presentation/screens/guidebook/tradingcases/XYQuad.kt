package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

/**
 * Start and end x and y coordinates as floats, visible only in this file.
 */
private data class XYQuad(val sx: Float, val sy: Float, val ex: Float, val ey: Float)
