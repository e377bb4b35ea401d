/*
 * Holds a pair of integer counters named loaded and total.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

data class ChartLoadProgress(val loaded: Int, val total: Int)
