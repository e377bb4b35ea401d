/*
 * Picks the chart bottom bar height from the window shape. It returns 30 when the container is
 * wider than tall and 44 otherwise, which includes a square window.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalWindowInfo

@Composable
internal fun getChartBottomBarHeight(): Float =
    if (isWidthGreaterThanHeight()) chartBottomBarHeightLandscape else chartBottomBarHeightPortrait

/**
 * Reading LocalWindowInfo here makes callers recompose when the container size changes.
 */
@Composable
private fun isWidthGreaterThanHeight(): Boolean = LocalWindowInfo.current.containerSize.let { it.width > it.height }

private const val chartBottomBarHeightPortrait = 44f
private const val chartBottomBarHeightLandscape = 30f
