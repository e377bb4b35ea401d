/*
 * Lays out chart-example cards in a column spaced 8 dp apart. Each card looks up its data through
 * ChartExampleLocal rather than through a parameter. The cards are shown read-only: taps do
 * nothing and no shared-transition scopes are passed.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.callevik.course.api.model.CardElement

/**
 * The chart-example elements of [elementsList] (at most [snapshotsAreLessThenSize] of them), each
 * drawn as a lesson's chart example card from [chartExampleInfoMap], keyed by the element id.
 */
@Composable
fun MistakeChartExample(
    elementsList: List<CardElement.ChartExample>,
    snapshotsAreLessThenSize: Int,
    chartExampleInfoMap: Map<String, ChartExampleInfo>,
    onSectionChanged: (String, String) -> Unit,
    onStartTest: (String) -> Unit,
) {
    // Providing the map around the whole column means every item below reads this same map.
    CompositionLocalProvider(ChartExampleLocal provides chartExampleInfoMap) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keeps list order. For example, five elements with a limit of 3 shows the first
            // three, and a limit above the size shows all of them. A negative limit makes take
            // throw.
            elementsList.take(snapshotsAreLessThenSize).forEach { element ->
                ChartExampleItem(
                    example = element,
                    languageCode = Locale.current.language,
                    onClick = {},
                    sharedTransitionScope = null,
                    animatedVisibilityScope = null,
                )
            }
        }
    }
}
