/*
 * On first composition only, sets the weekday list state to an empty list; recompositions leave it
 * untouched.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ChartWeekdayListEffect(state: MutableState<List<String>>) {
    LaunchedEffect(Unit) { state.value = emptyList() }
}
