/*
 * Immutable progress snapshot: items loaded, items in total, and whether loading runs.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

/**
 * With all defaults, the state is idle with zero of zero loaded.
 */
data class CaseLoadingState(
    val loaded: Int = 0,
    val total: Int = 0,
    val isLoading: Boolean = false
)
