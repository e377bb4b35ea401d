/*
 * Wraps a chart example card element as the only selectable chart variant.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import com.callevik.course.api.model.CardElement

internal sealed class SelectedChart {
    data class Example(val element: CardElement.ChartExample) : SelectedChart()
}
