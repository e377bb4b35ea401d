/*
 * Composable that shows the name of the last IndicatorType entry as plain text.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.callevik.chart.api.model.IndicatorType

@Composable
fun LearnIndicatorScreen() {
    Text(IndicatorType.entries.last().name)
}
